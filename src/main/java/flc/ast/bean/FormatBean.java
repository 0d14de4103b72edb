package flc.ast.bean;

/**
 * One choice of the format dialog: a size, a container, a bitrate in kb/s or a frame rate.
 */
public class FormatBean {

    /**
     * Display text of the choice; fixed once built.
     */
    private final String name;

    public FormatBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
