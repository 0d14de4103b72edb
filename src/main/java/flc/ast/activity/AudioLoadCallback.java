/*
 * Loads the device's audio list through MediaLoader.loadAudio and hands it to ScreenAudioActivity.
 * doBackground pushes the list to the emitter, and accept takes that list and switches between the
 * empty view and the adapter-backed list.
 */
package flc.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class AudioLoadCallback implements RxUtil.Callback {
    public final ScreenAudioActivity activity;

    public AudioLoadCallback(ScreenAudioActivity screenAudioActivity) {
        this.activity = screenAudioActivity;
    }

    @Override
    public final void accept(Object data) {
        List list = (List) data;
        ScreenAudioActivity screenAudioActivity = this.activity;
        // A null or empty result shows titleView and hides recyclerView, and leaves the adapter's
        // previous contents as they were.
        if (list == null || list.size() == 0) {
            screenAudioActivity.mDataBinding.titleView.setVisibility(View.VISIBLE);
            screenAudioActivity.mDataBinding.recyclerView.setVisibility(View.GONE);
            return;
        }
        screenAudioActivity.mDataBinding.titleView.setVisibility(View.GONE);
        screenAudioActivity.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
        // Replaces the adapter's whole list with the loaded one.
        ScreenAudioActivity.getScreenAudioAdapter(screenAudioActivity).setList(list);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaLoader.loadAudio());
    }
}
