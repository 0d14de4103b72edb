/*
 * Exercises IRextApi's list requests, its failure messages and its code-file downloads against
 * IrIndexServer, which serves the index written by data(). It also checks that lists are answered
 * from a cache once the server is stopped. call() turns a callback-style request into an Answer by
 * idling the main looper until the callback fires. list() renders one field of each item so that
 * whole lists can be compared as strings. The SERVER rule stops the server after every test.
 */
package com.valtaza.irremote.lib.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.Utils;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import irserver.IrIndexServer;
import stark.common.basic.retrofit.IReqRetCallback;

@RunWith(RobolectricTestRunner.class)
public class IRextApiTest {

    /** IRextReqManager's product URL: the server's setting sends its host to this machine. */
    static final String URL = "https://api.remote-service.example/v1/";
    /** A TV code file shipped in assets/irbin. */
    static final String TV_CODE = "48bddb597e87429fcc9f7274c01acb9c";

    /**
     * A new temporary folder is made for each test and deleted afterwards, so data() can always
     * create ir-index.json.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * One lifecycle owner is shared by all tests and passed wherever the API asks for one. This
     * code never changes its registry's state.
     */
    static final LifecycleOwner owner = new LifecycleOwner() {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    };

    /** Stops the IR index server after each test. */
    static final ExternalResource SERVER = new ExternalResource() {
        @Override
        protected void after() {
            IrIndexServer.stop();
        }
    };

    /**
     * JUnit rules must be public instance fields, so this field refers to the shared static rule.
     */
    @Rule
    public final ExternalResource server = SERVER;

    private File data() throws Exception {
        File file = folder.newFile("ir-index.json");
        // Entries with status 0 are inactive, and the expected lists below leave them out:
        // category 9, brand 3, province 990000, operator old and index 102.
        Files.write(file.toPath(), ("{\"categories\": ["
                + "{\"id\": 1, \"name\": \"空调\", \"status\": 1}, {\"id\": 11, \"name\": \"广电机顶盒\", \"status\": 1},"
                + "{\"id\": 2, \"name\": \"电视\", \"status\": 1}, {\"id\": 9, \"name\": \"音响\", \"status\": 0}],"
                + "\"brands\": [{\"id\": 1, \"name\": \"小米\", \"category_id\": 2, \"status\": 1},"
                + "{\"id\": 2, \"name\": \"Sony\", \"category_id\": 2, \"status\": 1},"
                + "{\"id\": 3, \"name\": \"熊猫\", \"category_id\": 2, \"status\": 0},"
                + "{\"id\": 4, \"name\": \"海信\", \"category_id\": 2, \"status\": 1},"
                + "{\"id\": 5, \"name\": \"格力\", \"category_id\": 1, \"status\": 1},"
                + "{\"id\": 12, \"name\": \"美的\", \"category_id\": 1, \"status\": 1}],"
                + "\"provinces\": [{\"code\": \"110000\", \"status\": 1}, {\"code\": \"440000\", \"status\": 1},"
                + "{\"code\": \"990000\", \"status\": 0}],"
                + "\"cities\": [{\"code\": \"110100\", \"status\": 1}, {\"code\": \"440100\", \"status\": 1},"
                + "{\"code\": \"440300\", \"status\": 1}],"
                + "\"operators\": [{\"operator_id\": \"gzgd\", \"city_code\": \"440100\", \"status\": 1},"
                + "{\"operator_id\": \"old\", \"city_code\": \"440100\", \"status\": 0},"
                + "{\"operator_id\": \"topway\", \"city_code\": \"440300\", \"status\": 1}],"
                + "\"indexes\": [{\"id\": 101, \"categoryId\": 2, \"brandId\": 1, \"status\": 1},"
                + "{\"id\": 102, \"categoryId\": 2, \"brandId\": 1, \"status\": 0},"
                + "{\"id\": 103, \"categoryId\": 2, \"brandId\": 4, \"status\": 1},"
                + "{\"id\": 303, \"categoryId\": 3, \"cityCode\": \"440100\", \"operatorId\": \"gzgd\", \"status\": 1}]}")
                .getBytes(StandardCharsets.UTF_8));
        return file;
    }

    static final class Answer<T> {
        /**
         * A Boolean rather than a boolean, so null means the callback has not answered yet.
         */
        Boolean ok;
        String msg;
        T data;
    }

