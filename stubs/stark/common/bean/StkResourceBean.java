// Stand-in for the maker's StkResourceBean (stark.common.bean): one resource of the resource
// server (a picture or a video), read by Gson.
package stark.common.bean;

public class StkResourceBean {

    private int id;
    private String name;
    private String thumbnail_url;
    private String read_url;

    public StkResourceBean() {
    }

    public String getName() {
        return name;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getRead_url() {
        return read_url;
    }
}
