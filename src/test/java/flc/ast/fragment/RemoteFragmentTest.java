package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.R;
import flc.ast.activity.HomeActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RemoteFragmentTest {

    @Test
    public void remoteTabShowsItsImages() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tabRemote).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View image = home.findViewById(R.id.remoteFirstImage);
        assertTrue(image.isShown());
        assertEquals(View.GONE, home.findViewById(R.id.homePage).getVisibility());
    }
}
