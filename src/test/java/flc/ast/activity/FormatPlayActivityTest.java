/*
 * Tests FormatPlayActivity's conversion form. Setup puts a video into the test MediaStore and sets
 * the static formatPlayPath before building the screen. Tests choose options from the list dialog
 * each row opens, rename through the rename dialog and save. They then check the toast, the
 * progress dialog and the new MediaStore row. A deleted source covers the failure path, and a
 * blank name covers the rename check.
 */
package flc.ast.activity;

import static flc.ast.AppStartTest.toastText;
import static flc.ast.AppStartTest.waitFor;
import static flc.ast.activity.TestMediaStore.MP4;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class FormatPlayActivityTest {

    /**
     * The file that setup writes; one test deletes it so that saving fails.
     */
    private File source;
    private FormatPlayActivity format;

    /** Opened as the video picker opens it: the path in formatPlayPath, then the screen. */
    @Before
    public void openWithPickedVideo() throws Exception {
        TestMediaStore.install();
        source = TestMediaStore.addVideo("trip.mp4", MP4, 1);
        // Set before the activity is built, in the same order the picker uses.
        FormatPlayActivity.formatPlayPath = source.getPath();
        format = Robolectric.buildActivity(FormatPlayActivity.class).setup().get();
        // Runs the main looper's posted work so each test starts from a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** New size, format, bitrate and name; saving converts, shows progress and adds the file to the gallery. */
    @Test
    public void conversionLandsInGallery() throws Exception {
        choose(R.id.sizeView, "1280x720");
        choose(R.id.formatView, "mkv");
        choose(R.id.bitrateView, "2000");
        assertEquals("1280x720", text(R.id.sizeView));
        // The size row shows the choice as is, while the bitrate row adds a kb/s suffix.
        assertEquals("2000kb/s", text(R.id.bitrateView));

        format.findViewById(R.id.nameView).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.renameEdit)).setText("holiday");
        rename.findViewById(R.id.renameConfirm).performClick();
        assertEquals("holiday", text(R.id.nameView));

        format.findViewById(R.id.saveView).performClick();
        // Conversion finishes after the click returns, so the test polls for the success toast.
        waitFor(() -> "转换成功，已保存至相册".equals(toastText()));
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The progress dialog's final message reads 100%, and the dialog is dismissed once done.
        assertEquals("格式转换100%", shadowOf(progress).getMessage().toString());
        assertFalse(progress.isShowing());
        // Finds the output by display name, which is the typed name plus the chosen mkv extension.
        // It then checks that a file exists behind the row.
        try (Cursor gallery = format.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA}, MediaStore.MediaColumns.DISPLAY_NAME + "=?",
                new String[]{"holiday.mkv"}, null)) {
            assertTrue(gallery.moveToFirst());
            assertTrue(new File(gallery.getString(0)).isFile());
        }
    }

    /** A source that is gone by the time of saving ends in the failure toast. */
    @Test
    public void failedConversionToasts() throws Exception {
        // Removing the source between opening and saving makes the conversion fail.
        assertTrue(source.delete());
        format.findViewById(R.id.saveView).performClick();
        waitFor(() -> format.getString(R.string.format_transcode_fail).equals(toastText()));
        // The progress dialog is closed on failure as well.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** An empty name is refused and the dialog stays open. */
    @Test
    public void emptyNameIsRefused() {
        format.findViewById(R.id.nameView).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.renameEdit)).setText(" ");
        rename.findViewById(R.id.renameConfirm).performClick();
        assertEquals(format.getString(R.string.rename_empty), toastText());
        assertTrue(rename.isShowing());
    }

    private String text(int id) {
        return ((TextView) format.findViewById(id)).getText().toString();
    }

    /**
     * Opens a row's option dialog and taps the item whose label equals choice; the test fails if
     * no label matches.
     */
    private void choose(int row, String choice) {
        format.findViewById(row).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.formatDialogList);
        // Idling lets the dialog's list lay out its children before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Only laid-out children are searched, so a choice that is not laid out is reported as
        // missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (choice.equals(((TextView) list.getChildAt(i).findViewById(R.id.formatItemName)).getText().toString())) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        fail("no choice " + choice);
    }
}
