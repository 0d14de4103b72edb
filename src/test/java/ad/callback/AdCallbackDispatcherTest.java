/*
 * Checks that AdCallbackDispatcher, built from a target object and a kind number, forwards each
 * ad-listener call to that target in the target's own way. Every target under test gets the same
 * sink, which appends the argument array it is handed to got, so a test can read the forwarded
 * calls in order. events() lists the value each array holds under one fixed key, and single values
 * such as the ad object or the error are read from one entry by index and key. Video callbacks
 * that only log are checked through Robolectric's ShadowLog. The last test covers the no-argument
 * dispatcher's route set and the weather result conversion.
 */
package ad.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.net.SocketFactory;

import adn.AdErrorWrapper;
import adn.BannerAd;
import adn.BannerLoader;
import adn.FeedAd;
import adn.FeedAdLoader;
import adn.InterstitialAd;
import adn.InterstitialLoader;
import adn.MediaAd;
import adn.NativeAd;
import adn.NativeAdLoader;
import adn.RewardAd;
import gdt.GdtBannerAdapter;
import gdt.GdtBannerLoader;
import gdt.GdtFullVideoAdapter;
import gdt.GdtNativeAd;
import gdt.GdtVideoAdapter;
import okhttp3.Address;
import okhttp3.Authenticator;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.Protocol;
import okhttp3.Route;
import result.ResultCallback;
import stark.common.apis.base.Weather;
import stark.common.bean.StkWeather;

/** The ad SDKs' part is done here: each kind's dispatcher is handed the target and called back. */
@RunWith(RobolectricTestRunner.class)
public class AdCallbackDispatcherTest {

    /**
     * Entries from every target in one test share this list, so got.get(n) is the nth recorded
     * call overall.
     */
    private final List<SparseArray<Object>> got = new ArrayList<>();
    /**
     * Bound to got, so every target handed this sink appends to the same list.
     */
    private final Function<SparseArray<Object>, Object> sink = got::add;

    private List<Object> events() {
        // An entry without that key yields null in the result list.
        return got.stream().map(a -> a.get(-99999987)).collect(Collectors.toList());
    }

