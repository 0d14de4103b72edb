/*
 * Runs one of many small jobs on whatever thread executes it, with taskId choosing the job and
 * target cast to the type that job needs. Ids 9 and 10 share a job, and any id outside 0 to 23
 * falls to the last branch. The no-argument constructor selects the network check with no target.
 * The jobs range from flushing identifier counters and uploading crash data, through a resumable
 * download and a connection-pool cleanup loop, to releasing ad objects and refreshing views. Much
 * of the state they change, such as static counters, download locks and pool fields, is shared
 * with the code that scheduled them.
 */
package app.tasks

import android.content.ContentValues
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log

import ads.BiddingAd
import apm.ApmRuntime
import apm.CrashUploader

import com.blankj.utilcode.util.Q_2
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.bytedance.sdk.component.utils.pl
import com.hjq.bar.TitleBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding
import com.valtaza.camera.kit.filter.CameraActivity
import com.valtaza.picselect.activity.BaseSelectActivity
import com.warkiz.widget.IndicatorSeekBar
import com.yarolegovich.discretescrollview.DiscreteScrollView

import connection.ConnectionPool
import connection.PooledConnection
import download.DownloadTask
import env.AppEnvironment
import http2.Http2Session
import jobs.PendingJob

import mediation.DrawAdAdapter
import mediation.ExpressAdLoader
import mediation.FullVideoLoader
import mediation.InterstitialLoader
import mediation.NativeAdLoader
import mediation.RewardVideoLoader
import mediation.SplashAdLoader
import mediation.VideoAdLoader

import java.util.ArrayDeque

import netutil.IoUtil as IoUtils

import org.json.JSONException
import org.json.JSONObject

import stark.common.basic.utils.TimeUtil

import state.StateStore
import strings.StringBuilders
import support.FlagHolder

class BackgroundTask : Runnable {

    @JvmField
    val taskId: Int
    /**
     * Set once and cast for each job; a type that does not fit the taskId fails with
     * ClassCastException.
     */
    @JvmField
    var target: Any? = null

    constructor() {
        taskId = 1
    }

    constructor(target: Any?, taskId: Int) {
        this.taskId = taskId
        this.target = target
    }

    override fun run() {
        when (taskId) {
            0 -> runOaid()
            1 -> runNetworkCheck()
            2 -> runUploadCrash()
            3 -> runRefreshLoad()
            4 -> runMusicEnd()
            5 -> runRecordTime()
            6 -> runDownload()
            7 -> runPicTask()
            8 -> runDismissDialog()
            9, 10 -> runSplashAdTask()
            11 -> runPointS2s()
            12 -> runGroMoreVideo()
            13 -> runGroMoreSplash()
            14 -> runKsNativeVideo()
            15 -> runKsFullScreenVideo()
            16 -> runExpressAdLoader()
            17 -> runKsInterstitial()
            18 -> runKsRewardVideo()
            19 -> runBackgroundNetworkTask()
            20 -> runTitleBarInit()
            21 -> runOkhttpPing()
            22 -> runRtbWin()
            23 -> runIconSeekbarLayout()
            else -> runDiscreteScroll()
        }
    }

