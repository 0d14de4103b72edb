/*
 * Builds an ActivityMovieUnscrambleBinding from six slots. The id table locates two
 * RelativeLayouts, two ImageViews and a RecyclerView, and a NestedScrollView root sits in slot 0
 * with its tag cleared. There are no variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMovieUnscrambleBindingImpl extends ActivityMovieUnscrambleBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // backView is a named R constant and lands in slot 1, which is passed as the third view
        // argument.
        sViewsWithIds.put(flc.ast.R.id.backView, 1);
        sViewsWithIds.put(2131362010, 2);
        sViewsWithIds.put(2131363428, 3);
        sViewsWithIds.put(2131362407, 4);
        sViewsWithIds.put(2131362009, 5);
    }

    public ActivityMovieUnscrambleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the five mapped slots plus root slot 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityMovieUnscrambleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as 5, 2, 1, 4, 3, so the RelativeLayout in slot 5 becomes the first view
        // argument.
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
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

    /**
     * After construction mDirtyFlags is 1, so this returns true. After executeBindings it is 0, so
     * this returns false until the next invalidateAll.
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
