package flc.ast.activity;

import static flc.ast.AppStartTest.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

import flc.ast.AppStartTest;
import flc.ast.R;

/** Steps of the remote screens' tests: start what a screen starts, wait for answers, tap list items. */
final class RemoteFlow {

    /**
     * Not instantiable; every step is static.
     */
    private RemoteFlow() {
    }

    /** The home's "my remotes" entry, opened. */
    static RemoteAddActivity openMyRemotes() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.entryRemote).performClick();
        return (RemoteAddActivity) next(home);
    }

    /** The screen that activity started last, running. */
    static Activity next(Activity activity) {
        // Robolectric removes the intent from the queue, so each call yields the next start. A
        // missing start fails here rather than inside start.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        return AppStartTest.start(intent);
    }

    /** Waits for the list to hold count items and to be laid out: the item at position. */
    static View item(RecyclerView list, int count, int position) {
        waitFor(() -> list.getAdapter().getItemCount() == count);
        // the next frames lay the list out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Null for a position that is not laid out, so a wrong count or position fails here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The saved remotes, waited for until the database's LiveData first delivers them.
     */
    static List<IrRemote> savedRemotes() {
        // A one-slot array, so the lambda can hand the list out.
        List<IrRemote>[] latest = new List[1];
        IrRemoteDbHelper.getAllRemotes().observeForever(list -> latest[0] = list);
        waitFor(() -> latest[0] != null);
        return latest[0];
    }
}
