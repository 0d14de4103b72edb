// Stand-in for the camera kit module's filter list adapter (handed in by the kit; not in this repository).
package com.valtaza.camera.kit.filter;

import app.camera.listener.NamedFilter;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * The camera filters, with the one selected.
 */
public class CameraFilterAdapter extends StkProviderMultiAdapter<NamedFilter> {
    public int selectedIndex;
}
