// Stand-in for the maker's ImgPlantRet (stark.common.apis.base): one plant recognition result, a
// name with its score.
package stark.common.apis.base;

public class ImgPlantRet {

    private String name;
    private double score;

    public ImgPlantRet() {
    }

    public ImgPlantRet(String name, double score) {
        this.name = name;
        this.score = score;
    }

    public String getName() {
        return name;
    }

    public double getScore() {
        return score;
    }
}
