// Stand-in for the media player's transport-stream extractor: its payload readers by PID, the program maps still to come and its mode (2 keeps the program-table reader).
package transport;

import android.util.SparseArray;

import extractor.ContainerExtractor;

public final class TransportExtractor implements ContainerExtractor {
    public final SparseArray<SectionAssembler> readers = new SparseArray<>();
    public int pendingPmtCount;
    public int mode;
}
