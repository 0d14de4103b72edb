// Stand-in for the stark framework's child-tag bean: a child tag of the resource server with its first resources.
package stark.common.bean;

import java.util.List;

public class StkChildResourceBean {

    private String hashid;
    private String name;
    private List<StkResourceBean> resource;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }

    public List<StkResourceBean> getResource() {
        return resource;
    }
}
