// Stand-in for the media player's RTSP message helper: the lines a request is sent as.
package rtsp;

import java.util.ArrayList;
import java.util.List;

public final class RtspMessageUtil {
    private static final String[] METHODS = {"", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE",
            "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    private RtspMessageUtil() {
    }

    /** The request line, one line a header value, an empty line and the body. */
    public static List<String> serializeRequest(RtspRequest request) {
        List<String> lines = new ArrayList<>();
        lines.add(METHODS[request.method] + " " + request.uri + " RTSP/1.0");
        for (String name : request.headers.multimap.map.keySet()) {
            for (String value : request.headers.multimap.get(name)) {
                lines.add(name + ": " + value);
            }
        }
        lines.add("");
        lines.add(request.body);
        return lines;
    }
}