    /** Makes the request and waits, running the main thread, until its callback answers. */
    static <T> Answer<T> call(Consumer<IReqRetCallback<T>> request) throws InterruptedException {
        Answer<T> answer = new Answer<>();
        request.accept((ok, msg, data) -> {
            answer.ok = ok;
            answer.msg = msg;
            answer.data = data;
        });
        // Worked example: 1000 rounds of idling plus a 5 ms sleep give the callback at least about
        // 5 s. If it never answers, ok stays null and the caller's checks fail.
        for (int i = 0; i < 1000 && answer.ok == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return answer;
    }

    static <T> String list(Answer<List<T>> answer, Function<T, Object> field) {
        // The server's message becomes the failure text when a request did not succeed.
        assertTrue(answer.msg, answer.ok);
        List<Object> fields = new ArrayList<>();
        for (T item : answer.data) {
            fields.add(field.apply(item));
        }
        // List.toString gives strings such as "[1, 2]" for direct comparison.
        return fields.toString();
    }

    @Test
    public void listsComeFromTheServerThenFromTheCache() throws Exception {
        IrIndexServer.start(data());
        IRextApi api = new IRextApi(URL);
        // The first pass is answered by the server and the second, after the stop below, by
        // whatever IRextApi cached. Both must give the same lists.
        for (int pass = 0; pass < 2; pass++) {
            Answer<List<IrCategory>> categories = call(cb -> api.listCategories(owner, cb));
            assertEquals("[1, 2]", list(categories, (IrCategory c) -> c.id));
            Answer<List<IrBrand>> brands = call(cb -> api.listBrands(owner, 2, cb));
            // Category 2 has brands 1, 2 and 4 active; brand 3 is inactive.
            assertEquals("[海信, Sony, 小米]", list(brands, (IrBrand b) -> b.name));
            Answer<List<IrProvince>> provinces = call(cb -> api.listProvinces(owner, cb));
            assertEquals("[110000, 440000]", list(provinces, (IrProvince p) -> p.code));
            Answer<List<IrCity>> cities = call(cb -> api.listCities(owner, "440000", cb));
            // Only cities under province 440000 are listed; 110100 is not among them.
            assertEquals("[440100, 440300]", list(cities, (IrCity c) -> c.code));
            Answer<List<IrStbOperator>> operators = call(cb -> api.listOperators(owner, "440100", cb));
            assertEquals("[gzgd]", list(operators, (IrStbOperator o) -> o.operatorId));
            Answer<List<IrRemoteIndex>> indexes = call(cb -> api.listIndexes(owner, 2, 1, cb));
            // Category 2 with brand 1 matches indexes 101 and 102, and 102 is inactive.
            assertEquals("[101]", list(indexes, (IrRemoteIndex r) -> r.id));
            Answer<List<IrRemoteIndex>> stbIndexes = call(cb -> api.listStbIndexes(owner, "440100", "gzgd", cb));
            assertEquals("[303]", list(stbIndexes, (IrRemoteIndex r) -> r.id));
            // the second pass has no server to ask
            IrIndexServer.stop();
        }
    }

    @Test
    public void aFailedRequestAnswersWithTheServersMessage() throws Exception {
        IrIndexServer.start(data());
        IRextApi api = new IRextApi(URL);
        // This request runs first so that a cached index list exists before the failing one.
        Answer<List<IrRemoteIndex>> cached = call(cb -> api.listIndexes(owner, 1, 12, cb));
        assertTrue(cached.ok);
        // category 11 with brand 2 is asked for, not answered from category 1 brand 12's cache
        Answer<List<IrRemoteIndex>> answer = call(cb -> api.listIndexes(owner, 11, 2, cb));
        assertFalse(answer.ok);
        // The failure carries the server's message text, and no data.
        assertEquals("no brand 2 of category 11", answer.msg);
        assertNull(answer.data);
    }

    @Test
    public void downloadBinCopiesTheCodeFileAndFailsForAMissingOne() throws Exception {
        // No IrIndexServer is started in this test; the code file is copied from the shipped
        // assets.
        IRextApi api = new IRextApi(URL);
        IrRemoteIndex index = new IrRemoteIndex();
        index.id = 101;
        index.remoteMap = "tv_xiaomi";
        index.binary_md5 = TV_CODE;
        String path = IrUtil.generateRemoteIdxFilePath("tv_xiaomi", 101);

        Answer<String> first = call(cb -> api.downloadBin(index, cb));
        assertTrue(first.ok);
        // The file lands at the path IrUtil builds from the remote map and the index id.
        assertEquals(path, first.data);
        try (InputStream asset = Utils.getApp().getAssets().open("irbin/" + TV_CODE + ".bin")) {
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(new File(path).toPath()));
        }
        Answer<String> again = call(cb -> api.downloadBin(index, cb));
        // A second request for the same index reports the file as already downloaded and gives the
        // same path.
        assertEquals("Have download file", again.msg);
        assertEquals(path, again.data);

        index.id = 102;
        index.binary_md5 = "00000000000000000000000000000000";
        // With another id and checksum, the download fails and leaves no file at the path for id
        // 102.
        Answer<String> missing = call(cb -> api.downloadBin(index, cb));
        assertFalse(missing.ok);
        assertFalse(new File(IrUtil.generateRemoteIdxFilePath("tv_xiaomi", 102)).exists());
    }
}
