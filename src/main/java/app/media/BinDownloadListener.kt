/*
 * Implements many unrelated callback and media interfaces in one class. Each instance serves only
 * the behaviour picked by the integer type set in its constructor. All state lives in the two
 * untyped fields primary and secondary: each constructor fills them and each method casts them
 * back, so a method works only on an instance built by the matching constructor. The media members
 * read program tables from section payloads, search a window of bytes for a seek point by SCR,
 * look up sorted event times, create codecs on two handler threads, serialize emsg data and load
 * an extractor by reflection. The app members handle list clicks, remote-index results, a
 * WebSocket upgrade response and copying selected media with progress.
 */
package app.media

import app.stream.ActionWrapper
import app.stream.TrackSampleQueue

import playlist.MasterPlaylist
import playlist.MediaPlaylist
import playlist.PlaylistParser
import playlist.PlaylistParserSource

import tracks.TrackSource

import program.ProgramMapReader

import text.CueItem
import text.CueTimeline

import bits.BitReader

import core.AsyncCodecAdapter
import core.SourceStream
import core.UriParser

import util.Diagnostics
import util.MediaUtil
import util.TimeAdjuster

import android.media.MediaCodec
import android.net.Uri
import android.os.HandlerThread
import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.UtilsTransActivity
import com.blankj.utilcode.util.r_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.metadata.emsg.EventMessage
import com.otaliastudios.cameraview.filter.Filter
import com.valtaza.camera.kit.filter.CameraActivity
import com.valtaza.camera.kit.filter.CameraFilterAdapter
import com.valtaza.camera.kit.filter.CameraFilterFragment
import com.valtaza.irremote.lib.base.IrComRemoteController
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex
import com.valtaza.irremote.lib.ui.util.IrDialogUtil
import com.valtaza.more.MoreInfoActivity
import com.valtaza.more.MoreItemAdapter
import com.valtaza.more.entity.MoreItem
import com.valtaza.picselect.activity.PictureSelectActivity
import com.valtaza.picselect.entity.SelectMediaEntity

import extractor.ContainerExtractor
import extractor.DiscardingTrackSink
import extractor.InputReader
import extractor.OutputSink
import extractor.SearchResult
import extractor.TimestampSearcher
import extractor.TrackSink

import flc.ast.activity.SetTopBoxActivity
import flc.ast.activity.TelevisionActivity

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

import transport.ScrReader
import transport.SectionAssembler
import transport.SectionConsumer
import transport.TrackIdSource
import transport.TransportExtractor

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

import codec.CodecConfig
import codec.CodecFactory

import ps.PsUtil

import hls.DefaultParserSource

import bytes.ParsableBytes

import app.camera.listener.NamedFilter as FilterItem
import app.camera.listener.SizeFilterThread as IndexedSupplier

import extension.ExtensionLoader

import offline.FilterableManifest

import connection.SocketStreams

import netutil.IoUtil

import websocket.SocketSession

import stark.common.basic.retrofit.IReqRetCallback
import stark.common.basic.utils.FileP2pUtil
import stark.common.basic.utils.WorkPathUtil

