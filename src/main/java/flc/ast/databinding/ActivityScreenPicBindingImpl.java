/*
 * Fills ActivityScreenPicBinding from a four-slot array. The two ImageViews sit in slots 1 and 2
 * and the RecyclerView in slot 3, matching the argument order, and the root LinearLayout is slot
 * 0. The class then only tracks whether a rebind is pending, through mDirtyFlags.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityScreenPicBindingImpl extends ActivityScreenPicBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Table order and constructor order agree here: slot 1 is the first ImageView, slot 2 the
        // second and slot 3 the list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362442, 1);
        sViewsWithIds.put(2131362444, 2);
        sViewsWithIds.put(2131363436, 3);
    }

    public ActivityScreenPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers slots 0 to 3, the root plus the three table entries.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityScreenPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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

    /**
     * Returns true from construction until executeBindings runs, and again after each later
     * invalidateAll.
     */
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
