/*
 * Pairs a camera filter with a display name, both fixed at construction.
 */
package app.camera.listener;

import com.otaliastudios.cameraview.filter.Filter;

public final class NamedFilter {
    public final String name;
    public final Filter filter;

    public NamedFilter(String name, Filter filter) {
        this.name = name;
        this.filter = filter;
    }
}
