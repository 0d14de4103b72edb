/*
 * Binds a twelve-slot layout to ActivityScreenBinding. Eleven ids place two RelativeLayouts, seven
 * ImageViews, a RecyclerView and a TextView in slots 1 to 11, and the root NestedScrollView in
 * slot 0 has its tag cleared. Since nothing is bound to data, rebinding is only bookkeeping on
 * mDirtyFlags: invalidateAll sets it to 1, hasPendingBindings tests it and executeBindings clears
 * it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityScreenBindingImpl extends ActivityScreenBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Entries are numbered 1 to 11 with no gaps, so a new view needs the next slot number and
        // a matching size in the mapBindings call below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362437, 1);
        sViewsWithIds.put(2131362008, 2);
        sViewsWithIds.put(2131363723, 3);
        sViewsWithIds.put(2131362440, 4);
        sViewsWithIds.put(2131362441, 5);
        sViewsWithIds.put(2131362446, 6);
        sViewsWithIds.put(2131362434, 7);
        sViewsWithIds.put(2131362009, 8);
        sViewsWithIds.put(2131362438, 9);
        sViewsWithIds.put(2131362408, 10);
        sViewsWithIds.put(2131363435, 11);
    }

    public ActivityScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the eleven mapped slots plus slot 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven ImageView arguments take slots 10, 7, 1, 9, 4, 5 and 6 in that order. A view's
        // slot number says nothing about which field it fills; only its position in this list
        // does.
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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

    /**
     * Ignores the variable and returns true for any id.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock means a later hasPendingBindings on another thread, which takes
        // the same lock, sees 0 and returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
