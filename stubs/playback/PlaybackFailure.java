// Stand-in for the media player's RTSP playback error.
package playback;

import java.io.IOException;

public class PlaybackFailure extends IOException {
    public PlaybackFailure(Throwable cause) {
        super(cause);
    }
}
