/*
 * One class serves several unrelated roles, chosen by the constructor used: each constructor sets
 * kind and stores its inputs in seeker, config and index. Each method then casts these fields to
 * the types its own role expects. Only toString branches on kind; the other methods assume the
 * matching constructor, and a mismatch fails with ClassCastException. For requests, index is a
 * running sequence number and sendRequest keeps the last request in seeker, so a retry needs a
 * prior send. The transport-stream search peeks packets into the buffer held in config and
 * converts clock values through the adjuster held in seeker.
 */
package app.stream

import android.net.Uri
import android.util.SparseArray

import bytes.ParsableBytes as ByteReader
import collect.CollectionUtils
import collect.KeySet
import media.ParsingException
import media.TrackInfo
import playback.PlaybackFailure
import rtsp.RtspClient
import rtsp.RtspHeaders
import rtsp.RtspMessageUtil
import rtsp.RtspRequest
import extractor.InputReader
import extractor.SearchResult
import extractor.TimestampSearcher as TimestampSeeker
import support.HeaderBuilder
import text.CharMatchers
import text.SplitIterator
import ts.TsPackets
import util.MediaUtil as ByteArrays
import util.Diagnostics as Checks
import util.TimeAdjuster as TimestampAdjuster

import java.io.IOException
import java.net.Socket
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

import okhttp3.Protocol

class StreamSession : TimestampSeeker {

    // Selects the role of this instance and how the fields below are read.
    @JvmField
    var kind: Int

    @JvmField
    var seeker: Any? = null
    @JvmField
    val config: Any?
    @JvmField
    var index: Int = 0

    companion object {
        /**
         * Equals Long.MIN_VALUE + 1 and marks a timestamp that is not set.
         */
        private const val TIME_UNSET = -9223372036854775807L

        @JvmStatic
        @Throws(IOException::class)
        fun writePingResponse(socket: Socket) {
            // The status line and the blank line use bare newlines, and a plain-text body follows
            // them.
            val out = socket.getOutputStream()
            out.write("HTTP/1.1 200 OK\n\n".toByteArray())
            out.write("ping ok".toByteArray())
        }
    }

    // Status line: protocol, code, reason phrase
    constructor(
        httpVersion: Protocol,
        code: Int,
        address: String?
    ) {
        kind = 7
        seeker = httpVersion
        index = code
        config = address
    }

    /**
     * Returns the value of the greatest key not above targetKey, or the first value when targetKey
     * is below every key. index is kept between calls, so a search near the last key takes few
     * steps. With keys 0, 10, 20 and index 0, targetKey 15 moves index to 1 and returns the value
     * for key 10.
     */
    fun seekValue(targetKey: Int): Any? {
        // -1 comes from the span-listener constructor.
        if (index == -1) {
            // not seeked
            index = 0
        }
        val map = seeker as SparseArray<*>
        while (index > 0 && targetKey < map.keyAt(index)) {
            index--
        }
        while (index < map.size() - 1 && targetKey >= map.keyAt(index + 1)) {
            index++
        }
        return map.valueAt(index)
    }

    fun pingUrl(): String {
        return "http://${config as String?}:$index/ping"
    }

    fun buildRequest(method: Int, sessionId: String?, headersToAdd: Map<String, String?>, uri: Uri): RtspRequest {
        val client = config as RtspClient
        // The post-increment gives each built request the next number from index.
        val builder = HeaderBuilder(client.userAgent, sessionId, index++)
        if (client.authInfo != null) {
            Checks.checkNotNull(client.userInfo)
            try {
                builder.add("Authorization", client.authInfo.authorizationHeader(client.userInfo, uri, method))
            } catch (e: ParsingException) {
                // A failed Authorization header is reported to the client, and the request is
                // still built without that header.
                RtspClient.dispatchError(client, PlaybackFailure(e))
            }
        }
        for (entry in headersToAdd.entries) {
            builder.add(entry.key, entry.value)
        }
        // The caller's headers are added after the builder's own, and the body is empty.
        return RtspRequest(uri, method, RtspHeaders(builder), "")
    }

