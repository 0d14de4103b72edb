// Stand-in for the camera kit module's base screen (com.valtaza.camera.kit, handed in by the kit; not in this repository).
package com.valtaza.camera.kit.base;

import com.otaliastudios.cameraview.size.Size;

/**
 * Base of the camera kit's screens: the sizes a camera may use.
 */
public abstract class BaseCameraViewActivity {

    /** A size whose longer side is at most maxSide. */
    public static boolean acceptsSize(int maxSide, Size size) {
        return Math.max(size.getWidth(), size.getHeight()) <= maxSide;
    }
}
