// Stand-in for the camera kit module's camera screen binding (handed in by the kit; not in this repository).
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;

/**
 * The camera screen's views: the preview with its watermark, the tool bar, the record time, the
 * option panel and the shot button.
 */
public class ActivityCkCameraBinding extends ViewDataBinding {
    public final CameraView cameraView;
    public final FrameLayout previewContainer;
    public final TextView watermarkView;
    public final TextView recordTimeView;
    public final View optionPanel;
    public final ShotControls shotControls = new ShotControls();
    public final ToolBar toolBar = new ToolBar();

    public ActivityCkCameraBinding(View root) {
        super(null, root, 0);
        cameraView = root.findViewById(R.id.ckCameraView);
        previewContainer = root.findViewById(R.id.ckPreviewContainer);
        watermarkView = root.findViewById(R.id.ckWatermark);
        recordTimeView = root.findViewById(R.id.ckRecordTime);
        optionPanel = root.findViewById(R.id.ckOptionPanel);
        shotControls.shotButton = root.findViewById(R.id.ckShotButton);
        toolBar.toolLayout = root.findViewById(R.id.ckToolLayout);
    }

    /** The included shot controls. */
    public static class ShotControls {
        public ImageView shotButton;
    }

    /** The included tool bar. */
    public static class ToolBar {
        public View toolLayout;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
