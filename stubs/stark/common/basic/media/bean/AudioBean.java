// Stand-in for the stark framework's audio record: one audio file of the device.
package stark.common.basic.media.bean;

public class AudioBean {

    private final String path;
    private final String name;
    private final long duration;

    public AudioBean(String path, String name, long duration) {
        this.path = path;
        this.name = name;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    /** Length in milliseconds. */
    public long getDuration() {
        return duration;
    }
}
