/*
 * Binding for a search item that binds no variables; invalidateAll marks it dirty and schedules a
 * rebind, executeBindings only resets the mark, and hasPendingBindings reports the mark, all three
 * locking on the instance.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemSearchBindingImpl extends ItemSearchBinding {

    // view ids of the layout, mapped to their binding index
    public static final SparseIntArray searchViewIds;
    /**
     * Either 0 (clean) or 1 (dirty); written and read only inside synchronized blocks here.
     */
    public long dirtyFlags;

    static {
        // Built once in the static initializer, with indexes 1 and 2.
        searchViewIds = new SparseIntArray();
        searchViewIds.put(R.id.clRoot, 1);
        searchViewIds.put(2131362354, 2);
    }

    public ItemSearchBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and dropped.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The flag is set first, so the scheduled rebind finds work pending.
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
            // Resetting to 0 is the whole binding pass; no views are written.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means observed changes never mark the binding dirty.
        return false;
    }
}
