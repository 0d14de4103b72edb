// Stand-in for the stark framework's video output settings: what a conversion writes; an unset field keeps the source's.
package stark.common.basic.media.video;

public class VideoFormat {

    private String videoName;
    private String videoSuffix;
    private String videoSize;
    private long bitRate;
    private int frameRate;

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoSuffix() {
        return videoSuffix;
    }

    public void setVideoSuffix(String videoSuffix) {
        this.videoSuffix = videoSuffix;
    }

    /** "width x height", e.g. "1280x720". */
    public String getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    /** Bits per second. */
    public long getBitRate() {
        return bitRate;
    }

    public void setBitRate(long bitRate) {
        this.bitRate = bitRate;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }
}
