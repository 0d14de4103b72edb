/*
 * Binding for an item layout that holds no variables: a static table maps view ids to indexes, and
 * one dirty flag is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, each under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemScreenPicBindingImpl extends ItemScreenPicBinding {

    // view ids of the layout, mapped to their binding index
    public static final SparseIntArray screenPicViewIds;
    /**
     * Zero means nothing is pending; in this class only invalidateAll makes it non-zero (1).
     */
    public long dirtyFlags;

    static {
        // Filled once, when the class loads; here the indexes are 1 and 2.
        screenPicViewIds = new SparseIntArray();
        screenPicViewIds.put(R.id.ivScreenPic, 1);
        screenPicViewIds.put(R.id.ivGarderImg, 2);
    }

    public ItemScreenPicBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any id as handled but stores nothing.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Runs after the lock is released; the flag is already 1, so a pending check made
        // meanwhile sees true.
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
            // Clears the flag without touching any view, so after invalidateAll then
            // executeBindings, hasPendingBindings goes from true back to false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever asks for a rebind.
        return false;
    }
}
