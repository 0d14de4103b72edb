/*
 * Binding for a video-selection item that binds no variables: a static table maps two view ids to
 * indexes, and a dirty flag under the instance lock is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemSelectVideoBindingImpl extends ItemSelectVideoBinding {

    // view ids of the layout, mapped to their binding index
    public static final SparseIntArray selectVideoViewIds;
    /**
     * Set to 1 by invalidateAll, reset to 0 by executeBindings.
     */
    public long dirtyFlags;

    static {
        // Loaded once per class, with indexes 1 and 2.
        selectVideoViewIds = new SparseIntArray();
        selectVideoViewIds.put(R.id.bgVideo, 1);
        selectVideoViewIds.put(R.id.bgVideoSelect, 2);
    }

    public ItemSelectVideoBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id returns true with no effect.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules the rebind only after the flag is raised and the lock is released.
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
            // Nothing is bound; clearing the flag is all this pass does.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change triggers a rebind.
        return false;
    }
}
