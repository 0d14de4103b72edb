// Stand-in for the camera kit module's video preview screen (handed in by the kit; not in this repository).
package com.valtaza.camera.kit.filter;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.VideoResult;

import java.io.File;

import flc.ast.R;
import stark.common.basic.base.BaseNoModelActivity;

/**
 * Plays the video just recorded; mVideoFile is the file to save.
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
    }
}
