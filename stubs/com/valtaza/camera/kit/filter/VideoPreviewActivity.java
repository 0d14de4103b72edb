// Stand-in for the camera kit module's video preview screen (handed in by the kit; not in this repository).
package com.valtaza.camera.kit.filter;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.VideoResult;

import java.io.File;

import app.camera.listener.VideoSaveCallback;
import flc.ast.R;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.RxUtil;

/**
 * Plays the video just recorded; mVideoFile is the file its save button saves.
 */
public class VideoPreviewActivity extends BaseNoModelActivity<ViewDataBinding> {

    public static VideoResult sVideoResult;

    public File mVideoFile;

    @Override
    protected int onCreate() {
        return R.layout.ck_activity_preview;
    }

    @Override
    protected void initView() {
        mVideoFile = sVideoResult.getFile();
        VideoView video = findViewById(R.id.ckPreviewVideo);
        video.setVisibility(View.VISIBLE);
        video.setVideoPath(mVideoFile.getPath());
        video.start();
    }

    @Override
    protected void initData() {
        findViewById(R.id.ckPreviewSave).setOnClickListener(v -> {
            showDialog(getString(R.string.ck_saving));
            RxUtil.create(new VideoSaveCallback(this));
        });
    }
}
