// Stand-in for the media player's binary-search timestamp seeker.
package extractor;

import java.io.IOException;

public interface TimestampSearcher {
    SearchResult searchForSeekPoint(InputReader input, long targetTimestamp) throws IOException;

    void resetBuffer();
}
