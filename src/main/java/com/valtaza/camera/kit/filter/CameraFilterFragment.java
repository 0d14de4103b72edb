package com.valtaza.camera.kit.filter;

/**
 * The camera filter list; its listener hears which filter is picked.
 */
public class CameraFilterFragment {
    public Object mListener;
}
