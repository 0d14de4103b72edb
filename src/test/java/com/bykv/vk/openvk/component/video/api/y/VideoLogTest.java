/*
 * Tests that calls on w_2 reach Robolectric's ShadowLog only after the no-argument xj() call, and
 * then only at the levels expected. It does this by reading every entry under tag T in order.
 */
package com.bykv.vk.openvk.component.video.api.y;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class VideoLogTest {

    /** Nothing is written before the switch; then each level is written at or above the set level (Log's 4, 5, 6). */
    @Test
    public void writesByLevelOnceSwitchedOn() {
        w_2.xj("T", "off");
        w_2.hf("T", "off", 1);
        w_2.w("T", "off");
        w_2.xj();
        w_2.xj("T", "info");
        w_2.hf("T", "warn");
        w_2.w("T", "error");
        w_2.xj("T", "a", 1);
        w_2.hf("T", 2, "c");
        w_2.xj(6);
        w_2.xj("T", "info6");
        w_2.hf("T", "warn6", 6);
        w_2.w("T", "error6");
        // Each entry is rendered as its priority and message. Android's Log uses 4, 5 and 6 for
        // INFO, WARN and ERROR.
        List<String> seen = ShadowLog.getLogsForTag("T").stream().map(l -> l.type + " " + l.msg).collect(Collectors.toList());
        // After xj(6), only the entry tagged 6 is expected. Entries from several values are joined
        // with a space, including a trailing one, as in "4 a 1 ".
        assertEquals(List.of("4 info", "5 warn", "6 error", "4 a 1 ", "5 2 c ", "6 error6"), seen);
    }
}
