// Stand-in for the maker's ImgAnimalRet (stark.common.apis.base): one animal recognition result, a
// name with its score.
package stark.common.apis.base;

public class ImgAnimalRet {

    private String name;
    private double score;

    public ImgAnimalRet() {
    }

    public ImgAnimalRet(String name, double score) {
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
