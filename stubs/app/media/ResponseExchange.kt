// Stand-in for the HTTP client's internal Response.exchange(): the served okhttp3.Response keeps its exchange to itself, so none is seen here.
package app.media

import connection.SocketExchange
import okhttp3.Response

fun Response.exchange(): SocketExchange? = null
