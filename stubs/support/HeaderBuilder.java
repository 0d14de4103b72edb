// Stand-in for the media player's RTSP headers builder, which the splitter (StreamSession kind 6) also takes as its split strategy: the separator it splits on.
package support;

import collect.ListMultimap;

public final class HeaderBuilder {
    public final ListMultimap multimap = new ListMultimap();
    public final String separator;

    /** The headers every request starts with: User-Agent, CSeq and, once there is one, Session. */
    public HeaderBuilder(String userAgent, String sessionId, int cseq) {
        separator = null;
        add("User-Agent", userAgent);
        add("CSeq", String.valueOf(cseq));
        if (sessionId != null) {
            add("Session", sessionId);
        }
    }

    public HeaderBuilder(String separator) {
        this.separator = separator;
    }

    public HeaderBuilder add(String name, String value) {
        multimap.put(name.trim(), value.trim());
        return this;
    }
}
