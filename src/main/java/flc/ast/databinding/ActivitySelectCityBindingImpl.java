/*
 * Concrete binding for ActivitySelectCityBinding that forwards its three views and tracks one
 * dirty bit. invalidateAll sets the bit and schedules a rebind through ViewDataBinding.
 * hasPendingBindings reads the bit under the object lock. executeBindings resets the bit to zero
 * without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivitySelectCityBindingImpl extends ActivitySelectCityBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys are paired with indices 1 to 3. The key at index 2 also appears at index 2 in the
        // operator and province bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362454, 1);
        sViewsWithIds.put(2131362008, 2);
        sViewsWithIds.put(2131363439, 3);
    }

    public ActivitySelectCityBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout,
            ImageView iconView, RecyclerView recyclerView) {
        super(bindingComponent, root, layout, iconView, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flag, since 0x1 is the only bit in use.
            mDirtyFlags = 0x1L;
        }
        // The rebind request is made outside the synchronized block, so the base class is not
        // entered while the lock is held.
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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the pending state. There are no expressions to evaluate, so no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
