// Stand-in for the camera kit module's picture preview screen (handed in by the kit; not in this repository).
package com.valtaza.camera.kit.filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.PictureResult;

import app.camera.listener.PicSaveCallback;
import flc.ast.R;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.RxUtil;

/**
 * Shows the picture just taken with the watermark drawn where it stood on the preview (its left
 * and top as fractions of the preview's size); mRetBitmap is the picture its save button saves.
 */
public class PicPreviewActivity extends BaseNoModelActivity<ViewDataBinding> {

    public static float watermarkLeftRate;
    public static float watermarkTopRate;
    public static Bitmap watermarkBitmap;
    public static PictureResult sPicResult;

    public Bitmap mRetBitmap;

    @Override
    protected int onCreate() {
        return R.layout.ck_activity_preview;
    }

    @Override
    protected void initView() {
        sPicResult.toBitmap(bitmap -> {
            mRetBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            if (watermarkBitmap != null) {
                new Canvas(mRetBitmap).drawBitmap(watermarkBitmap, watermarkLeftRate * mRetBitmap.getWidth(),
                        watermarkTopRate * mRetBitmap.getHeight(), null);
            }
            ((ImageView) findViewById(R.id.ckPreviewImage)).setImageBitmap(mRetBitmap);
        });
    }

    @Override
    protected void initData() {
        findViewById(R.id.ckPreviewSave).setOnClickListener(v -> {
            showDialog(getString(R.string.ck_saving));
            RxUtil.create(new PicSaveCallback(this));
        });
    }
}
