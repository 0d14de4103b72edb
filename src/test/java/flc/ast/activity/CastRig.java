package flc.ast.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import flc.ast.R;
import screencast.CastScreenManager;

/**
 * What the cast tests share: a fresh cast link, media in the test MediaStore with real files
 * behind its rows, and the steps a user takes from the home.
 */
final class CastRig {

    /** A new run: no receiver named, none connected, the SDK unbound, an empty MediaStore. */
    static void reset() {
        // No receiver is named for this run.
        System.clearProperty("hpplay.receivers");
        CastScreenManager manager = CastScreenManager.getInstance();
        manager.callback = null;
        manager.sourceSdk.unBindSdk();
        // Drains the main looper after unbinding, so pending work finishes before bound is set
        // false.
        idle();
        manager.bound = false;
        TestMediaStore.install();
        // Granted up front so the flows are not held by a permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Never reset between tests; each row gets DATE_ADDED -1, -2, -3 and so on, so every later row
     * is older.
     */
    private static int sAdded;

    /** Puts a real small file on disk and its row into the MediaStore, older than the rows before; returns its path. */
    static String addMedia(Uri table, String name, long durationMs) throws IOException {
        // A file of the same name from an earlier call is overwritten.
        File file = new File(app().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Three bytes only: the file exists and is not empty, but it holds no real media.
            out.write(new byte[]{1, 2, 3});
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, file.getPath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        row.put(MediaStore.MediaColumns.DURATION, durationMs);
        row.put(MediaStore.MediaColumns.DATE_ADDED, -(++sAdded));
        app().getContentResolver().insert(table, row);
        return file.getPath();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the list item at the position, or the view of that id inside it. */
    static void clickItem(RecyclerView list, int position, int childId) {
        // Measure and layout create the view holders; without them
        // findViewHolderForAdapterPosition returns null. Rows past 4000 px tall still get none.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? item : item.findViewById(childId)).performClick();
        // Runs what the click posted before the caller looks.
        idle();
    }

    /** Starts the screen that the given one opened last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails when nothing was started, or a different screen was.
        assertTrue(intent != null && expected.getName().equals(intent.getComponent().getClassName()));
        // Built from the same intent, so its extras reach the new screen.
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    /** From the home, the cast screen. */
    static ScreenActivity openCastScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.entryScreen).performClick();
        return next(home, ScreenActivity.class);
    }

    /** A receiver on the network, connected (the stand-in connects whatever it is given). */
    static void connect(String name) {
        CastScreenManager.getInstance().sourceSdk.connect(new LelinkServiceInfo(name));
        idle();
    }
}
