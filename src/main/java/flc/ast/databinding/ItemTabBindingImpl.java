/*
 * Binding for a tab item that binds no variables; a static table maps three view ids to indexes,
 * and a dirty flag shared by invalidateAll, hasPendingBindings and executeBindings, each guarded
 * by the instance lock, records whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemTabBindingImpl extends ItemTabBinding {

    // view ids of the layout, mapped to their binding index
    public static final SparseIntArray tabViewIds;
    /**
     * 1 after invalidateAll, 0 after executeBindings.
     */
    public long dirtyFlags;

    static {
        // Indexes run from 1 to 3 in the order the ids are put.
        tabViewIds = new SparseIntArray();
        tabViewIds.put(2131363747, 1);
        tabViewIds.put(R.id.tvName1, 2);
        tabViewIds.put(R.id.tvTime1, 3);
    }

    public ItemTabBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports success for any id while storing nothing.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Raised flag first, then the rebind request outside the lock.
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
            // The binding pass only resets the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A false result means observed changes cause no rebind.
        return false;
    }
}
