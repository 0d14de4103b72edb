/*
 * Routes callbacks from several ad SDK listener interfaces, and from a weather request, through
 * one class, choosing behaviour by the integer kind given at construction and casting target to
 * the type that kind expects. Ad events become a SparseArray handed to the callback, mGMAd or
 * loadCallback held by the target, or are forwarded as notify calls on it. Load results wrap SDK
 * objects into BannerAd, InterstitialAd, NativeAd or FeedAd before delivery. Explicit branches
 * name kinds 7, 8, 9, 10, 11, 13, 14 and 16, and most methods send every other value to an else
 * branch whose target type differs per method. A kind paired with the wrong target fails with an
 * exception at the cast. State shared across calls lives inside target, such as the resultNotified
 * flag of a GdtBannerAdapter, which onADReceive and onNoAD both read and set.
 */
package ad.callback

import android.util.SparseArray

import com.blankj.utilcode.util.GsonUtils
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.listeners.ADRewardListener
import com.qq.e.comm.util.AdError

import okhttp3.Route

import stark.common.apis.base.Weather
import stark.common.basic.retrofit.IReqRetCallback
import stark.common.bean.StkWeather

import adlog.AdLog
import adn.AdErrorWrapper
import adn.BannerAd
import adn.BannerLoader
import adn.FeedAd
import adn.FeedAdLoader
import adn.InterstitialAd
import adn.InterstitialLoader
import adn.MediaAd
import adn.NativeAd
import adn.NativeAdLoader
import adn.RewardAd
import debug.DebugLog
import events.EventHandler
import gdt.GdtBannerAdapter
import gdt.GdtBannerLoader
import gdt.GdtFullVideoAdapter
import gdt.GdtNativeAd
import gdt.GdtVideoAdapter
import listener.TaggedAdListener
import loading.LoadHandler
import media.MediaHandler
import rewards.RewardHandler
import result.ResultCallback

/**
 * 带类型标签的单一分发器：用单个类实现全部 SDK 回调接口，通过 kind 在回调内分发逻辑。
 */
