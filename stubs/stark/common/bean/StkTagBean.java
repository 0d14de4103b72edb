// Stand-in for the stark framework's tag bean: one tag of the resource server.
package stark.common.bean;

public class StkTagBean {

    private String hashid;
    private String name;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }
}
