package flc.ast.activity;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The device's MediaStore for tests: the "media" authority over an in-memory database with a
 * table per kind (images, video), so that the loaders query it and the gallery copy inserts into it.
 */
public class TestMediaStore extends ContentProvider {

    /** The start of an MP4 file: a box size, then "ftyp" and a brand. */
    static final byte[] MP4 = "\0\0\0\u0018ftypisom\0\0\0\0mp41isom".getBytes(StandardCharsets.ISO_8859_1);

    /**
     * In memory, so it lives only as long as this provider.
     */
    private SQLiteDatabase db;

    static void install() {
        Robolectric.setupContentProvider(TestMediaStore.class, "media");
    }

    /** A video file in the public camera folder with its MediaStore row. */
    static File addVideo(String name, byte[] content, long dateAdded) throws IOException {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name);
        // The camera folder may not exist yet.
        file.getParentFile().mkdirs();
        // Null content writes the row only, with no file behind it.
        if (content != null) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(content);
            }
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        // Milliseconds: 65_000 is 1:05.
        values.put(MediaStore.Video.VideoColumns.DURATION, 65_000);
        values.put(MediaStore.MediaColumns.DATE_ADDED, dateAdded);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        return file;
    }

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database.
        db = SQLiteDatabase.create(null);
        // One table per kind, named as the kind segment of MediaStore URIs.
        for (String table : new String[]{"images", "video", "audio"}) {
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                    + " duration INTEGER, _size INTEGER, date_added INTEGER)");
        }
        return true;
    }

    /** content://media/external/video/media names the video table. */
    private static String table(Uri uri) {
        // Segment 0 is the volume, segment 1 the kind. A URI with fewer than two segments throws.
        return uri.getPathSegments().get(1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // No grouping; a null projection gives every column.
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Appends the new row id: the first video gives .../video/media/1.
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type for any URI.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes nothing and reports 0 rows.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Updates nothing and reports 0 rows.
        return 0;
    }
}
