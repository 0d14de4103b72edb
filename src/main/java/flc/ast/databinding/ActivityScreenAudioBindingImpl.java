/*
 * Creates an ActivityScreenAudioBinding from four slots. It takes the title TextView from slot 3,
 * the ImageView from slot 1 and the RecyclerView from slot 2, and clears the tag on the root
 * LinearLayout in slot 0. After that, the only state is mDirtyFlags, which invalidateAll sets to 1
 * and executeBindings sets back to 0.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityScreenAudioBindingImpl extends ActivityScreenAudioBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The TextView's id is put last, so it gets slot 3 even though titleView is the first
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362435, 1);
        sViewsWithIds.put(2131363434, 2);
        sViewsWithIds.put(2131362408, 3);
    }

    public ActivityScreenAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: three mapped views plus the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityScreenAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already run at this point, so this replaces the all-ones start
        // value of mDirtyFlags with 1 and then requests a rebind.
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
