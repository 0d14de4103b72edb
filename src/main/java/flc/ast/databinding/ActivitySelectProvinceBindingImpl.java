/*
 * Concrete binding for ActivitySelectProvinceBinding that keeps its pending-rebind state in a
 * single dirty bit. invalidateAll sets the bit and schedules a rebind. hasPendingBindings checks
 * the bit under the lock. executeBindings clears it without writing to the forwarded views,
 * because the layout binds no values.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivitySelectProvinceBindingImpl extends ActivitySelectProvinceBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Pairs three int keys with indices 1 to 3. The index-2 key matches the one used at index
        // 2 by the city and operator bindings.
        sViewsWithIds.put(2131362459, 1);
        sViewsWithIds.put(2131362008, 2);
        sViewsWithIds.put(2131363442, 3);
    }

    public ActivitySelectProvinceBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout,
            ImageView iconView, RecyclerView recyclerView) {
        super(bindingComponent, root, layout, iconView, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is written under the lock so that concurrent callers of hasPendingBindings
            // see either 0 or 0x1.
            mDirtyFlags = 0x1L;
        }
        // Rebind scheduling happens outside the lock to avoid holding this monitor while calling
        // into the base class.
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
        // No variable is stored, whatever id is given, yet true is returned.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the dirty flag is reset here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
