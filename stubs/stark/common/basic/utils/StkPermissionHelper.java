// Stand-in for the stark framework's permission helper: turns its media pseudo-permissions into Android's, toasts the reason, and asks through the served PermissionUtils.
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {

    private final List<String> mPermissions = new ArrayList<>();
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String... permissions) {
        boolean media = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        for (String permission : permissions) {
            if ("stark.permission.ACCESS_AUDIO".equals(permission)) {
                mPermissions.add(media ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE);
            } else if ("stark.permission.ACCESS_IMAGE_VIDEO".equals(permission)) {
                mPermissions.add(media ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
                if (media) {
                    mPermissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                }
            } else {
                mPermissions.add(permission);
            }
        }
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    /** Why the app asks; shown when it has to ask. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    /** Runs the callback's onGranted once every permission is granted; on a denial nothing runs. */
    public void request() {
        String[] permissions = mPermissions.toArray(new String[0]);
        if (mDesc != null && !PermissionUtils.isGranted(permissions)) {
            ToastUtils.showShort(mDesc);
        }
        PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (mCallback != null) {
                    mCallback.onGranted();
                }
            }

            @Override
            public void onDenied() {
            }
        }).request();
    }

    public abstract static class ACallback {

        public abstract void onGranted();
    }
}
