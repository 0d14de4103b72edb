/*
 * Abstract binding base for an unscramble child item; its constructor only forwards to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemUnscrambleChildBinding extends ViewDataBinding {

    public ItemUnscrambleChildBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
