package flc.ast.activity;

import androidx.lifecycle.Observer;

import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.bean.IrRemote;

import java.util.List;

public final class RemoteCategoryObserver implements Observer {
    public final RemoteAddActivity activity;

    public RemoteCategoryObserver(RemoteAddActivity remoteAddActivity) {
        this.activity = remoteAddActivity;
    }

    @Override
    public final void onChanged(Object data) {
        List<IrRemote> list = (List) data;
        // Each change brings the whole table: both lists are filled anew and the shown tab follows.
        RemoteAddActivity.getTelevisionList(this.activity).clear();
        RemoteAddActivity.getSetTopBoxList(this.activity).clear();
        if (list.size() != 0) {
            for (IrRemote remote : list) {
                int ordinal = Category.getCategory(remote.categoryId).ordinal();
                RemoteAddActivity remoteAddActivity = this.activity;
                // Ordinal 1 goes to televisionList and ordinal 2 to setTopBoxList. All other
                // categories are dropped.
                switch (ordinal) {
                    case 1:
                        RemoteAddActivity.getTelevisionList(remoteAddActivity).add(remote);
                        break;
                    case 2:
                        RemoteAddActivity.getSetTopBoxList(remoteAddActivity).add(remote);
                        break;
                }
            }
        }
        RemoteAddActivity.showCurrentTab(this.activity);
    }
}
