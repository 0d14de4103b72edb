// Stand-in for the media player's RTSP authentication info (Basic scheme): the Authorization header for the URI's user info.
package rtsp;

import android.net.Uri;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class RtspAuthInfo {

    /** userInfo is the URI's "user:password". */
    public String authorizationHeader(String userInfo, Uri uri, int method) {
        // Always Basic; the player's class also answers Digest, using uri and method.
        return "Basic " + Base64.encodeToString(userInfo.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
