/*
 * Loads local videos for LocalPlayActivity and hands them to its adapter. doBackground asks
 * MediaLoader for KIND_VIDEO entries, filters out those without a real file and emits the rest,
 * and accept replaces the adapter's list with them.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.valtaza.picselect.entity.SelectMediaEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import loader.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class LocalMediaLoader implements RxUtil.Callback {
    public final LocalPlayActivity activity;

    public LocalMediaLoader(LocalPlayActivity localPlayActivity) {
        this.activity = localPlayActivity;
    }

    @Override
    public final void accept(Object data) {
        List list = (List) data;
        LocalPlayActivity.getLocalPlayAdapter(this.activity).setList(list);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        LocalPlayActivity localPlayActivity = this.activity;
        ArrayList list = MediaLoader.loadMedia(localPlayActivity.mContext, MediaLoader.KIND_VIDEO);
        // drop entries whose file no longer exists
        int i = 0;
        while (i < list.size()) {
            File file = FileUtils.getFileByPath(((SelectMediaEntity) list.get(i)).getPath());
            if (file == null || !file.exists() || !file.isFile()) {
                list.remove(i);
                // The i-- cancels the i++ below, so the item shifted into slot i is checked too:
                // for [missing, b], removing slot 0 leaves i at 0 and b is tested next.
                i--;
            }
            i++;
        }
        observableEmitter.onNext(list);
    }
}
