/*
 * Connects ActivityRemoteAddBinding to an eight-slot array. Seven ids put a LinearLayout, four
 * ImageViews, a RecyclerView and a TextView in slots 1 to 7, and slot 0 holds the root
 * LinearLayout. The dirty flag that invalidateAll sets in the constructor is the only pending
 * work, and executeBindings clears it without writing to any view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRemoteAddBindingImpl extends ActivityRemoteAddBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 hold ImageViews that the constructor passes in reverse, slot 4 before slot
        // 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362421, 1);
        sViewsWithIds.put(2131363709, 2);
        sViewsWithIds.put(2131362425, 3);
        sViewsWithIds.put(2131362424, 4);
        sViewsWithIds.put(2131363430, 5);
        sViewsWithIds.put(2131362408, 6);
        sViewsWithIds.put(2131362420, 7);
    }

    public ActivityRemoteAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven mapped views and the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityRemoteAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 6 and the TextView from slot 2 comes last. Each cast must
        // match the layout's view type, or construction throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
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

    /**
     * Returns false for every field, since the parent was given zero observable fields.
     */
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