class AdCallbackDispatcher(val target: Any?, val kind: Int) :
    ResultCallback<Any?>,
    NativeADEventListener,
    NativeADMediaListener,
    NativeADUnifiedListener,
    UnifiedInterstitialADListener,
    UnifiedBannerADListener,
    ADRewardListener,
    EventHandler,
    LoadHandler,
    MediaHandler,
    RewardHandler {

    /**
     * Builds a dispatcher whose target is a new empty LinkedHashSet of okhttp Route objects and
     * whose kind is 0, a value no when branch names. removeRoute assumes this form: it casts
     * target to that set and holds this dispatcher's monitor while removing. The set can be
     * reached only through target.
     */
    constructor() : this(LinkedHashSet<Route>(), 0)

    /** 从路由集合中移除指定路由 */
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun removeRoute(route: Route) {
        (target as LinkedHashSet<Route>).remove(route)
    }

    /**
     * data must be a StkWeather or null, and any other type fails at the cast.
     */
    override fun onResult(success: Boolean, message: String?, data: Any?) {
        val weather = data as StkWeather?
        // 通过 JSON 将 StkWeather 转成 Weather
        val converted = if (weather != null) {
            // The object is serialised to JSON and parsed back as a Weather, so properties carry
            // over by matching JSON name. A field present on only one of the two types is not
            // carried over.
            GsonUtils.fromJson(GsonUtils.toJson(weather), Weather::class.java)
        } else {
            // A null result still reaches the callback, with success and message passed through
            // unchanged.
            null
        }
        // target is cast first to ResultCallback and then to IReqRetCallback, so it must be both
        // or null. A null target makes the whole call a no-op.
        @Suppress("UNCHECKED_CAST")
        val callback = target as ResultCallback<*>? as IReqRetCallback<Any?>?
        if (callback != null) {
            callback.onResult(success, message, converted)
        }
    }

    /**
     * Ignored for every kind; load failures in this class are handled in onNoAD.
     */
    override fun onADError(adError: AdError?) {
    }

    /**
     * Native exposure: kind 7 notifies the GdtNativeAd directly, while kind 14 and every other
     * kind send an array to the callback of a NativeAd or a FeedAd respectively. When that
     * callback is null nothing is sent, though the log line is still written.
     */
    override fun onADExposed() {
        when (kind) {
            7 -> (target as GdtNativeAd).notifyOnShowAd()
            14 -> {
                AdLog.log("onADExposed")
                val nativeAd = target as NativeAd
                if (nativeAd.callback != null) {
                    val array = SparseArray<Any?>()
                    // The array, the value 60009, the keys -99999987 and -99999985 and
                    // Void::class.java go to n before apply. onVideoError instead puts its value
                    // and Void::class.java under those two keys itself.
                    com.bytedance.msdk.core.f.a_2.n(60009, array, -99999987, -99999985, Void::class.java)
                    nativeAd.callback.apply(array)
                }
            }
            else -> {
                AdLog.log("onADExposed")
                // The default branch assumes target is a FeedAd; it uses the same 60009 as kind
                // 14.
                val feedAd = target as FeedAd
                if (feedAd.callback != null) {
                    val array = SparseArray<Any?>()
                    com.bytedance.msdk.core.f.a_2.n(60009, array, -99999987, -99999985, Void::class.java)
                    feedAd.callback.apply(array)
                }
            }
        }
    }

    /**
     * Kinds 7 and 14 and the default forward clicks through notify methods on the target, while 8,
     * 11 and 16 send an array. Kind 8 uses 1009 on mGMAd, and 11 and 16 use 60004 on the ad object
     * held by their loader.
     */
    override fun onADClicked() {
        when (kind) {
            7 -> (target as GdtNativeAd).notifyOnClickAd()
            8 -> {
                // mGMAd is read through the MediationBaseAdBridge type of the adapter. A null
                // mGMAd drops the event silently.
                val adapter: MediationBaseAdBridge = target as GdtBannerAdapter
                if (adapter.mGMAd != null) {
                    val array = SparseArray<Any?>()
                    com.bytedance.msdk.core.f.a_2.n(1009, array, -99999987, -99999985, Void::class.java)
                    adapter.mGMAd.apply(array)
                }
            }
            11 -> {
                AdLog.log("onADClicked ")
                // onADReceive is where this class sets bannerAd for kind 11. A click that arrives
                // while bannerAd or its callback is null is dropped.
                val bannerAd = (target as BannerLoader).bannerAd
                if (bannerAd != null && bannerAd.callback != null) {
                    val array = SparseArray<Any?>()
                    com.bytedance.msdk.core.f.a_2.n(60004, array, -99999987, -99999985, Void::class.java)
                    bannerAd.callback.apply(array)
                }
            }
            14 -> {
                AdLog.log("onADClicked")
                (target as NativeAd).notifyClick()
            }
            16 -> {
                AdLog.log("onADClicked")
                // Both the loader's interstitial and its callback must be non-null for the click
                // to be forwarded. This class creates interstitial in onADReceive.
                val interstitial = (target as InterstitialLoader).interstitial
                if (interstitial != null && interstitial.callback != null) {
                    val array = SparseArray<Any?>()
                    com.bytedance.msdk.core.f.a_2.n(60004, array, -99999987, -99999985, Void::class.java)
                    interstitial.callback.apply(array)
                }
            }
            else -> {
                // Any kind other than 7, 8, 11, 14 and 16 is treated as a FeedAd click.
                AdLog.log("onADClicked")
                (target as FeedAd).notifyClick()
            }
        }
    }

    /**
     * Exposure from the banner and interstitial listeners: kind 8 uses 1008 on mGMAd, kind 11 uses
     * 60009 on the banner callback, and every other kind assumes an InterstitialLoader, also with
     * 60009.
     */
    override fun onADExposure() {
        when (kind) {
            8 -> {
                val adapter: MediationBaseAdBridge = target as GdtBannerAdapter
                if (adapter.mGMAd != null) {
                    val array = SparseArray<Any?>()
                    com.bytedance.msdk.core.f.a_2.n(1008, array, -99999987, -99999985, Void::class.java)
                    adapter.mGMAd.apply(array)
                }
            }
            11 -> {
                AdLog.log("onADExposure ")
                val bannerAd = (target as BannerLoader).bannerAd
                if (bannerAd != null && bannerAd.callback != null) {
                    val array = SparseArray<Any?>()
                    com.bytedance.msdk.core.f.a_2.n(60009, array, -99999987, -99999985, Void::class.java)
                    bannerAd.callback.apply(array)
                }
            }
            else -> {
                AdLog.log("onADExposure")
                val interstitial = (target as InterstitialLoader).interstitial
                if (interstitial != null && interstitial.callback != null) {
                    val array = SparseArray<Any?>()
                    com.bytedance.msdk.core.f.a_2.n(60009, array, -99999987, -99999985, Void::class.java)
                    interstitial.callback.apply(array)
                }
            }
        }
    }

    override fun onADStatusChanged() {
    }

    /**
     * Same three-way split as onADExposure, with 1016 for kind 8 and 60012 for both other paths.
     */
    override fun onADLeftApplication() {
        when (kind) {
            8 -> {
                val adapter: MediationBaseAdBridge = target as GdtBannerAdapter
                if (adapter.mGMAd != null) {
                    val array = SparseArray<Any?>()
                    com.bytedance.msdk.core.f.a_2.n(1016, array, -99999987, -99999985, Void::class.java)
                    adapter.mGMAd.apply(array)
                }
            }
            11 -> {
                AdLog.log("onADLeftApplication ")
                val bannerAd = (target as BannerLoader).bannerAd
                if (bannerAd != null && bannerAd.callback != null) {
                    val array = SparseArray<Any?>()
                    com.bytedance.msdk.core.f.a_2.n(60012, array, -99999987, -99999985, Void::class.java)
                    bannerAd.callback.apply(array)
                }
            }
            else -> {
                AdLog.log("onADLeftApplication")
                val interstitial = (target as InterstitialLoader).interstitial
                if (interstitial != null && interstitial.callback != null) {
                    val array = SparseArray<Any?>()
                    com.bytedance.msdk.core.f.a_2.n(60012, array, -99999987, -99999985, Void::class.java)
                    interstitial.callback.apply(array)
                }
            }
        }
    }

    /**
     * Has no kind check and always casts target to InterstitialLoader, so it must only be reached
     * when target is one.
     */
    override fun onADOpened() {
        AdLog.log("onADOpened")
        val interstitial = (target as InterstitialLoader).interstitial
        if (interstitial != null && interstitial.callback != null) {
            val array = SparseArray<Any?>()
            com.bytedance.msdk.core.f.a_2.n(60011, array, -99999987, -99999985, Void::class.java)
            interstitial.callback.apply(array)
        }
    }

    /**
     * Same split again, with 1014 for kind 8 and 60006 for kind 11 and the default interstitial
     * path.
     */
    override fun onADClosed() {
        when (kind) {
            8 -> {
                val adapter: MediationBaseAdBridge = target as GdtBannerAdapter
                if (adapter.mGMAd != null) {
                    val array = SparseArray<Any?>()
                    com.bytedance.msdk.core.f.a_2.n(1014, array, -99999987, -99999985, Void::class.java)
                    adapter.mGMAd.apply(array)
                }
            }
            11 -> {
                AdLog.log("onADClosed ")
                val bannerAd = (target as BannerLoader).bannerAd
                if (bannerAd != null && bannerAd.callback != null) {
                    val array = SparseArray<Any?>()
                    com.bytedance.msdk.core.f.a_2.n(60006, array, -99999987, -99999985, Void::class.java)
                    bannerAd.callback.apply(array)
                }
            }
            else -> {
                AdLog.log("onADClose")
                val interstitial = (target as InterstitialLoader).interstitial
                if (interstitial != null && interstitial.callback != null) {
                    val array = SparseArray<Any?>()
                    com.bytedance.msdk.core.f.a_2.n(60006, array, -99999987, -99999985, Void::class.java)
                    interstitial.callback.apply(array)
                }
            }
        }
    }

    /**
     * Kind 10 logs through MediationApiLog and adds a verified flag plus the adapter's reward
     * amount and name. Other kinds pass the raw SDK map under 50010 to a RewardAd callback.
     */
    override fun onReward(map: MutableMap<String, Any>?) {
        when (kind) {
            10 -> {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onRewardVerify")
                val adapter: MediationBaseAdBridge = target as GdtFullVideoAdapter
                if (adapter.mGMAd != null) {
                    val array = SparseArray<Any?>()
                    com.bytedance.msdk.core.f.a_2.n(1018, array, -99999987, -99999985, Void::class.java)
                    // These keys are put after n has run, so they overwrite any entry the array
                    // already holds under 8017, 8018 or 8019.
                    array.put(8017, java.lang.Boolean.TRUE)
                    array.put(8018, adapter.getRewardAmount())
                    array.put(8019, adapter.getRewardName())
                    adapter.mGMAd.apply(array)
                }
            }
            else -> {
                DebugLog.logValue("onReward map = ", map)
                val rewardAd = target as RewardAd
                if (rewardAd.callback != null) {
                    val array = SparseArray<Any?>()
                    com.bytedance.msdk.core.f.a_2.n(60007, array, -99999987, -99999985, Void::class.java)
                    // map may be null and is stored as given.
                    array.put(50010, map)
                    rewardAd.callback.apply(array)
                }
            }
        }
    }

    /**
     * Caching is ignored for every kind.
     */
    override fun onVideoCached() {
    }

    /**
     * Kind 9 ignores resume. The default branch sends 60020 to a MediaAd callback, and does
     * nothing when that callback is null.
     */
    override fun onVideoResume() {
        when (kind) {
            9 -> {
            }
            else -> {
                AdLog.log("onVideoResume")
                val mediaAd = target as MediaAd
                if (mediaAd.callback != null) {
                    val array = SparseArray<Any?>()
                    // Among the MediaAd paths, resume sends 60020, pause 60019, start 60018 and
                    // completion 60005.
                    com.bytedance.msdk.core.f.a_2.n(60020, array, -99999987, -99999985, Void::class.java)
                    mediaAd.callback.apply(array)
                }
            }
        }
    }

    override fun onVideoPause() {
        when (kind) {
            9 -> {
            }
            else -> {
                AdLog.log("onVideoPause")
                val mediaAd = target as MediaAd
                if (mediaAd.callback != null) {
                    val array = SparseArray<Any?>()
                    com.bytedance.msdk.core.f.a_2.n(60019, array, -99999987, -99999985, Void::class.java)
                    mediaAd.callback.apply(array)
                }
            }
        }
    }

    override fun onVideoStart() {
        when (kind) {
            // Kind 9 only logs under the adapter's own tag and forwards nothing.
            9 -> MediationApiLog.i((target as GdtVideoAdapter).tag, "onVideoStart")
            else -> {
                AdLog.log("onVideoStart")
                val mediaAd = target as MediaAd
                if (mediaAd.callback != null) {
                    val array = SparseArray<Any?>()
                    com.bytedance.msdk.core.f.a_2.n(60018, array, -99999987, -99999985, Void::class.java)
                    mediaAd.callback.apply(array)
                }
            }
        }
    }

    /**
     * The default branch forwards clicks through notifyClick rather than an array, like the native
     * and feed paths in onADClicked.
     */
    override fun onVideoClicked() {
        when (kind) {
            9 -> MediationApiLog.i((target as GdtVideoAdapter).tag, "onVideoClicked")
            else -> {
                AdLog.log("onVideoClicked")
                (target as MediaAd).notifyClick()
            }
        }
    }

    override fun onVideoCompleted() {
        when (kind) {
            9 -> {
            }
            else -> {
                AdLog.log("onVideoCompleted")
                val mediaAd = target as MediaAd
                if (mediaAd.callback != null) {
                    val array = SparseArray<Any?>()
                    com.bytedance.msdk.core.f.a_2.n(60005, array, -99999987, -99999985, Void::class.java)
                    mediaAd.callback.apply(array)
                }
            }
        }
    }

    /**
     * The array is filled inline rather than through n: 60010 and Void::class.java go under the
     * same two keys n receives elsewhere, and the wrapped SDK error goes under 50006. adError may
     * be null and is wrapped as given.
     */
    override fun onVideoError(adError: AdError?) {
        when (kind) {
            9 -> {
            }
            else -> {
                AdLog.log("onVideoError adError = $adError")
                val mediaAd = target as MediaAd
                if (mediaAd.callback != null) {
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60010)
                    array.put(-99999985, Void::class.java)
                    array.put(50006, AdErrorWrapper(adError))
                    mediaAd.callback.apply(array)
                }
            }
        }
    }

    /**
     * These lifecycle hooks act only for kind 9 and only log; every other kind ignores them.
     */
    override fun onVideoReady() {
        if (kind == 9) MediationApiLog.i((target as GdtVideoAdapter).tag, "onVideoReady")
    }

    override fun onVideoLoading() {
        if (kind == 9) MediationApiLog.i((target as GdtVideoAdapter).tag, "onVideoLoading: ")
    }

    /**
     * duration is not used.
     */
    override fun onVideoLoaded(duration: Int) {
        if (kind == 9) MediationApiLog.i((target as GdtVideoAdapter).tag, "onVideoLoaded: ")
    }

    override fun onVideoInit() {
        if (kind == 9) MediationApiLog.i((target as GdtVideoAdapter).tag, "onVideoInit: ")
    }

    /**
     * Load success: kind 8 reports to the mediation loader once, kind 11 wraps the banner view,
     * and other kinds wrap the interstitial. Kinds other than 8 then hand the wrapper to
     * loadCallback.
     */
    override fun onADReceive() {
        when (kind) {
            8 -> {
                val adapter = target as GdtBannerAdapter
                // resultNotified is shared with onNoAD, so only the first of success or failure
                // reaches the mediation loader. Later calls of either are ignored.
                if (!adapter.resultNotified) {
                    adapter.resultNotified = true
                    val ad: UnifiedBannerView? = adapter.bannerView
                    val loader: GdtBannerLoader = adapter.loader
                    if (ad != null) {
                        // Client bidding is checked before multi bidding, so if both are true only
                        // the cpm is set. A positive ecpm such as 150 becomes 150.0, while 0 or a
                        // negative value becomes 0.0.
                        if (loader.mediationLoader.isClientBidding()) {
                            val ecpm = adapter.bannerView.ecpm
                            adapter.setCpm(if (ecpm > 0) ecpm.toDouble() else 0.0)
                        } else if (loader.mediationLoader.isMultiBidding()) {
                            adapter.setCpmLevel(adapter.bannerView.ecpmLevel)
                        }
                    }
                    // Success is reported even when bannerView is null; in that case no cpm or
                    // level is set.
                    loader.mediationLoader.notifyAdSuccess(adapter, adapter.mGMAd)
                }
            }
            11 -> {
                AdLog.log("onADReceive")
                val loader = target as BannerLoader
                if (loader.loadCallback != null) {
                    val bannerView: UnifiedBannerView? = loader.bannerView
                    // Each receive with a non-null view replaces loader.bannerAd with a new
                    // BannerAd. With a null view the previous bannerAd, possibly null, is sent.
                    if (bannerView != null) {
                        val bannerAd = BannerAd()
                        bannerAd.bannerView = bannerView
                        loader.bannerAd = bannerAd
                    }
                    val array = SparseArray<Any?>()
                    // 60008 goes under -99999987 and null under -99999985, where the event arrays
                    // use Void::class.java; the ad goes under 50005.
                    array.put(-99999987, 60008)
                    array.put(-99999985, null)
                    array.put(50005, loader.bannerAd)
                    loader.loadCallback.apply(array)
                }
            }
            else -> {
                AdLog.log("adn onADReceive")
                val loader = target as InterstitialLoader
                if (loader.loadCallback != null) {
                    // Unlike the banner path, the interstitial wrapper is created only while none
                    // exists and is then reused on later receives. interstitialAd may still be
                    // null when it is wrapped.
                    if (loader.interstitial == null) {
                        val interstitialAd: UnifiedInterstitialAD? = loader.interstitialAd
                        val interstitial = InterstitialAd()
                        interstitial.interstitialAd = interstitialAd
                        loader.interstitial = interstitial
                    }
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60008)
                    array.put(-99999985, null)
                    array.put(50005, loader.interstitial)
                    loader.loadCallback.apply(array)
                }
            }
        }
    }

    override fun onVideoStop() {
        if (kind == 9) MediationApiLog.i((target as GdtVideoAdapter).tag, "onVideoStop")
    }

    /**
     * Load failure: kind 8 reports once through the shared resultNotified flag, and kinds 11, 13
     * and 16 go to their own loaders. Every other kind goes to FeedAdLoader.onLoadError.
     */
    override fun onNoAD(adError: AdError?) {
        when (kind) {
            8 -> {
                val adapter = target as GdtBannerAdapter
                if (!adapter.resultNotified) {
                    adapter.resultNotified = true
                    // With a null adError the code falls back to -1 and the message to a fixed
                    // string.
                    adapter.loader.mediationLoader.notifyAdFailed(
                        if (adError != null) adError.errorCode else -1,
                        if (adError != null) adError.errorMsg else "位置错误"
                    )
                }
            }
            // The grouped case splits again by kind. Kinds 13 and 16 build the same array, with
            // 60001 and the wrapped error under 50006, while kind 11 delegates to
            // BannerLoader.onLoadError.
            11, 13, 16 -> {
                if (kind == 13) {
                    AdLog.log("onNoAD adError = $adError")
                    val loader = target as NativeAdLoader
                    if (loader.loadCallback != null) {
                        val array = SparseArray<Any?>()
                        array.put(-99999987, 60001)
                        array.put(-99999985, null)
                        array.put(50006, AdErrorWrapper(adError))
                        loader.loadCallback.apply(array)
                    }
                } else if (kind == 11) {
                    AdLog.log("onNoAD adError = $adError")
                    BannerLoader.onLoadError(target as BannerLoader, adError)
                } else {
                    AdLog.log("adnOnError adError = $adError")
                    val loader = target as InterstitialLoader
                    if (loader.loadCallback != null) {
                        val array = SparseArray<Any?>()
                        array.put(-99999987, 60001)
                        array.put(-99999985, null)
                        array.put(50006, AdErrorWrapper(adError))
                        loader.loadCallback.apply(array)
                    }
                }
            }
            else -> {
                AdLog.log("onNoAD adError = $adError")
                FeedAdLoader.onLoadError(target as FeedAdLoader, adError)
            }
        }
    }

    /**
     * Each SDK data item becomes a fresh NativeAd for kind 13, or a FeedAd otherwise. Each is
     * marked not released and given a TaggedAdListener built on it, and the whole list goes under
     * 50015 in one callback.
     */
    override fun onADLoaded(list: MutableList<NativeUnifiedADData>?) {
        when (kind) {
            13 -> {
                AdLog.log("onADLoaded native list = $list list.size = ${list?.size ?: 0}")
                val loader = target as NativeAdLoader
                // A null list skips the callback entirely, while an empty list still sends an
                // empty result.
                if (loader.loadCallback != null && list != null) {
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60000)
                    array.put(-99999985, null)
                    val result = ArrayList<Any?>(list.size)
                    for (data in list) {
                        val nativeAd = NativeAd()
                        nativeAd.isReleased = false
                        // The tag passed to TaggedAdListener is 13 here and 16 for feed ads below.
                        nativeAd.eventListener = TaggedAdListener(nativeAd, 13)
                        nativeAd.adData = data
                        result.add(nativeAd)
                    }
                    array.put(50015, result)
                    loader.loadCallback.apply(array)
                }
            }
            else -> {
                AdLog.log("onADLoaded native list = $list list.size = ${list?.size ?: 0}")
                val loader = target as FeedAdLoader
                if (loader.loadCallback != null && list != null) {
                    val array = SparseArray<Any?>()
                    val result = ArrayList<Any?>(list.size)
                    for (data in list) {
                        val feedAd = FeedAd()
                        feedAd.isReleased = false
                        feedAd.eventListener = TaggedAdListener(feedAd, 16)
                        feedAd.adData = data
                        result.add(feedAd)
                    }
                    // The entries are put in a different order than in the kind 13 branch. This
                    // makes no difference, because SparseArray stores entries by key, not by
                    // insertion.
                    array.put(50015, result)
                    array.put(-99999987, 60000)
                    array.put(-99999985, null)
                    loader.loadCallback.apply(array)
                }
            }
        }
    }

    /**
     * Render results are ignored for every kind.
     */
    override fun onRenderSuccess() {
    }

    override fun onRenderFail() {
    }
}