    private static List<String> logs(String tag) {
        // Messages logged under the tag during the test, oldest first.
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void bannerKindsReachTheAdapterAndTheLoader() {
        GdtBannerLoader spec = new GdtBannerLoader();
        spec.mediationLoader.clientBidding = true;
        GdtBannerAdapter adapter = new GdtBannerAdapter(spec);
        adapter.mGMAd = sink;
        adapter.bannerView = new UnifiedBannerView(-1, "L1");
        AdCallbackDispatcher gdt = new AdCallbackDispatcher(adapter, 8);
        gdt.onADReceive();
        // The failure comes after a successful receive, and the asserts below show it leaves the
        // loader's failure unset.
        gdt.onNoAD(new AdError(5, "late"));
        assertSame(adapter, spec.mediationLoader.loaded);
        // With client bidding, the adapter gets a numeric cpm, which is 0.0 for this view.
        assertEquals(0.0, adapter.cpm, 0);
        assertNull(spec.mediationLoader.failure);
        gdt.onADExposure();
        gdt.onADClicked();
        gdt.onADLeftApplication();
        gdt.onADClosed();
        spec.mediationLoader.clientBidding = false;
        spec.mediationLoader.multiBidding = true;
        GdtBannerAdapter leveled = new GdtBannerAdapter(spec);
        leveled.bannerView = new UnifiedBannerView(350, "L2");
        // With multi bidding instead, the view's level string goes to cpmLevel and cpm stays null.
        new AdCallbackDispatcher(leveled, 8).onADReceive();
        assertEquals("L2", leveled.cpmLevel);
        assertNull(leveled.cpm);
        // A null error still gives the loader a failure text with code -1.
        new AdCallbackDispatcher(new GdtBannerAdapter(spec), 8).onNoAD(null);
        assertEquals("-1: 位置错误", spec.mediationLoader.failure);

        BannerLoader loader = new BannerLoader();
        loader.loadCallback = sink;
        loader.bannerView = new UnifiedBannerView(100, "L");
        AdCallbackDispatcher adn = new AdCallbackDispatcher(loader, 11);
        adn.onADReceive();
        // Index 4 because only the first adapter's four calls, from exposure to close, were
        // recorded before; the new BannerAd wraps the loader's own view.
        assertSame(loader.bannerView, ((BannerAd) got.get(4).get(50005)).bannerView);
        // The sink goes on the BannerAd the loader just made, so calls that reach the ad are
        // recorded as well.
        loader.bannerAd.callback = sink;
        adn.onADExposure();
        adn.onADClicked();
        adn.onADLeftApplication();
        adn.onADClosed();
        AdError error = new AdError(3, "none");
        adn.onNoAD(error);
        // The error is wrapped, not converted: the wrapper holds the same AdError instance.
        assertSame(error, ((AdErrorWrapper) got.get(9).get(50006)).error);
        // Ten entries: four from the first adapter, the loader's receive, four ad events and the
        // failure. The second and third adapters had no sink, so they add nothing.
        assertEquals(List.of(1008, 1009, 1016, 1014, 60008, 60009, 60004, 60012, 60006, 60001), events());
    }

    @Test
    public void nativeAndFeedKindsReachTheirAdsAndLoaders() {
        GdtNativeAd gdt = new GdtNativeAd();
        gdt.mGMAd = sink;
        new AdCallbackDispatcher(gdt, 7).onADExposed();
        new AdCallbackDispatcher(gdt, 7).onADClicked();

        NativeAdLoader nativeLoader = new NativeAdLoader();
        nativeLoader.loadCallback = sink;
        AdCallbackDispatcher natives = new AdCallbackDispatcher(nativeLoader, 13);
        NativeUnifiedADData data = new NativeUnifiedADData();
        // A null list records nothing, which is why the loaded list sits at index 2.
        natives.onADLoaded(null);
        natives.onADLoaded(List.of(data));
        natives.onNoAD(new AdError(1, "none"));
        // Each NativeUnifiedADData comes back wrapped in its own NativeAd.
        NativeAd nativeAd = (NativeAd) ((List<?>) got.get(2).get(50015)).get(0);
        assertSame(data, nativeAd.adData);
        nativeAd.callback = sink;
        new AdCallbackDispatcher(nativeAd, 14).onADExposed();
        new AdCallbackDispatcher(nativeAd, 14).onADClicked();

        FeedAdLoader feedLoader = new FeedAdLoader();
        feedLoader.loadCallback = sink;
        AdCallbackDispatcher feeds = new AdCallbackDispatcher(feedLoader, 12);
        feeds.onADLoaded(List.of(data));
        // A null error on the feed loader still records a failure entry, at index 7.
        feeds.onNoAD(null);
        FeedAd feedAd = (FeedAd) ((List<?>) got.get(6).get(50015)).get(0);
        assertSame(data, feedAd.adData);
        feedAd.callback = sink;
        new AdCallbackDispatcher(feedAd, 12).onADExposed();
        new AdCallbackDispatcher(feedAd, 12).onADClicked();
        assertEquals(List.of(1008, 1009, 60000, 60001, 60009, 60004, 60000, 60001, 60009, 60004), events());
    }

    @Test
    public void interstitialKindReachesTheLoaderAndItsAd() {
        InterstitialLoader loader = new InterstitialLoader();
        loader.loadCallback = sink;
        loader.interstitialAd = new UnifiedInterstitialAD();
        AdCallbackDispatcher d = new AdCallbackDispatcher(loader, 16);
        // Before any receive there is no InterstitialAd, and this click adds nothing to got.
        d.onADClicked();
        d.onADReceive();
        // Each receive records an entry; loader.interstitial ends up holding the ad from the
        // second one.
        d.onADReceive();
        InterstitialAd ad = loader.interstitial;
        assertSame(loader.interstitialAd, ad.interstitialAd);
        assertSame(ad, got.get(1).get(50005));
        ad.callback = sink;
        // Once the ad has the sink, opened, exposure, click, leave, close and the null-error
        // failure each add one entry.
        d.onADOpened();
        d.onADExposure();
        d.onADClicked();
        d.onADLeftApplication();
        d.onADClosed();
        d.onNoAD(null);
        assertEquals(List.of(60008, 60008, 60011, 60009, 60004, 60012, 60006, 60001), events());
    }

    @Test
    public void videoAndRewardKindsReachTheirAdapterAndAds() {
        GdtVideoAdapter video = new GdtVideoAdapter();
        video.tag = "GdtVideo";
        AdCallbackDispatcher v = new AdCallbackDispatcher(video, 9);
        v.onVideoInit();
        v.onVideoLoaded(5);
        v.onVideoStart();
        v.onVideoPause();
        v.onVideoClicked();
        v.onVideoStop();
        // Pause logs nothing for this adapter, so six calls give five messages.
        assertEquals(List.of("onVideoInit: ", "onVideoLoaded: ", "onVideoStart", "onVideoClicked", "onVideoStop"), logs("GdtVideo"));

        GdtFullVideoAdapter full = new GdtFullVideoAdapter();
        full.mGMAd = sink;
        full.rewardAmount = 10;
        full.rewardName = "coins";
        new AdCallbackDispatcher(full, 10).onReward(Map.of("amount", 1));
        // Amount and name come from the adapter's own fields, not from the map passed in.
        assertEquals(List.of(true, 10, "coins"), List.of(got.get(0).get(8017), got.get(0).get(8018), got.get(0).get(8019)));

        MediaAd media = new MediaAd();
        media.callback = sink;
        // Kind 12 was also used with the feed loader and the feed ad, so the same kind number
        // serves different target classes.
        AdCallbackDispatcher m = new AdCallbackDispatcher(media, 12);
        m.onVideoStart();
        m.onVideoPause();
        m.onVideoResume();
        m.onVideoClicked();
        m.onVideoCompleted();
        AdError error = new AdError(2, "broken");
        m.onVideoError(error);
        // Index 6: the full-screen reward is entry 0, and the five media calls before the error
        // are entries 1 to 5.
        assertSame(error, ((AdErrorWrapper) got.get(6).get(50006)).error);
        assertEquals(List.of("onVideoStart", "onVideoPause", "onVideoResume", "onVideoClicked", "onVideoCompleted"),
                logs("AdLog").subList(0, 5));

        RewardAd reward = new RewardAd();
        reward.callback = sink;
        Map<String, Object> map = Map.of("amount", 1);
        new AdCallbackDispatcher(reward, 12).onReward(map);
        // The reward map is passed on as the same instance.
        assertSame(map, got.get(7).get(50010));
        assertEquals(List.of(1018, 60018, 60019, 60020, 60004, 60005, 60010, 60007), events());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void routeSetAndWeatherResult() {
        AdCallbackDispatcher routes = new AdCallbackDispatcher();
        Address address = new Address("localhost", 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null,
                Authenticator.NONE, null, List.of(Protocol.HTTP_1_1), List.of(ConnectionSpec.CLEARTEXT), ProxySelector.getDefault());
        Route a = new Route(address, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("localhost", 80));
        // The two routes differ only in port, so the set holds both.
        Route b = new Route(address, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("localhost", 81));
        // The no-argument dispatcher's target is this live Set, so additions here are what
        // removeRoute works on.
        Set<Route> set = (Set<Route>) routes.getTarget();
        set.add(a);
        set.add(b);
        routes.removeRoute(a);
        assertEquals(Set.of(b), set);

        List<String> results = new ArrayList<>();
        ResultCallback<Weather> caller = (ok, msg, w) ->
                results.add(ok + " " + msg + " " + (w == null ? null : w.city + "/" + w.weather + "/" + w.temperature));
        AdCallbackDispatcher weather = new AdCallbackDispatcher(caller, 0);
        StkWeather stk = new StkWeather();
        stk.city = "Hangzhou";
        stk.weather = "sunny";
        stk.temperature = "21";
        // The StkWeather fields are carried over into the Weather the callback receives.
        weather.onResult(true, "ok", stk);
        // A failed result with null data reaches the callback with its message and a null value.
        weather.onResult(false, "no data", null);
        assertEquals(List.of("true ok Hangzhou/sunny/21", "false no data null"), results);
    }
}
