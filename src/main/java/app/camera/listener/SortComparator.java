/*
 * Orders flash modes, files or IR brands, depending on a type code fixed at construction. The
 * caller must pass objects of the class that type expects, or the casts throw.
 */
package app.camera.listener;

import com.otaliastudios.cameraview.controls.Flash;
import com.valtaza.irremote.lib.net.bean.IrBrand;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int type;

    public SortComparator(int i) {
        this.type = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.type) {
            case 0:
                // Orders by declaration order in the Flash enum. The subtraction cannot overflow
                // because ordinals are small and non-negative.
                return ((Flash) first).ordinal() - ((Flash) second).ordinal();
            case 1:
                // Oldest file first, by last-modified time.
                return Long.compare(((File) first).lastModified(), ((File) second).lastModified());
            // Type 2 and every higher or negative type sort IR brands by their pinyin first
            // character, using String-style natural ordering.
            case 2:
                return ((IrBrand) first).getPinYinFirstChar().compareTo(((IrBrand) second).getPinYinFirstChar());
            default:
                return ((IrBrand) first).getPinYinFirstChar().compareTo(((IrBrand) second).getPinYinFirstChar());
        }
    }
}
