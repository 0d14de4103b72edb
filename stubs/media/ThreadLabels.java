// Stand-in for the media player's thread label helper: a prefix and the track type's name.
package media;

public final class ThreadLabels {
    private ThreadLabels() {
    }

    public static String create(int trackType, String prefix) {
        switch (trackType) {
            case 1:
                return prefix + "Audio";
            case 2:
                return prefix + "Video";
            default:
                return prefix + "Unknown(" + trackType + ")";
        }
    }
}