class BinDownloadListener : UriParser, PlaylistParserSource, OnItemClickListener,
    CueTimeline, ObservableOnSubscribe<Any>, com.blankj.utilcode.util.q_2, IReqRetCallback<String?>,
    TimestampSearcher, SectionConsumer, CodecFactory, Callback {
    // Selects which of the shared behaviours this instance provides.
    @JvmField
    val type: Int


    /**
     * Only the type is stored and both fields stay null. The Char parameter tells this overload
     * apart from the Int-and-Byte one. The companion's shared instance is built this way with type
     * 0.
     */
    constructor(type: Int, marker: Char) {
        this.type = type
    }

    constructor(primary: Any?, secondary: Any?, type: Int) {
        this.type = type
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Stores the same fields as the three-argument constructor but takes the first two arguments
     * in the other order; the Boolean only selects this overload.
     */
    constructor(secondary: Any?, primary: Any?, type: Int, swapped: Boolean) {
        this.type = type
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Wraps another parser as type 1 with an empty stream-key list in secondary. copy and
     * withSession build their results through this constructor and then replace secondary with the
     * current instance's list.
     */
    constructor(parser: UriParser) {
        type = 1
        primary = parser
        secondary = Collections.EMPTY_LIST
    }

    constructor(parserSource: DefaultParserSource) {
        type = 3
        this.primary = parserSource
        this.secondary = Collections.EMPTY_LIST
    }

    /**
     * The two-byte buffer is only a first allocation: searchForSeekPoint resets it to the number
     * of bytes it peeks, and resetBuffer points it at an empty array.
     */
    constructor(timestampAdjuster: TimeAdjuster) {
        type = 23
        primary = timestampAdjuster
        secondary = ParsableBytes(2, false)
    }

    /**
     * createCodec calls both suppliers to get the two HandlerThreads for each new
     * AsyncCodecAdapter. They are built from the same track type with different second arguments.
     */
    constructor(trackType: Int) {
        type = 25
        val callbackThread = IndexedSupplier(trackType, 3)
        val queueingThread = IndexedSupplier(trackType, 4)
        primary = callbackThread
        secondary = queueingThread
    }

    /**
     * Type 12 pairs a map with a list of keys that putAndRemove updates. Type 26 pairs a 512-byte
     * in-memory stream with a DataOutputStream writing into it, for serializeEmsg. Any other type
     * gets only a map, with secondary left null so getSnapshot builds its copy on the first call.
     */
    constructor(type: Int, marker: Byte) {
        this.type = type
        when (type) {
            12 -> {
                primary = HashMap<Any?, Any?>()
                secondary = ArrayList<Any?>()
            }
            26 -> {
                val stream = ByteArrayOutputStream(512)
                primary = stream
                secondary = DataOutputStream(stream)
            }
            else -> {
                primary = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Keeps the crypto info, with a pattern of zero encrypted blocks and zero skipped blocks
     * beside it.
     */
    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        type = 14
        primary = cryptoInfo
        secondary = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    /**
     * secondary starts false and becomes true once createExtractor fails to find the extension
     * class. It is also the object createExtractor locks on.
     */
    constructor(extensionLoader: ExtensionLoader) {
        type = 18
        primary = extensionLoader
        secondary = AtomicBoolean(false)
    }

    constructor(distinctFormats: TrackSource) {
        type = 4
        secondary = distinctFormats
        primary = MediaUtil.createHandler(null)
    }

    /**
     * primary is a reusable four-byte bit reader that consumeTsPackets refills for each program
     * entry.
     */
    constructor(tsExtractor: TransportExtractor) {
        type = 24
        secondary = tsExtractor
        primary = BitReader(ByteArray(4), 4)
    }

    constructor(name: String, value: String, mediaCapabilities: Array<String>) {
        type = 15
        primary = name
        secondary = mediaCapabilities
    }

    /**
     * Ignores the payload unless its first byte is 0 and its second has the top bit set. After six
     * more bytes are skipped, each remaining four bytes form one entry: a 16-bit program number,
     * three skipped bits and a 13-bit PID.
     */
    override fun consumeTsPackets(data: ParsableBytes) {
        if (data.readUnsignedByte() != 0 || (data.readUnsignedByte() and 0x80) == 0) {
            return
        }

        data.skip(6)
        // Trailing bytes that cannot fill four are ignored, so 10 bytes left give 2 entries.
        val count = data.bytesLeft() / 4
        val tsExtractor = secondary as TransportExtractor
        for (i in 0 until count) {
            val bitReader = primary as BitReader
            data.readInto(0, 4, bitReader.data)
            bitReader.setPosition(0)
            val programNumber = bitReader.readBits(16)
            bitReader.skipBits(3)
            // Entries with program number 0 are stepped over without registering a reader.
            if (programNumber == 0) {
                bitReader.skipBits(13)
            } else {
                // For entry bytes 00 01 E1 00, the program number is 1, the bits 111 are skipped
                // and the PID is 256.
                val pid = bitReader.readBits(13)
                // A PID that already has a reader keeps it, so a repeated entry neither replaces
                // the reader nor raises pendingPmtCount a second time.
                if (tsExtractor.readers.get(pid) == null) {
                    tsExtractor.readers.put(
                        pid,
                        SectionAssembler(
                            ProgramMapReader(
                                tsExtractor,
                                pid
                            )
                        )
                    )
                    tsExtractor.pendingPmtCount++
                }
            }
        }
        // The reader stored under key 0 is removed once this table has been handled, except in
        // mode 2, where it stays registered.
        if (tsExtractor.mode != 2) {
            tsExtractor.readers.remove(0)
        }
    }

    /**
     * For type 6, finds the index of the first event time strictly greater than timeUs and returns
     * -1 when there is none. Other types use MediaUtil's ceiling search over the array.
     */
    override fun getIndexForTimeUs(timeUs: Long): Int {
        val notFound = -1
        when (type) {
            6 -> {
                val times = secondary as ArrayList<Long>
                var index = Collections.binarySearch(times, timeUs)
                if (index < 0) {
                    // A miss returns -(insertion point)-1, so inv() gives the insertion point. For
                    // times [10, 20, 20, 30] and timeUs 25 that is 3.
                    index = index.inv()
                } else {
                    // A hit may land on any of several equal times, so the index is moved past all
                    // of them. timeUs 20 ends at 3, and timeUs 35 ends at 4, which equals the
                    // size, so -1 is returned.
                    val size = times.size
                    while (++index < size && times[index].compareTo(timeUs) == 0) {
                    }
                }
                return if (index < times.size) index else notFound
            }
            else -> {
                val times = secondary as LongArray
                val index = MediaUtil.searchCeilInArray(times, timeUs, false)
                return if (index < times.size) index else notFound
            }
        }
    }

    /**
     * Needs no timestamp adjuster, output or ID source, so there is nothing to set up.
     */
    override fun init(timestampAdjuster: TimeAdjuster?, output: OutputSink?, idSource: TrackIdSource?) {
    }

    /**
     * Peeks up to 20000 bytes from the current position without consuming them. It scans for units
     * that begin with the four-byte code 442 and carry an SCR, adjusted by the TimeAdjuster in
     * primary. It stops at the first adjusted SCR that is past the target or within 100000 below
     * it. If neither happens, it reports the last SCR seen and the end of the last unit scanned.
     */
    override fun searchForSeekPoint(input: InputReader, targetTimestamp: Long): SearchResult {
        val inputPosition = input.position
        val bytesToSearch = Math.min(20000L, input.length - inputPosition).toInt()
        val buffer = secondary as ParsableBytes
        buffer.resetTo(bytesToSearch)
        input.peekFully(buffer.data as ByteArray, 0, bytesToSearch, false)
        var lastPacketEnd = -1
        var lastScrOffset = -1
        var lastScrTimestamp = C.TIME_UNSET
        while (buffer.bytesLeft() >= 4) {
            // Bytes that do not begin the 442 code are skipped one at a time, so the scan finds
            // its place again after unrelated data.
            if (PsUtil.peekInt(buffer.data as ByteArray, buffer.position) != 442) {
                buffer.skip(1)
                continue
            }
            buffer.skip(4)
            val scr = ScrReader.readScr(buffer)
            // A unit whose SCR cannot be read leaves the last seen SCR and its offset unchanged.
            if (scr != C.TIME_UNSET) {
                val adjusted = (primary as TimeAdjuster).adjustTimestamp(scr)
                if (adjusted > targetTimestamp) {
                    // If the first SCR in the window is already past the target, no earlier
                    // position is known here, so the result carries that SCR and the window start.
                    if (lastScrTimestamp == C.TIME_UNSET) {
                        return SearchResult(-1, adjusted, inputPosition)
                    }
                    // Otherwise the result points just after the previous SCR, the last position
                    // known to be at or before the target.
                    return SearchResult(0, C.TIME_UNSET, inputPosition + lastScrOffset)
                }
                // An SCR less than 100000 below the target counts as close enough. For target
                // 1000000, an SCR of 950000 qualifies because 1050000 is greater, and the offset
                // just after that SCR is returned.
                if (adjusted + 100000L > targetTimestamp) {
                    val offset = inputPosition + buffer.position
                    return SearchResult(0, C.TIME_UNSET, offset)
                }
                lastScrOffset = buffer.position
                lastScrTimestamp = adjusted
            }
            val limit = buffer.limit
            // Skip the rest of the pack; an incomplete pack moves the position to the limit.
            run skipPack@{
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit)
                } else {
                    buffer.skip(9)
                    // Only the low three bits give the stuffing length, so at most 7 bytes are
                    // skipped.
                    val stuffingLength = buffer.readUnsignedByte() and 7
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit)
                    } else {
                        buffer.skip(stuffingLength)
                        if (buffer.bytesLeft() >= 4) {
                            // When the next code is 443, a header follows and is skipped using its
                            // 16-bit length.
                            if (PsUtil.peekInt(buffer.data as ByteArray, buffer.position) == 443) {
                                buffer.skip(4)
                                val headerLength = buffer.readUnsignedShort()
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit)
                                    return@skipPack
                                }
                                buffer.skip(headerLength)
                            }
                            while (buffer.bytesLeft() >= 4) {
                                val startCode = PsUtil.peekInt(buffer.data as ByteArray, buffer.position)
                                // Packets are skipped while the next code starts with 00 00 01 and
                                // is neither 442 nor 441. Either of those codes, or any other
                                // value, ends the unit.
                                if (startCode == 442 || startCode == 441 || startCode ushr 8 != 1) {
                                    break
                                }
                                buffer.skip(4)
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit)
                                    break
                                }
                                val packetLength = buffer.readUnsignedShort()
                                // A packet length that runs past the window is clamped to the
                                // limit, which ends both loops.
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength))
                            }
                        } else {
                            buffer.setPosition(limit)
                        }
                    }
                }
            }
            // Recorded after every unit so the fallback result can point just past the last one
            // scanned.
            lastPacketEnd = buffer.position
        }
        // With no readable SCR anywhere in the window, SearchResult.NONE is returned.
        return if (lastScrTimestamp != C.TIME_UNSET) {
            SearchResult(-2, lastScrTimestamp, inputPosition + lastPacketEnd)
        } else SearchResult.NONE
    }

    /**
     * Points the search buffer at the shared empty array, dropping the bytes held from the last
     * peek.
     */
    override fun resetBuffer() {
        val bytes = MediaUtil.EMPTY_BYTES
        val buffer = secondary as ParsableBytes
        buffer.resetWith(bytes, bytes.size)
    }

    /**
     * Both paths use MediaUtil's floor search over the event times, and an index of -1 gives an
     * empty list. Type 6 returns the cue list stored at that index. Other types wrap the single
     * cue, treating CueItem.EMPTY as no cue.
     */
    override fun getCuesAt(timeUs: Long): List<*> {
        when (type) {
            6 -> {
                val index = MediaUtil.searchFloorInList(secondary as ArrayList<Long>, timeUs, false)
                return if (index == -1) {
                    Collections.EMPTY_LIST
                } else (primary as ArrayList<*>)[index] as List<*>
            }
            else -> {
                val index = MediaUtil.searchFloorInArray(secondary as LongArray, timeUs, false)
                if (index != -1) {
                    val cue = (primary as Array<CueItem>)[index]
                    if (cue !== CueItem.EMPTY) {
                        return Collections.singletonList(cue)
                    }
                }
                return Collections.EMPTY_LIST
            }
        }
    }

    /**
     * The new wrapper holds the same secondary list object as this one; the list is not copied.
     */
    override fun copy(): UriParser {
        val parser = (primary as DefaultParserSource).copy()
        return BinDownloadListener(parser).also { it.secondary = secondary }
    }

    /**
     * True once createExtractor has recorded that the extension class could not be found.
     */
    fun isSet(): Boolean {
        return (secondary as AtomicBoolean).get()
    }

    /**
     * Builds a new PlaylistParser for the given playlists and wraps it the same way copy does,
     * keeping the same stream keys.
     */
    override fun withSession(master: MasterPlaylist, media: MediaPlaylist): UriParser {
        val parser = PlaylistParser(master, media)
        return BinDownloadListener(parser).also { it.secondary = secondary }
    }

    /**
     * Diagnostics.checkArgument checks the index against 0 and the size before the read.
     */
    override fun getTimeUsAt(index: Int): Long {
        when (type) {
            6 -> {
                Diagnostics.checkArgument(index >= 0)
                val times = secondary as ArrayList<Long>
                Diagnostics.checkArgument(index < times.size)
                return times[index]
            }
            else -> {
                Diagnostics.checkArgument(index >= 0)
                val times = secondary as LongArray
                Diagnostics.checkArgument(index < times.size)
                return times[index]
            }
        }
    }

    @Throws(IOException::class)
    override fun loadFromUri(uri: Uri, input: SourceStream): Any {
        val manifest = (primary as UriParser).loadFromUri(uri, input) as FilterableManifest
        val streamKeys: List<*> = secondary as List<*>
        // With no stream keys in secondary, the loaded manifest is returned without a filtered
        // copy.
        return if (streamKeys != null && !streamKeys.isEmpty()) manifest.copy() as FilterableManifest else manifest
    }

    /**
     * Stores the value under key in the primary map and takes the key off the secondary list.
     * Because key is a String, remove(Object) is called rather than the index overload, and a key
     * not in the list leaves the list unchanged.
     */
    fun putAndRemove(value: Any, key: String) {
        val map = primary as HashMap<String, Any>
        map[key] = value
        (secondary as ArrayList<String>).remove(key)
    }

    /**
     * Empties the map and drops the cached snapshot, so the next getSnapshot copies the map again.
     */
    fun clear() {
        (primary as HashMap<*, *>).clear()
        secondary = null
    }

    override fun getEventTimeCount(): Int {
        return when (type) {
            6 -> (secondary as ArrayList<*>).size
            else -> (secondary as LongArray).size
        }
    }

    /**
     * A failed upgrade call is passed to the session with no response.
     */
    override fun onFailure(call: Call, e: IOException) {
        (primary as SocketSession).fail(e, null)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Type 5 selects a camera filter. Any other type runs the action of the clicked MoreItem
        // against the MoreInfoActivity in secondary.
        when (type) {
            5 -> {
                val filterAdapter = primary as CameraFilterAdapter
                // Only a change of selection causes the whole adapter to redraw.
                if (filterAdapter.selectedIndex != position) {
                    filterAdapter.selectedIndex = position
                    filterAdapter.notifyDataSetChanged()
                }
                val fragment = secondary as CameraFilterFragment
                // Without a listener the selection still changes, but no filter is applied. The
                // cast requires the listener to be an ActionWrapper around a CameraActivity.
                if (fragment.mListener != null) {
                    val filter: Filter = (filterAdapter.data[position] as FilterItem).filter
                    CameraActivity.applyFilter((fragment.mListener as ActionWrapper).target as CameraActivity, filter)
                }
            }
            else -> {
                ((primary as MoreItemAdapter).getItem(position) as MoreItem).action(secondary as MoreInfoActivity)
            }
        }
    }

    /**
     * Runs when the upgrade request returns. The response must pass checkUpgrade and yield open
     * streams before the session starts.
     */
    override fun onResponse(call: Call, response: Response) {
        val session = primary as SocketSession
        val exchange = response.exchange()
        val streams: SocketStreams
        try {
            session.checkUpgrade(response, exchange)
            streams = exchange!!.openStreams()
        } catch (e: IOException) {
            // On failure the exchange is completed, the session is failed and the response is
            // closed, in that order, and nothing else runs.
            exchange?.complete(-1L, true, true, null)
            session.fail(e, response)
            IoUtil.closeQuietly(response)
            return
        }
        try {
            // The stream name includes the request URL in redacted form. Any exception from
            // starting the streams, from onOpen or from the read loop is passed to fail with no
            // response.
            session.startStreams("OkHttp WebSocket " + (secondary as Request).url.redact(), streams)
            session.listener.onOpen(session, response)
            session.readLoop()
        } catch (e: Exception) {
            session.fail(e, null)
        }
    }

    /**
     * The dialog is dismissed first. Null data produces a toast and a no-index dialog whose action
     * wraps this instance. Otherwise the remote is opened for the IrRemoteIndex in primary. Type
     * 20 works with SetTopBoxActivity and any other type with TelevisionActivity; the two paths
     * differ only in the activity and the ActionWrapper number.
     */
    override fun onResult(success: Boolean, message: String?, data: String?) {
        when (type) {
            20 -> {
                val activity = this.secondary as SetTopBoxActivity
                activity.dismissDialog()
                if (data == null) {
                    com.blankj.utilcode.util.ToastUtils.showShort(message)
                    IrDialogUtil.showNoRemoteIdxDialog(activity.mContext, message, ActionWrapper(this, 24))
                } else {
                    SetTopBoxActivity.openRemote(
                        activity,
                        IrComRemoteController.create(this.primary as IrRemoteIndex)
                    )
                }
            }
            else -> {
                val activity = this.secondary as TelevisionActivity
                activity.dismissDialog()
                if (data == null) {
                    com.blankj.utilcode.util.ToastUtils.showShort(message)
                    IrDialogUtil.showNoRemoteIdxDialog(activity.mContext, message, ActionWrapper(this, 25))
                } else {
                    TelevisionActivity.openRemote(
                        activity,
                        IrComRemoteController.create(this.primary as IrRemoteIndex)
                    )
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun createCodec(config: CodecConfig): AsyncCodecAdapter {
        // Creates the codec by name, wraps it with the two HandlerThreads from the suppliers and
        // then configures it. If any step throws, whatever was built is released before the
        // exception is rethrown: the bare codec if the adapter does not exist yet, otherwise the
        // adapter.
        val name = config.codecInfo.name
        var adapter: AsyncCodecAdapter? = null
        var mediaCodec: MediaCodec? = null
        try {
            Diagnostics.beginTrace("createCodec:$name")
            mediaCodec = MediaCodec.createByCodecName(name)
            adapter = AsyncCodecAdapter(
                mediaCodec,
                (primary as IndexedSupplier).get() as HandlerThread,
                (secondary as IndexedSupplier).get() as HandlerThread
            )
            Diagnostics.endTrace()
            AsyncCodecAdapter.configure(adapter, config.format, config.surface, config.crypto)
            return adapter
        } catch (e: Exception) {
            if (adapter == null) {
                mediaCodec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    /**
     * Writes the scheme id, a zero byte, the value or an empty string, a zero byte, the duration,
     * the id and the message data. The stream is reset first so each call returns only one
     * message. writeBytes keeps only the low byte of each character, and the longs are big-endian.
     * Scheme "a" with a null value gives 19 bytes plus the data length.
     */
    fun serializeEmsg(eventMessage: EventMessage): ByteArray {
        val byteArrayOutputStream = primary as ByteArrayOutputStream
        byteArrayOutputStream.reset()
        val dataOutputStream = secondary as DataOutputStream
        try {
            dataOutputStream.writeBytes(eventMessage.schemeIdUri)
            dataOutputStream.writeByte(0)
            val value: String? = eventMessage.value
            dataOutputStream.writeBytes(value ?: "")
            dataOutputStream.writeByte(0)
            dataOutputStream.writeLong(eventMessage.durationMs)
            dataOutputStream.writeLong(eventMessage.id)
            dataOutputStream.write(eventMessage.messageData)
            dataOutputStream.flush()
            return byteArrayOutputStream.toByteArray()
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    /**
     * A ClassNotFoundException while looking up the constructor sets the flag, and every later
     * call returns null without trying again. Other lookup failures are wrapped in
     * RuntimeException. The lookup runs under the flag's lock; construction with args runs outside
     * it, and its failures are wrapped in IllegalStateException.
     */
    fun createExtractor(vararg args: Any?): ContainerExtractor? {
        val lock = secondary as AtomicBoolean
        val constructor: Constructor<*>? = synchronized(lock) {
            if (!(secondary as AtomicBoolean).get()) {
                try {
                    (primary as ExtensionLoader).getConstructor()
                } catch (e: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            return null
        }
        try {
            return constructor.newInstance(*args) as ContainerExtractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * Returns an unmodifiable copy of the primary map. The copy is built on the first call and
     * reused until clear drops it. Because the method is synchronized, concurrent first calls
     * build only one copy.
     */
    @Synchronized
    fun getSnapshot(): Map<*, *> {
        if ((secondary as Map<*, *>?) == null) {
            secondary = Collections.unmodifiableMap(
                HashMap<Any?, Any?>(primary as HashMap<Any?, Any?>)
            )
        }
        return secondary as Map<*, *>
    }

    /**
     * Copies each selected item into the copy directory and records its local path. A failed copy
     * stops the loop and leaves done false. One value is emitted at the end in either case.
     */
    @Throws(Exception::class)
    override fun subscribe(observableEmitter: ObservableEmitter<Any>) {
        var done = false
        var i = 0
        while (true) {
            val entities = primary as MutableList<SelectMediaEntity>
            if (i >= entities.size) {
                done = true
                break
            }
            val selectMediaEntity: SelectMediaEntity = entities[i]
            val copyPath: String =
                WorkPathUtil.generateFilePathByNameInCopyDir(selectMediaEntity.getMediaName(), false)
            val file = File(copyPath)
            if (!file.exists()) {
                val copiedPath: String? =
                    FileP2pUtil.copyToPrivate(
                        Uri.parse(
                            entities[i].getUri()
                        ),
                        copyPath
                    )
                if (TextUtils.isEmpty(copiedPath)) {
                    break
                }
                entities[i].setAndroidQPath(copiedPath)
            } else if (file.length() == selectMediaEntity.getSize()) {
                entities[i].setAndroidQPath(copyPath)
            } else {
                val copiedPath: String? =
                    FileP2pUtil.copyToPrivate(
                        Uri.parse(
                            entities[i].getUri()
                        ),
                        copyPath
                    )
                if (TextUtils.isEmpty(copiedPath)) {
                    break
                }
                entities[i].setAndroidQPath(copiedPath)
            }
            // Progress is computed before i increases, so 4 items report 0, 25, 50 and 75, and 100
            // is not sent from this loop.
            val progress = (i.toDouble() / entities.size * 100.0).toInt()
            (secondary as PictureSelectActivity).setProgress(progress, i)
            i++
        }
        observableEmitter.onNext(done)
    }

    /**
     * With copy false the activity simply finishes. Otherwise the activity and the r_2 in
     * secondary are passed to r_2.b.
     */
    fun finishOrCopy(copy: Boolean) {
        val activity = primary as UtilsTransActivity
        if (!copy) {
            activity.finish()
            return
        }
        r_2.b(secondary as r_2, activity)
    }

    /**
     * What primary and secondary hold depends on type. Each member casts them to what its matching
     * constructor stored, so calling a member meant for another type fails at the cast.
     */
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null

    /**
     * primary holds track types and secondary holds the sample queues at the same indices, and the
     * first matching type wins. An unmatched type logs a warning and gets a new
     * DiscardingTrackSink.
     */
    fun getOutputForTrack(trackType: Int): TrackSink {
        for (index in (primary as IntArray).indices) {
            if (trackType == (primary as IntArray)[index]) {
                return (secondary as Array<TrackSampleQueue>)[index]
            }
        }
        Diagnostics.logWarning("BaseMediaChunkOutput", "Unmatched track of type: $trackType")
        return DiscardingTrackSink()
    }

    companion object {
        @Volatile
        @JvmField
        var instance: BinDownloadListener? = null

        /**
         * Uses double-checked locking. The volatile field lets the unlocked first check see a
         * fully built instance, and the second check under the class lock stops two threads from
         * each creating one.
         */
        @JvmStatic
        fun getInstance(): BinDownloadListener? {
            if (instance == null) {
                synchronized(BinDownloadListener::class.java) {
                    if (instance == null) {
                        instance = BinDownloadListener(0, '\u0000')
                    }
                }
            }
            return instance
        }
    }
}
