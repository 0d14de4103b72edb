/*
 * Binding for a child tab item with no bound variables; invalidateAll marks the dirty flag and
 * requests a rebind, hasPendingBindings tells whether the mark is set, and executeBindings clears
 * it, with a static table recording three view ids by index.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemTabChildBindingImpl extends ItemTabChildBinding {

    // view ids of the layout, mapped to their binding index
    public static final SparseIntArray tabChildViewIds;
    /**
     * 0 when nothing is pending, 1 once invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        // Three ids, indexes 1 through 3.
        tabChildViewIds = new SparseIntArray();
        tabChildViewIds.put(R.id.clTop, 1);
        tabChildViewIds.put(R.id.tvName, 2);
        tabChildViewIds.put(R.id.tvTime, 3);
    }

    public ItemTabChildBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id returns true and is dropped.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Issued after the lock ends; the flag is already 1 by then.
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
            // After this, hasPendingBindings returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever requests a rebind.
        return false;
    }
}
