// Stand-in for the media player's transport-stream section reader: consumes one whole section.
package transport;

import bytes.ParsableBytes;
import extractor.OutputSink;
import util.TimeAdjuster;

public interface SectionConsumer {
    void init(TimeAdjuster timestampAdjuster, OutputSink output, TrackIdSource idSource);

    void consumeTsPackets(ParsableBytes data);
}
