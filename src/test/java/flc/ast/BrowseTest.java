package flc.ast;

import static flc.ast.AppStartTest.start;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import flc.ast.activity.HomeActivity;
import stark.common.api.ResourceServer;

/**
 * The browse screens against the replacement resource server, on a data file made for each run:
 * movie tags 动作 (2 resources) and 喜剧 (1); cartoon sections 热门 (15) and 国漫 (1);
 * interpretation sections (the first named as given) 解说 and 旧闻, one article each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class BrowseTest {

    /**
     * The data file the server reads. writeData can rewrite it with another first interpretation
     * name.
     */
    protected File data;

    @Before
    public void startServer() throws IOException {
        // A new file for each test, removed when the JVM exits.
        data = File.createTempFile("browse", ".json");
        data.deleteOnExit();
        writeData("影评");
        ResourceServer.start(data);
    }

    @After
    public void stopServer() {
        ResourceServer.stop();
    }

    protected void writeData(String firstInterpretation) throws IOException {
        // Each line holds a tag hashid, a name, a parent hashid and a resource count. For example
        // "act,动作,Hr5mFHSki5q,2" gives tag act and resources act1 and act2, named 动作1 and 动作2.
        String[] tags = {"act,动作,Hr5mFHSki5q,2", "com,喜剧,Hr5mFHSki5q,1", "hot,热门,qxFgojlLp8w,15",
                "cn,国漫,qxFgojlLp8w,1", "rev," + firstInterpretation + ",2YE0BRHOpch,1", "exp,解说,2YE0BRHOpch,1",
                "old,旧闻,2YE0BRHOpch,1"};
        JsonArray tagList = new JsonArray();
        JsonArray resources = new JsonArray();
        for (String line : tags) {
            String[] field = line.split(",");
            JsonObject tag = new JsonObject();
            tag.addProperty("hashid", field[0]);
            tag.addProperty("name", field[1]);
            tag.addProperty("parent", field[2]);
            tagList.add(tag);
            // Resources are numbered from 1 up to the count, and each one points back to its tag's
            // hashid.
            for (int i = 1; i <= Integer.parseInt(field[3]); i++) {
                JsonObject resource = new JsonObject();
                resource.addProperty("hashid", field[0] + i);
                resource.addProperty("name", field[1] + i);
                resource.addProperty("tag", field[0]);
                resource.addProperty("read_url", "https://resource.example/read/" + field[0] + i);
                resources.add(resource);
            }
        }
        JsonObject store = new JsonObject();
        store.add("tags", tagList);
        store.add("resources", resources);
        Files.write(data.toPath(), store.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Taps the home's entry or tab; gives the home, or the screen the tap started. */
    protected static Activity tapOnHome(int id) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(id).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        // No started screen means the tap stayed within the home screen.
        return next == null ? home : start(next);
    }

    /** Runs the main thread until done holds, while the server answers on its own thread. */
    protected static void await(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // idleFor moves the looper clock on by 20 ms, so delayed posts run too. Over 200
            // rounds that is at most 4 s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            LockSupport.parkNanos(20_000_000L);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Saves what the screen shows, to look at (target/screenshots). */
    protected static void screenshot(Activity activity, String name) throws IOException {
        AppStartTest.screenshot(activity, name);
    }
}