    private fun runOaid() {
        // The four counters for each identifier are summed only to see whether anything has been
        // recorded since the last flush.
        val oaidPart = IdStatistics.oaidQueries + IdStatistics.oaidSuccesses + IdStatistics.oaidRetries
        val vaidRetrySuccesses = IdStatistics.vaidRetrySuccesses
        val vaidTotal = IdStatistics.vaidQueries + IdStatistics.vaidSuccesses + IdStatistics.vaidRetries + vaidRetrySuccesses
        val aaidTotal = IdStatistics.aaidQueries + IdStatistics.aaidSuccesses + IdStatistics.aaidRetries + IdStatistics.aaidRetrySuccesses

        // When all twelve counters are zero, nothing is written.
        if (oaidPart + IdStatistics.oaidRetrySuccesses + vaidTotal + aaidTotal > 0) {
            // A single row carries three formatted strings, one for each identifier kind.
            val args = arrayOfNulls<ContentValues>(1)
            args[0] = ContentValues()
            args[0]!!.put(
                "oaid",
                IdStatistics.formatCounts(
                    target as IdStatistics?,
                    IdStatistics.oaidQueries,
                    IdStatistics.oaidSuccesses,
                    IdStatistics.oaidRetries,
                    IdStatistics.oaidRetrySuccesses
                )
            )
            args[0]!!.put(
                "vaid",
                IdStatistics.formatCounts(
                    target as IdStatistics?,
                    IdStatistics.vaidQueries,
                    IdStatistics.vaidSuccesses,
                    IdStatistics.vaidRetries,
                    IdStatistics.vaidRetrySuccesses
                )
            )
            args[0]!!.put(
                "aaid",
                IdStatistics.formatCounts(
                    target as IdStatistics?,
                    IdStatistics.aaidQueries,
                    IdStatistics.aaidSuccesses,
                    IdStatistics.aaidRetries,
                    IdStatistics.aaidRetrySuccesses
                )
            )

            val provider = IdStatistics.store!!
            // The bulk insert goes to a fixed content URI, and its result or failure is only
            // logged.
            val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
            if (uri != null) {
                try {
                    val result = provider.context.getContentResolver().bulkInsert(uri, args)
                    Log.d("VMS_SDK_DB", "insert:" + result)
                } catch (e: Exception) {
                    Log.e("VMS_SDK_DB", "return insert is error")
                }
            }

            // The twelve counters go back to zero after the attempt, whether or not the insert
            // succeeded.
            IdStatistics.aaidSuccesses = 0
            IdStatistics.aaidQueries = 0
            IdStatistics.vaidSuccesses = 0
            IdStatistics.vaidQueries = 0
            IdStatistics.oaidSuccesses = 0
            IdStatistics.oaidQueries = 0
            IdStatistics.aaidRetrySuccesses = 0
            IdStatistics.aaidRetries = 0
            IdStatistics.vaidRetrySuccesses = 0
            IdStatistics.vaidRetries = 0
            IdStatistics.oaidRetrySuccesses = 0
            IdStatistics.oaidRetries = 0
        }
    }

    private fun runNetworkCheck() {
        // This is null with the no-argument constructor; the !! below then throws inside the inner
        // try, and that counts as no connection.
        val context = target as Context?

        try {
            val task = ContextHolder()
            task.context = context
            var connected = false
            try {
                val cm = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                if (cm != null) {
                    val info = cm.getActiveNetworkInfo()
                    // Only an active network that reports itself available counts as connected.
                    if (info != null && info.isAvailable()) {
                        connected = true
                    }
                }
            } catch (e: Exception) {
                // treated as not connected
            }
            task.onNetworkChecked(connected)
        } catch (ex: Throwable) {
            // An error from the callback is dropped if ApmRuntime.context can be read; if that
            // read also throws, state is saved and that second error propagates.
            try {
                val instance = ApmRuntime.context
            } catch (e2: Throwable) {
                StateStore.of(AppEnvironment.current()).save()
                throw e2
            }
        }
        // Reached on every path that does not throw, so state is saved once per run.
        StateStore.of(AppEnvironment.current()).save()
    }

    private fun runUploadCrash() {
        val params = target as JSONObject?

        ApmRuntime.reporter.flush()
        // Pending reports are flushed first, then the JSON is tagged and posted.
        try {
            // A null target throws here, before anything is posted; a JSONException only goes to
            // pl.xj and the post still happens.
            params!!.put("upload_scene", "direct")
        } catch (e: JSONException) {
            pl.xj(e)
        }
        CrashUploader.post("https://apmplus.volces.com/apm/collect/crash", params.toString(), true)
    }

    private fun runRefreshLoad() {
        val refreshLayout = target as SmartRefreshLayout
        // If W is set, its onLoadMore runs; otherwise j is called with 2000 and false.
        val listener = refreshLayout.W
        if (listener != null) {
            listener.onLoadMore()
        } else {
            refreshLayout.j(2000, false)
        }
    }

    private fun runMusicEnd() {
        val activity = target as FlagHolder
        activity.active = false
    }

