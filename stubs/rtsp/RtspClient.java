// Stand-in for the media player's RTSP client: what its message sender reads (user agent, the URI's user info, credentials a 401 gave, session, requests awaiting an answer, channel) and the error it is told of.
package rtsp;

import android.net.Uri;
import android.util.SparseArray;

import playback.PlaybackFailure;

public final class RtspClient {
    public final String userAgent;
    public final String userInfo;
    public final RtspMessageChannel messageChannel;
    public final SparseArray<RtspRequest> pendingRequests = new SparseArray<>();
    public RtspAuthInfo authInfo;
    public String sessionId;
    public PlaybackFailure error;

    public RtspClient(Uri uri, String userAgent, RtspMessageChannel messageChannel) {
        this.userInfo = uri.getUserInfo();
        this.userAgent = userAgent;
        this.messageChannel = messageChannel;
    }

    public static void dispatchError(RtspClient client, PlaybackFailure error) {
        client.error = error;
    }
}
