// Stand-in for the media player's subtitle: the cues in force at each event time.
package text;

import java.util.List;

public interface CueTimeline {
    int getIndexForTimeUs(long timeUs);

    long getTimeUsAt(int index);

    int getEventTimeCount();

    List<?> getCuesAt(long timeUs);
}
