/*
 * Tests the older IRext client against the local index server behind the rule it shares with
 * IRextApiTest. It covers three things: a login that a new client picks up, list calls that are
 * refused before login and then served from a cache, and downloading a remote's code file. Each
 * test first clears the "IRextApi" preferences, so no login carries over from an earlier test.
 * login() starts the index server, gives the Robolectric package a signature and logs in.
 * IRextApiTest.call turns each callback into an Answer, and IRextApiTest.list turns its data into
 * the string that is compared.
 */
package com.valtaza.irremote.lib.net;

import static com.valtaza.irremote.lib.net.IRextApiTest.call;
import static com.valtaza.irremote.lib.net.IRextApiTest.list;
import static com.valtaza.irremote.lib.net.IRextApiTest.owner;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.net.IRextApiTest.Answer;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrLoginInfo;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import irserver.IrIndexServer;

@RunWith(RobolectricTestRunner.class)
public class OldIRextApiTest {

    /**
     * The rule is the same static object that IRextApiTest uses, so both test classes share one
     * server resource.
     */
    @Rule
    public final ExternalResource server = IRextApiTest.SERVER;

    /** SPUtils keeps a preferences file for the whole process, as on a phone: each test starts logged out. */
    @Before
    public void loggedOut() {
        // Passing true commits the clear at once, so the client built later in the same test finds
        // no stored id or token.
        SPUtils.getInstance("IRextApi").clear(true);
    }

    /**
     * Order matters here: the server and the signature must be in place before appLogin runs, and
     * a failed login ends the test with the server's message.
     */
    private OldIRextApi login() throws Exception {
        IrIndexServer.start();
        // a device's app is signed; Robolectric's has no signing info
        Context app = RuntimeEnvironment.getApplication();
        // The shadow returns the package info it keeps, so setting signingInfo on it changes what
        // the app reads from its package manager.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signingInfo = new SigningInfo();
        ((ShadowSigningInfo) Shadow.extract(info.signingInfo)).setSignatures(new Signature[]{new Signature("0a0b")});
        // Each test that calls login() builds its clients with this same "key" and "secret" pair.
        OldIRextApi api = new OldIRextApi("key", "secret");
        Answer<IrLoginInfo> login = call(cb -> api.appLogin(owner, cb));
        assertTrue(login.msg, login.ok);
        return api;
    }

    @Test
    public void aLoginIsKeptForTheNextClient() throws Exception {
        OldIRextApi api = login();
        String token = api.getLoginToken();
        // The token is checked only by its length of 36 characters, not by its content.
        assertEquals(36, token.length());
        // The second client never logs in, so its id and token can only come from what the first
        // login stored in the preferences.
        OldIRextApi next = new OldIRextApi("key", "secret");
        assertEquals(api.getLoginId(), next.getLoginId());
        assertEquals(token, next.getLoginToken());
        // A request from the second client succeeding shows that the stored login is enough to
        // reach the server.
        assertEquals("[110000, 440000]", list(call(cb -> next.listProvinces(owner, cb)), (IrProvince p) -> p.code));
    }

    @Test
    public void listsNeedTheLoginThenComeFromTheCache() throws Exception {
        IrIndexServer.start();
        // This client has not logged in and the preferences were cleared, so the call is refused
        // with the message below.
        Answer<List<IrCategory>> refused = call(cb -> new OldIRextApi("key", "secret").listCategories(owner, cb));
        assertEquals("id -1 and its token are not logged in", refused.msg);
        // A refused call gives null data, not an empty list.
        assertNull(refused.data);
        OldIRextApi api = login();
        // Pass 0 asks the server. The server is then stopped, so pass 1 can only get the same six
        // lists back from the cache that pass 0 filled.
        for (int pass = 0; pass < 2; pass++) {
            assertEquals("[1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 13, 14]", list(call(cb -> api.listCategories(owner, cb)), (IrCategory c) -> c.id));
            assertEquals("[创维, 飞利浦, 海信, 索尼, TCL, 小米, 长虹]", list(call(cb -> api.listBrands(owner, 2, cb)), (IrBrand b) -> b.name));
            assertEquals("[440100, 440300]", list(call(cb -> api.listCities(owner, "440000", cb)), (IrCity c) -> c.code));
            assertEquals("[gzgd]", list(call(cb -> api.listOperators(owner, "440100", cb)), (IrStbOperator o) -> o.operatorId));
            assertEquals("[101, 102]", list(call(cb -> api.listIndexes(owner, 2, 1, cb)), (IrRemoteIndex r) -> r.id));
            assertEquals("[301, 302]", list(call(cb -> api.listStbIndexes(owner, "110100", "gehua", cb)), (IrRemoteIndex r) -> r.id));
            // the second pass has no server to ask
            IrIndexServer.stop();
        }
    }

    @Test
    public void downloadBinWritesTheCodeFileOrFails() throws Exception {
        OldIRextApi api = login();
        IrRemoteIndex index = new IrRemoteIndex();
        index.id = 101;
        index.remoteMap = "tv_xiaomi";
        // This is the path the client is expected to report and write, built by IrUtil from the
        // map name and the id.
        String path = IrUtil.generateRemoteIdxFilePath("tv_xiaomi", 101);
        Answer<String> done = call(cb -> api.downloadBin(index, cb));
        assertEquals("Download bin file success", done.msg);
        assertEquals(path, done.data);
        // The written file must match, byte for byte, the server's .bin file named by
        // IRextApiTest.TV_CODE.
        assertArrayEquals(Files.readAllBytes(new File(IrIndexServer.BIN, IRextApiTest.TV_CODE + ".bin").toPath()),
                Files.readAllBytes(new File(path).toPath()));
        // The index is reused with an id that the server has no code file for.
        index.id = 999;
        Answer<String> missing = call(cb -> api.downloadBin(index, cb));
        assertFalse(missing.ok);
        assertEquals("Download bin file failed", missing.msg);
        // A failed download must leave no file behind at the path for id 999.
        assertFalse(new File(IrUtil.generateRemoteIdxFilePath("tv_xiaomi", 999)).exists());
    }
}
