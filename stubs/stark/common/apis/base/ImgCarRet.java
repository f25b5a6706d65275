// Stand-in for the maker's ImgCarRet (stark.common.apis.base): one car recognition result, a
// name with its score.
package stark.common.apis.base;

public class ImgCarRet {

    private String name;
    private double score;

    public ImgCarRet() {
    }

    public ImgCarRet(String name, double score) {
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
