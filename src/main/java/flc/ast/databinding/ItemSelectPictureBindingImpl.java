/*
 * Binding for a picture-selection item that binds no variables; invalidateAll sets a dirty flag
 * and requests a rebind, hasPendingBindings reads that flag, and executeBindings resets it, each
 * synchronizing on the instance so the three see one consistent value.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemSelectPictureBindingImpl extends ItemSelectPictureBinding {

    // view ids of the layout, mapped to their binding index
    public static final SparseIntArray selectPictureViewIds;
    /**
     * Holds 1 after invalidateAll and 0 after executeBindings.
     */
    public long dirtyFlags;

    static {
        // Two entries, given indexes 1 and 2.
        selectPictureViewIds = new SparseIntArray();
        selectPictureViewIds.put(R.id.bgPic, 1);
        selectPictureViewIds.put(R.id.bgPicSelect, 2);
    }

    public ItemSelectPictureBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; the value is discarded.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Requested only once the flag is 1 and the lock is dropped.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag changes: 1 becomes 0, and no view is updated.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field change never marks this binding dirty.
        return false;
    }
}
