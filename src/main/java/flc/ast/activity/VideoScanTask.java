/*
 * Loads device videos on a background thread and drops entries whose file no longer exists. accept
 * then receives the list emitted by doBackground and replaces the video adapter's contents with
 * it.
 */
package flc.ast.activity;

import com.valtaza.picselect.entity.SelectMediaEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import loader.MediaLoader;

import stark.common.basic.utils.RxUtil;

public final class VideoScanTask implements RxUtil.Callback {
    public final SelectVideoActivity activity;

    public VideoScanTask(SelectVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object data) {
        List<SelectMediaEntity> list = (List<SelectMediaEntity>) data;
        SelectVideoActivity.getSelectVideoAdapter(activity).setList(list);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        ArrayList<SelectMediaEntity> list = MediaLoader.loadMedia(activity.mContext, MediaLoader.KIND_VIDEO);
        for (int i = 0; i < list.size(); i++) {
            if (!com.blankj.utilcode.util.FileUtils.isFileExists(list.get(i).getPath())) {
                // After removing index i, the next entry shifts into slot i, so i-- makes the loop
                // re-check that slot instead of skipping it. If two entries in a row are missing,
                // both are removed.
                list.remove(i);
                i--;
            }
        }
        emitter.onNext(list);
    }
}
