// Stand-in for the maker's StkTagBean (stark.common.bean): one tag (category) of the resource
// server, read by Gson.
package stark.common.bean;

public class StkTagBean {

    private int id;
    private String hashid;
    private String name;
    private String alias;

    public StkTagBean() {
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public String getHashid() {
        return hashid;
    }
}
