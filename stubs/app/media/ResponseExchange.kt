// Stand-in for the HTTP client's internal Response.exchange(): the served okhttp3.Response hides its exchange from Kotlin, so it is read through its JVM accessor and adapted.
package app.media

import connection.SocketExchange
import connection.SocketStreams
import okhttp3.Response
import okhttp3.internal.connection.Exchange
import java.io.IOException

fun Response.exchange(): SocketExchange? {
    val exchange = Response::class.java.getMethod("exchange").invoke(this) as Exchange? ?: return null
    return object : SocketExchange {
        override fun openStreams() = SocketStreams(exchange.newWebSocketStreams())

        override fun complete(bytesRead: Long, responseDone: Boolean, requestDone: Boolean, e: IOException?) {
            exchange.bodyComplete(bytesRead, responseDone, requestDone, e)
        }
    }
}
