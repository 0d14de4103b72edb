package app.camera.listener;

import com.otaliastudios.cameraview.controls.Flash;
import com.valtaza.irremote.lib.net.bean.IrBrand;

import java.io.File;
import java.util.Comparator;

/**
 * Type picks what is compared: 0 sorts Flash values by enum order, 1 sorts files oldest first, and
 * 2 or any other type sorts IrBrand by pinyin initial.
 */
public final class SortComparator implements Comparator {
    public final int type;

    public SortComparator(int i) {
        this.type = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // Subtracting ordinals cannot overflow, since they are small and never negative.
                return ((Flash) obj).ordinal() - ((Flash) obj2).ordinal();
            case 1:
                File file = (File) obj;
                File file2 = (File) obj2;
                return Long.compare(file.lastModified(), file2.lastModified());
            case 2:
                IrBrand irBrand = (IrBrand) obj;
                IrBrand irBrand2 = (IrBrand) obj2;
                // A null pinyin initial on the first brand throws a NullPointerException.
                return irBrand.getPinYinFirstChar().compareTo(irBrand2.getPinYinFirstChar());
            default:
                IrBrand irBrand3 = (IrBrand) obj;
                IrBrand irBrand4 = (IrBrand) obj2;
                return irBrand3.getPinYinFirstChar().compareTo(irBrand4.getPinYinFirstChar());
        }
    }
}
