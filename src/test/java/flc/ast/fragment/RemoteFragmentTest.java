/*
 * Checks the remote tab of the home page. After the switch, its first image shows and the home
 * page is gone. The second and third images open the brand and province pickers, and with the
 * emitter marked absent the second image shows a RemoteTipsDialog and starts nothing.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.valtaza.irremote.lib.base.IrEmitter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.R;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.SelectBrandActivity;
import flc.ast.activity.SelectProvinceActivity;
import flc.ast.dialog.RemoteTipsDialog;

@RunWith(RobolectricTestRunner.class)
public class RemoteFragmentTest {

    /**
     * Clicks the given view and returns the class name of the activity it started;
     * getNextStartedActivity also removes that intent, so each call sees only its own click.
     */
    private static String opened(HomeActivity home, int image) {
        home.findViewById(image).performClick();
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theRemoteTabsOtherImagesOpenTheTwoAddFlows() {
        IrEmitter emitter = IrEmitter.install();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tabRemote).performClick();
        // Idling the main looper applies the tab switch before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.findViewById(R.id.remoteFirstImage).isShown());
        assertEquals(View.GONE, home.findViewById(R.id.homePage).getVisibility());

        assertEquals(SelectBrandActivity.class.getName(), opened(home, R.id.remoteSecondImage));
        assertEquals(SelectProvinceActivity.class.getName(), opened(home, R.id.remoteThirdImage));

        // With no emitter present the add flow is refused: a tips dialog shows and no activity is
        // started.
        emitter.present = false;
        home.findViewById(R.id.remoteSecondImage).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RemoteTipsDialog);
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
