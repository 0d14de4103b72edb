/*
 * Concrete search binding. mapBindings walks the inflated tree, puts the root in slot 0 and the
 * six id-mapped views in slots 1 to 6, and the private constructor casts each slot to its field's
 * type. With no layout variables, binding only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import flc.ast.R;

/**
 * Binding for the search screen's LinearLayout root with six mapped views.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    /**
     * Id-to-slot table shared by every instance. The 7 passed to mapBindings is these six slots
     * plus the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchBackView, 1);
        sViewsWithIds.put(R.id.searchingView, 2);
        sViewsWithIds.put(R.id.deviceHeaderView, 3);
        sViewsWithIds.put(R.id.deviceListView, 4);
        sViewsWithIds.put(R.id.noDeviceView, 5);
        sViewsWithIds.put(R.id.retryView, 6);
    }

    public ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This runs after the field initializer, so the all-ones start value is replaced by
            // 0x1. hasPendingBindings stays true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything.
        return true;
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
