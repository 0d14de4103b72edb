/*
 * Concrete binding whose single view is a StandardGSYVideoPlayer, handed up to
 * ActivitySeeVideoBinding. Its whole binding state is one dirty bit. invalidateAll sets the bit
 * and schedules a rebind, and hasPendingBindings reads it under the object lock. executeBindings
 * clears the bit without touching the player.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ActivitySeeVideoBindingImpl extends ActivitySeeVideoBinding {

    /**
     * Holds a single entry, pairing one int key with index 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362210, 1);
    }

    public ActivitySeeVideoBindingImpl(DataBindingComponent bindingComponent, View root, StandardGSYVideoPlayer player) {
        super(bindingComponent, root, player);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, so the call into ViewDataBinding does not hold this object's
        // monitor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind. This matches the
        // zero observed-field count passed to the base constructor.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view is written because there are no expressions to
            // apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
