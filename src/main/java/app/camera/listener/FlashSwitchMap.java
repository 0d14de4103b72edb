/*
 * Maps each Flash constant's ordinal to a fixed case number from 1 to 4 (OFF, ON, AUTO, TORCH) so
 * flash modes can be switched on as ints. A slot left at 0 means an unmapped constant.
 */
package app.camera.listener;

import com.otaliastudios.cameraview.controls.Flash;

public abstract class FlashSwitchMap {
    public static final int[] flashCases = new int[Flash.values().length];

    static {
        // Each entry is guarded on its own, so a constant missing from the Flash enum at run time
        // throws a NoSuchFieldError that is swallowed, and the other entries still fill in.
        try {
            flashCases[Flash.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            flashCases[Flash.ON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            flashCases[Flash.AUTO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            flashCases[Flash.TORCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
