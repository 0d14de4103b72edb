/*
 * Concrete binding for the four views in FragmentFindBinding. It has no variables or observed
 * fields; invalidateAll raises a dirty flag and requests a rebind, and executeBindings only clears
 * it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentFindBindingImpl extends FragmentFindBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // layout view ids mapped to their binding indices
        sViewsWithIds = new SparseIntArray();
        // The keys given indices 2 and 4 are also registered by FragmentRemoteBindingImpl, at
        // indices 2 and 5.
        sViewsWithIds.put(2131362365, 1);
        sViewsWithIds.put(2131362008, 2);
        sViewsWithIds.put(2131363423, 3);
        sViewsWithIds.put(2131362009, 4);
    }

    public FragmentFindBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout bottomLayout,
            RelativeLayout topLayout, ImageView imageView, RecyclerView recyclerView) {
        // Arguments are forwarded unchanged in the superclass's bottom, top, image, recycler
        // order.
        super(bindingComponent, root, bottomLayout, topLayout, imageView, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId while storing nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is never an observable whose change could need a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
