// Stand-in for the media player's Ogg seeker: reads toward a seek position, starts a seek, gives the seek map.
package app.extractor;

import java.io.IOException;

public interface ExtractorHook {
    long read(LetterChangeListener input) throws IOException;

    void startSeek(long timeUs);

    SeekMap createSeekMap();
}
