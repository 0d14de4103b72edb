// Stand-in for the stark framework's minor (youth mode) protector: shows or hides its protect view.
package stark.common.basic.minor;

import android.view.View;
import android.view.ViewGroup;

public class StkMinorProtector {

    /** Shows the protect container while protection is on, hides it otherwise. */
    public static void updateProtectView(StkMinorProtector protector, boolean protect, ViewGroup container) {
        container.setVisibility(protect ? View.VISIBLE : View.GONE);
    }
}
