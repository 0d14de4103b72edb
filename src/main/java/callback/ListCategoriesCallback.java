package callback;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.irremote.lib.net.bean.IrCategory;

import java.util.List;

import flc.ast.fragment.RemoteFragment;
import holder.RemoteFragmentHolder;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * The device categories that IRextReqManager.init asks for. Kind 2 answers the remote tab: its
 * loading dialog ends and a failed request shows its message; the list itself stays in the index
 * cache for the screens that list categories.
 */
public final class ListCategoriesCallback implements IReqRetCallback<List<IrCategory>> {
    public final RemoteFragmentHolder holder;
    public final int kind;

    public ListCategoriesCallback(RemoteFragmentHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success, String msg, List<IrCategory> list) {
        switch (kind) {
            case 2:
                ((RemoteFragment) holder.fragment).dismissDialog();
                // The message shows only when no list came. A non-null list counts as success
                // whatever the success flag says.
                if (list == null) {
                    ToastUtils.showShort(msg);
                }
                break;
        }
    }
}
