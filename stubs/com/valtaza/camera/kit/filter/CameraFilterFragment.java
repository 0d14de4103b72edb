// Stand-in for the camera kit module's filter list fragment (handed in by the kit; not in this repository).
package com.valtaza.camera.kit.filter;

/**
 * The camera filter list; its listener hears which filter is picked.
 */
public class CameraFilterFragment {
    public Object mListener;
}