    /**
     * Peeks at most 112800 bytes (600 packets of 188 bytes) without consuming them and reads PCRs
     * for the packet id in index. The result is -1 with the time if the first PCR is already past
     * the target. It is 0 with the last earlier PCR's position on overshoot, or 0 at a packet
     * whose PCR lies less than 100000 µs below the target. It is -2 with the last time and end
     * position if every PCR is earlier, otherwise NO_TIMESTAMP.
     */
    override fun searchForSeekPoint(input: InputReader, targetTimestamp: Long): SearchResult {
        val inputPosition = input.position
        val bytesToSearch = Math.min(112800L, input.length - inputPosition).toInt()
        val packetBuffer = config as ByteReader
        packetBuffer.reset(bytesToSearch)
        input.peekFully(packetBuffer.data as ByteArray, 0, bytesToSearch, false)
        val limit = packetBuffer.limit
        var lastPacketEnd = -1L
        var lastPcrPosition = -1L
        var lastPcrTime = TIME_UNSET
        while (packetBuffer.bytesLeft() >= 188) {
            val data = packetBuffer.data as ByteArray
            var start = packetBuffer.position
            // 0x47 is the TS sync byte
            while (start < limit && data[start] != 71.toByte()) {
                start++
            }
            // If no sync byte remains, start reaches limit and this end check stops the scan.
            val end = start + 188
            if (end > limit) {
                break
            }
            val pcr = TsPackets.readPcr(packetBuffer, start, index)
            if (pcr != TIME_UNSET) {
                val timeUs = (seeker as TimestampAdjuster).adjust(pcr)
                if (timeUs > targetTimestamp) {
                    if (lastPcrTime == TIME_UNSET) {
                        return SearchResult(-1, timeUs, inputPosition)
                    }
                    return SearchResult(0, TIME_UNSET, inputPosition + lastPcrPosition)
                }
                lastPcrTime = timeUs
                // For a target of 5,000,000 with PCRs of 4,800,000 and then 4,950,000, the first
                // is more than 100000 early, the second is within it, and that packet's start is
                // returned.
                if (100000L + lastPcrTime > targetTimestamp) {
                    return SearchResult(0, TIME_UNSET, inputPosition + start)
                }
                lastPcrPosition = start.toLong()
            }
            packetBuffer.setPosition(end)
            lastPacketEnd = end.toLong()
        }
        if (lastPcrTime != TIME_UNSET) {
            return SearchResult(-2, lastPcrTime, inputPosition + lastPacketEnd)
        }
        return SearchResult.NO_TIMESTAMP
    }

    override fun resetBuffer() {
        val empty = ByteArrays.EMPTY
        val packetBuffer = config as ByteReader
        // Swaps in an empty array so earlier peeked bytes are not reused.
        packetBuffer.resetData(empty, empty.size)
    }

    fun retryLastRequest() {
        // seeker holds the request stored by the last sendRequest.
        Checks.checkNotNull(seeker as RtspRequest?)
        val multimap = (seeker as RtspRequest).headers.multimap
        val map = HashMap<String, String?>()
        val iterator = (multimap.map.keys as KeySet).readOnlyIterator()
        while (iterator.hasNext()) {
            val name = iterator.next() as String
            // buildRequest regenerates these four headers; for every other name only its last
            // value is carried over.
            if (name != "CSeq" && name != "User-Agent" && name != "Session" && name != "Authorization") {
                map[name] = CollectionUtils.last(multimap.get(name)) as String?
            }
        }
        val lastRequest = seeker as RtspRequest
        // Resent under the client's current session id.
        sendRequest(buildRequest(lastRequest.method, (config as RtspClient).sessionId, map, lastRequest.uri))
    }

    fun sendRequest(request: RtspRequest) {
        val cseqValue = request.headers.get("CSeq")
        val cseq = Integer.parseInt(cseqValue!!)
        val client = config as RtspClient
        // A CSeq that is still pending fails here; a missing or non-numeric CSeq has already
        // failed while parsing.
        Checks.checkState(client.pendingRequests.get(cseq) == null)
        client.pendingRequests.append(cseq, request)
        val lines = RtspMessageUtil.serializeRequest(request)
        client.messageChannel.send(lines)
        // Kept so retryLastRequest can rebuild it.
        seeker = request
    }

    fun split(sequence: CharSequence): List<String> {
        val strategy = config as HeaderBuilder
        val iterator = SplitIterator(strategy, this, sequence)
        val list = ArrayList<String>()
        while (iterator.hasNext()) {
            list.add(iterator.next() as String)
        }
        // Callers get a list they cannot modify.
        return Collections.unmodifiableList(list)
    }

    override fun toString(): String {
        return when (kind) {
            7 -> {
                val builder = StringBuilder()
                // Any protocol other than HTTP_1_0, null included, prints as HTTP/1.1, so code 200
                // with "OK" gives "HTTP/1.1 200 OK".
                if ((seeker as Protocol?) === Protocol.HTTP_1_0) {
                    builder.append("HTTP/1.0")
                } else {
                    builder.append("HTTP/1.1")
                }
                builder.append(' ').append(index).append(' ').append(config as String?).toString()
            }
            else -> super.toString()
        }
    }

    constructor(status: Int, headers: RtspHeaders?, body: String?) {
        kind = 2
        index = status
        seeker = headers
        config = body
    }

    constructor(port: Int) {
        kind = 3
        seeker = Executors.newSingleThreadExecutor()
        config = "127.0.0.1"
        index = port
    }

    constructor(listener: SpanListener?) {
        kind = 0
        seeker = SparseArray<Any?>()
        config = listener
        index = -1
    }

    constructor(pid: Int, timestampAdjuster: TimestampAdjuster?) {
        kind = 8
        index = pid
        seeker = timestampAdjuster
        config = ByteReader(2, false)
    }

    /**
     * Delegates to the listener-list role with an empty list, window 0 and no period.
     */
    constructor() : this(CopyOnWriteArrayList<Any?>(), 0, null)

    constructor(strategy: HeaderBuilder?) {
        kind = 6
        config = strategy
        seeker = CharMatchers.NONE
        index = Int.MAX_VALUE
    }

    constructor(listeners: CopyOnWriteArrayList<*>?, windowIndex: Int, periodId: PeriodId?) {
        kind = 5
        config = listeners
        index = windowIndex
        seeker = periodId
    }

    constructor(client: RtspClient?) {
        kind = 1
        config = client
    }

    constructor(track: TrackInfo?, value: Int, name: String?) {
        kind = 4
        seeker = track
        index = value
        config = name
    }
}
