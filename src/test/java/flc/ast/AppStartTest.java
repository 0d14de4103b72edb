package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import stark.common.api.ResourceServer;

import irserver.IrIndexServer;

/**
 * The start: runs the manifest's launcher as the app would, saves target/screenshots/home.png and,
 * with -Dopen=<id of a home entry>, taps that entry and saves the screen it opens as <id>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @Test
    public void launcherShowsHome() throws Exception {
        // Both replacement servers run before the launcher starts, so the home screen's requests
        // get answers.
        IrIndexServer.start();
        ResourceServer.start(new File("stubs/stark/common/api/resource-data.json"));
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        Activity home = start(launch);
        View entries = home.findViewById(R.id.entryList);
        assertEquals(View.VISIBLE, entries.getVisibility());
        assertEquals(app.getString(R.string.home_screen), ((TextView) home.findViewById(R.id.entryScreen)).getText().toString());
        screenshot(home, "home");

        String open = System.getProperty("open");
        if (open != null && !open.isEmpty()) {
            // -Dopen holds a view id name, looked up among the app's own ids.
            home.findViewById(app.getResources().getIdentifier(open, "id", app.getPackageName())).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            // If the tap starts no screen, the home screen is saved again under that name.
            screenshot(next == null ? home : start(next), open);
        }
    }

    /** Runs the screen the intent names, as the app starts it. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            // The screen's class comes from the intent's component, as Android would resolve it.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds, while background work and the servers answer. */
    public static void waitFor(BooleanSupplier condition) {
        // At most 1000 rounds of 5 ms, about 5 s of waiting, then the assertion fails.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Parking gives the server and background threads time to answer between idles.
            LockSupport.parkNanos(5_000_000L);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The text of the latest toast, which utilcode's ToastUtils shows in a view of its own; null when none shows. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // The text is searched depth first, and the first TextView found wins.
        return toast == null ? null : text(toast.getView());
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    public static void screenshot(Activity activity, String name) throws IOException {
        // Lets the answers of the replacement servers arrive before the drawing.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(25_000_000L);
        }
        View root = activity.getWindow().getDecorView();
        // The window size follows the screen set in @Config.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
