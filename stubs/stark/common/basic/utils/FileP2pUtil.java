// Stand-in for the stark framework's file helper: copies an app-private video into the public Movies folder (adding it to the MediaStore), and a shared file into app-private storage.
package stark.common.basic.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class FileP2pUtil {

    /** The new gallery entry, or null when the copy fails. */
    public static Uri copyPrivateVideoToPublic(Context context, String privatePath) {
        File source = new File(privatePath);
        File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), source.getName());
        if (!FileUtils.copy(source, target)) {
            return null;
        }
        return addToMediaStore(context, target, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
    }

    /** Copies what uri holds to privatePath; that path, or null when the copy fails. */
    public static String copyToPrivate(Uri uri, String privatePath) {
        try (InputStream in = Utils.getApp().getContentResolver().openInputStream(uri)) {
            return FileIOUtils.writeFileFromIS(privatePath, in) ? privatePath : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** Saves the bitmap as a PNG in the public Pictures folder and adds it to the MediaStore; null when it fails. */
    public static Uri saveBitmap2Png(Context context, Bitmap bitmap) {
        File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                System.currentTimeMillis() + ".png");
        if (!ImageUtils.save(bitmap, target, Bitmap.CompressFormat.PNG)) {
            return null;
        }
        return addToMediaStore(context, target, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    /** The gallery entry for a file in a public folder, added to the collection at table. */
    private static Uri addToMediaStore(Context context, File target, Uri table) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, target.getAbsolutePath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, target.getName());
        values.put(MediaStore.MediaColumns.SIZE, target.length());
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        return context.getContentResolver().insert(table, values);
    }
}
