// Stand-in for the media player's program map table reader: counts its PID's map as read and, outside mode 2, drops its reader.
package program;

import bytes.ParsableBytes;
import extractor.OutputSink;
import transport.SectionConsumer;
import transport.TrackIdSource;
import transport.TransportExtractor;
import util.TimeAdjuster;

public final class ProgramMapReader implements SectionConsumer {
    private final TransportExtractor extractor;
    private final int pid;

    public ProgramMapReader(TransportExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }

    @Override
    public void init(TimeAdjuster timestampAdjuster, OutputSink output, TrackIdSource idSource) {
    }

    /**
     * Unlike the player's reader, data's table is never parsed.
     */
    @Override
    public void consumeTsPackets(ParsableBytes data) {
        if (extractor.mode != 2) {
            extractor.readers.remove(pid);
        }
        extractor.pendingPmtCount--;
    }
}
