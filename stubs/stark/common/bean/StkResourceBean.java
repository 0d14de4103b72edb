// Stand-in for the stark framework's resource bean: one article or video of the resource server.
package stark.common.bean;

public class StkResourceBean {

    private String name;
    private String read_url;
    private String thumbnail_url;

    public String getName() {
        return name;
    }

    public String getRead_url() {
        return read_url;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }
}