    private fun runRecordTime() {
        val activity = target as CameraActivity
        // The count is in seconds: it is multiplied by 1000 for the formatter, and the task
        // reposts itself every 1000 ms until mUpdateRecordTimeTask is removed from mHandler.
        activity.mRecordTime++
        val binding = activity.mDataBinding as ActivityCkCameraBinding
        binding.recordTimeView.setText(TimeUtil.getMmss(activity.mRecordTime * 1000L))
        activity.mHandler.postDelayed(activity.mUpdateRecordTimeTask, 1000L)
    }

    private fun runDownload() {
        val downloader = target as DownloadTask
        var fetched: Long = 0
        var total: Long = -1
        try {
            // The download resumes from what the sink already holds: with 40,000 bytes stored, the
            // source opens at offset 40,000 and fetched starts there, so progress covers the whole
            // file.
            fetched = downloader.sink.length()
            downloader.source.open(fetched)
            total = downloader.source.length()
            val buf = ByteArray(8192)
            while (true) {
                val n = downloader.source.read(buf)
                if (n == -1) break
                // The cancel check and the write share the lock with whoever sets cancelled, so no
                // chunk is written after cancellation is seen; the early return still runs the
                // finally block.
                synchronized(downloader.lock) {
                    if (Thread.currentThread().isInterrupted || downloader.cancelled) {
                        return
                    }
                    downloader.sink.write(buf, n)
                }
                fetched += n.toLong()
                downloader.publishProgress(fetched, total)
            }
            synchronized(downloader.lock) {
                // The sink is completed only when its length matches the source's, so a short
                // transfer stays incomplete.
                if (!Thread.currentThread().isInterrupted && !downloader.cancelled &&
                    downloader.sink.length() == downloader.source.length()
                ) {
                    downloader.sink.complete()
                }
            }
            downloader.progress = 100
            downloader.publishPercent(downloader.progress)
        } catch (ex: Throwable) {
            // Any failure, including in open or length, raises the failure count and is logged;
            // total stays -1 if the length was never read.
            downloader.failures.incrementAndGet()
            DownloadTask.logError(ex)
        } finally {
            // Runs on finished, cancelled and failed exits alike, so the last fetched and total
            // are published after release.
            downloader.release()
            downloader.publishProgress(fetched, total)
        }
    }

    private fun runPicTask() {
        val task = target as PendingJob
        task.start()
    }

    private fun runDismissDialog() {
        val activity = target as BaseSelectActivity
        activity.dismissLoadingDialog()
    }

    private fun runSplashAdTask() {
        val task = target as Q_2
        task.a()
    }

    private fun runPointS2s() {
        val task = target as DrawAdAdapter
        // The view is built only when the ad exists and the context reference still yields a
        // context; render success is reported with the container's current size.
        if (task.drawAd != null) {
            val context = task.contextRef.get() as Context?
            if (context != null) {
                task.drawView = task.drawAd.getDrawView(context)
                task.notifyRenderSuccess(task.container.getWidth(), task.container.getHeight())
            }
        }
    }

    private fun runGroMoreVideo() {
        val ad = target as VideoAdLoader
        ad.destroy()
    }

    private fun runGroMoreSplash() {
        val ad = target as SplashAdLoader
        ad.destroy()
    }

    private fun runKsNativeVideo() {
        val ad = target as NativeAdLoader
        // The listener is detached before the ad is dropped, so no callbacks reach the loader, and
        // a second run finds null and does nothing; the jobs that follow work the same way.
        if (ad.nativeAd != null) {
            ad.nativeAd.setVideoPlayListener(null)
            ad.nativeAd = null
        }
    }

    private fun runKsFullScreenVideo() {
        val ad = target as FullVideoLoader
        MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
        if (ad.fullScreenVideoAd != null) {
            ad.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(null)
            ad.fullScreenVideoAd = null
        }
    }

    private fun runExpressAdLoader() {
        val ad = target as ExpressAdLoader
        ad.destroy()
    }

    private fun runKsInterstitial() {
        val ad = target as InterstitialLoader
        if (ad.interstitialAd != null) {
            ad.interstitialAd.setAdInteractionListener(null)
            ad.interstitialAd = null
        }
    }

    private fun runKsRewardVideo() {
        val ad = target as RewardVideoLoader
        if (ad.rewardVideoAd != null) {
            ad.rewardVideoAd.setRewardAdInteractionListener(null)
            ad.rewardVideoAd = null
        }
    }

