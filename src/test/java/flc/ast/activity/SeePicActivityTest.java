/*
 * Writes a small PNG into the app's files folder and points SeePicActivity's static picture path
 * at it. It then checks that the image view gets a drawable and that the back button finishes the
 * activity.
 */
package flc.ast.activity;

import static flc.ast.AppStartTest.waitFor;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class SeePicActivityTest {

    /** The picture at seePicPath shows; the back button closes the screen. */
    @Test
    public void pictureShowsAndBackCloses() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sea.png");
        // A 40 by 30 bitmap gives a real, decodable file; for PNG the quality argument of 100 is
        // ignored.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The path goes in through the static field before the activity is built, because the test
        // gives it no intent.
        SeePicActivity.seePicPath = picture.getPath();
        SeePicActivity see = Robolectric.buildActivity(SeePicActivity.class).setup().get();
        ImageView image = see.findViewById(R.id.seePicImage);
        // Polls until a drawable is set instead of asserting right after setup.
        waitFor(() -> image.getDrawable() != null);

        see.findViewById(R.id.imgSeePicBack).performClick();
        assertTrue(see.isFinishing());
    }
}
