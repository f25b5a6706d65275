// Stand-in for the maker's StkChildResourceBean (stark.common.bean): a child tag of the resource
// server together with its first resources, read by Gson.
package stark.common.bean;

import java.util.List;

public class StkChildResourceBean {

    private int id;
    private String hashid;
    private String name;
    private String alias;
    private List<StkResourceBean> resource;

    public StkChildResourceBean() {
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

    public List<StkResourceBean> getResource() {
        return resource;
    }
}
