/*
 * Checks a timeline built from one cue. It has one event at time 0, and asking for the time at
 * index 1 throws IllegalArgumentException. It also checks the index lookup and the cues before and
 * at time zero, and that EMPTY returns no cues.
 */
package timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.Collections;

import text.CueItem;
import text.CueTimeline;

public class SingleChunkIndexTest {

    @Test
    public void oneCueFromTimeZeroAndAnEmptyOne() {
        CueItem cue = new CueItem();
        CueTimeline one = new SingleChunkIndex(cue);
        assertEquals(1, one.getEventTimeCount());
        assertEquals(0, one.getTimeUsAt(0));
        assertThrows(IllegalArgumentException.class, () -> one.getTimeUsAt(1));
        // A time before the only event gives index 0, and time 0 itself gives -1.
        assertEquals(0, one.getIndexForTimeUs(-1));
        assertEquals(-1, one.getIndexForTimeUs(0));
        assertEquals(Collections.singletonList(cue), one.getCuesAt(0));
        // At time zero the single cue is returned; before it, none is.
        assertEquals(Collections.emptyList(), one.getCuesAt(-1));
        assertEquals(Collections.emptyList(), SingleChunkIndex.EMPTY.getCuesAt(5));
    }
}