    private fun runBackgroundNetworkTask() {
        while (true) {
            val task = target as ConnectionPool
            val now = System.nanoTime()
            var waitNanos = -1L
            var longestIdle: PooledConnection? = null
            var evict = false

            // Under the pool lock, connections with active calls count as running, and the idle
            // connection that has been idle longest is picked.
            synchronized(task) {
                var longestIdleNanos = Long.MIN_VALUE
                var idleCount = 0
                var runningCount = 0
                @Suppress("UNCHECKED_CAST")
                val iterator = (task.connections as ArrayDeque<PooledConnection>).iterator()
                while (iterator.hasNext()) {
                    val connection = iterator.next()
                    if (task.activeCallCount(connection, now) > 0) {
                        runningCount++
                        continue
                    }
                    idleCount++
                    val idleAt = now - connection.idleAtNanos
                    if (idleAt > longestIdleNanos) {
                        longestIdleNanos = idleAt
                        longestIdle = connection
                    }
                }

                // The longest-idle connection is evicted once it reaches keepAliveNanos or when
                // idle connections exceed the limit. Otherwise the loop waits until that
                // connection would reach the keep-alive time: with a 5-minute keep-alive and 2
                // minutes idle, it waits 3 minutes. With only busy connections it waits a full
                // keep-alive, and with no connections it clears cleanupRunning and stops.
                if (longestIdleNanos >= task.keepAliveNanos || idleCount > task.maxIdleConnections) {
                    task.connections.remove(longestIdle)
                    evict = true
                } else if (idleCount > 0) {
                    waitNanos = task.keepAliveNanos - longestIdleNanos
                } else if (runningCount > 0) {
                    waitNanos = task.keepAliveNanos
                } else {
                    task.cleanupRunning = false
                    waitNanos = -1L
                }
            }

            // The socket is closed after the lock is released, and a wait of 0 starts the next
            // pass at once.
            if (evict) {
                // The evicted connection is closed outside the pool lock.
                IoUtils.closeQuietly(longestIdle!!.socket())
                waitNanos = 0L
            }

            if (waitNanos == -1L) {
                return
            }

            // An interrupt during the wait evicts every connection, and the loop goes on.
            try {
                val millis = waitNanos / 1_000_000L
                synchronized(task) {
                    // The wait is split for Object.wait, so 1,500,000 ns becomes 1 ms plus 500,000
                    // ns.
                    val nanosRemainder = (waitNanos - 1_000_000L * millis).toInt()
                    // A zero wait is skipped because wait(0, 0) blocks until notified; waiting
                    // releases the pool monitor, so a notify on the pool ends it early.
                    if (millis > 0L || nanosRemainder > 0) {
                        (task as java.lang.Object).wait(millis, nanosRemainder)
                    }
                }
            } catch (e: InterruptedException) {
                // continue
                (target as ConnectionPool).evictAll()
            }
        }
    }

    private fun runTitleBarInit() {
        val titleBar = target as TitleBar
        // The bar registers itself as its own layout-change listener.
        titleBar.addOnLayoutChangeListener(titleBar)
    }

    private fun runOkhttpPing() {
        val builder = StringBuilder("OkHttp ")
        val task = target as Http2Session
        // The thread is named "OkHttp <connectionName> ping" only while the ping runs, and the
        // finally block restores the old name even if sendPing throws.
        val threadName = StringBuilders.concat(builder, task.connectionName, " ping")
        val thread = Thread.currentThread()
        val oldName = thread.name
        thread.setName(threadName)
        try {
            task.sendPing(0, 0, false)
        } finally {
            thread.setName(oldName)
        }
    }

    private fun runRtbWin() {
        val ad = target as BiddingAd
        // The CPM is truncated to an Int for the win notice.
        ad.nativeAd.sendWinNotification(ad.getCpm().toInt())
    }

    private fun runIconSeekbarLayout() {
        val bar = target as IndicatorSeekBar
        bar.requestLayout()
    }

    private fun runDiscreteScroll() {
        val view = target as DiscreteScrollView
        view.b()
    }
}
