// Stand-in for the media player's RTSP headers: a message's header lines by name.
package rtsp;

import java.util.List;

import collect.ListMultimap;
import support.HeaderBuilder;

public final class RtspHeaders {
    public final ListMultimap multimap;

    public RtspHeaders(HeaderBuilder builder) {
        multimap = builder.multimap;
    }

    /** The header's last value, or null when it is absent. */
    public String get(String name) {
        List<String> values = multimap.get(name);
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }
}
