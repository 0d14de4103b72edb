/*
 * Serves two unrelated roles chosen by the type code. As a camera size filter, it hands each
 * candidate size and the stored value to an activity's static acceptsSize. As a supplier, it
 * builds a HandlerThread whose name comes from ThreadLabels.create applied to the value and a
 * fixed prefix.
 */
package app.camera.listener;

import media.ThreadLabels;

import android.os.HandlerThread;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.valtaza.camera.kit.base.BaseCameraViewActivity;
import com.valtaza.camera.kit.filter.CameraActivity;

import flc.ast.activity.ShotActivity;

import function.ObjectSupplier;

public final class SizeFilterThread implements SizeSelectors.Filter, ObjectSupplier {
    public final int type;
    public final int value;

    public SizeFilterThread(int value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override // com.otaliastudios.cameraview.size.SizeSelectors.Filter
    public boolean accepts(Size size) {
        // Type 0 uses CameraActivity's rule and type 1 uses BaseCameraViewActivity's. Every other
        // type, 3 included, uses ShotActivity's.
        switch (this.type) {
            case 0:
                return CameraActivity.acceptsSize(this.value, size);
            case 1:
                return BaseCameraViewActivity.acceptsSize(this.value, size);
            default:
                return ShotActivity.acceptsSize(this.value, size);
        }
    }

    @Override // function.ObjectSupplier
    public Object get() {
        // Only type 3 gets the async-adapter prefix; every other type gets the queueing-thread
        // prefix. A new thread is built on each call and is not started here.
        switch (this.type) {
            case 3:
                return new HandlerThread(ThreadLabels.create(this.value, "ExoPlayer:MediaCodecAsyncAdapter:"));
            default:
                return new HandlerThread(ThreadLabels.create(this.value, "ExoPlayer:MediaCodecQueueingThread:"));
        }
    }
}
