// Stand-in for the camera kit module's filter camera screen (handed in by the kit; not in this repository).
package com.valtaza.camera.kit.filter;

import com.otaliastudios.cameraview.filter.Filter;
import com.valtaza.camera.kit.base.BaseCameraViewActivity;

/**
 * The camera kit's filter camera: keeps the filter picked in its filter list.
 */
public class CameraActivity extends BaseCameraViewActivity {

    public Filter filter;

    public static void applyFilter(CameraActivity activity, Filter filter) {
        activity.filter = filter;
    }
}
