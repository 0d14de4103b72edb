/*
 * Runs one synchronous MediaStore query for every matching file, sorted by the date each was
 * added. Each row becomes an entity holding the path, the display name and, for videos, the
 * duration. Any kind other than 2 is treated as pictures.
 */
package loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;

/**
 * Reads the device's pictures (kind 1) or videos (kind 2) from the MediaStore, newest first.
 */
public class MediaLoader {

    public static final int KIND_IMAGE = 1;
    public static final int KIND_VIDEO = 2;

    public static ArrayList<SelectMediaEntity> loadMedia(Context context, int kind) {
        ArrayList<SelectMediaEntity> list = new ArrayList<>();
        Uri uri = kind == KIND_VIDEO ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = kind == KIND_VIDEO
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // A null cursor, which query can return, yields an empty list rather than an error.
            while (cursor != null && cursor.moveToNext()) {
                // Only the video projection has a column 2, so pictures get a duration of 0
                // instead.
                long duration = kind == KIND_VIDEO ? cursor.getLong(2) : 0;
                list.add(new SelectMediaEntity(cursor.getString(0), cursor.getString(1), duration));
            }
        }
        return list;
    }
}
