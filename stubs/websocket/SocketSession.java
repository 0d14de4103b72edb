// Stand-in for the HTTP client's web socket: checks the upgrade response, then hands its open or its failure to the listener.
package websocket;

import java.net.ProtocolException;

import connection.SocketExchange;
import connection.SocketStreams;
import okhttp3.Response;

public final class SocketSession {
    public final Listener listener;
    private SocketStreams streams;

    public SocketSession(Listener listener) {
        this.listener = listener;
    }

    /**
     * Unlike OkHttp, the Connection, Upgrade and Sec-WebSocket-Accept headers go unchecked here.
     */
    public void checkUpgrade(Response response, SocketExchange exchange) throws ProtocolException {
        if (response.code() != 101) {
            throw new ProtocolException("Expected HTTP 101 response but was '" + response.code() + " " + response.message() + "'");
        }
        if (exchange == null) {
            throw new ProtocolException("Web Socket exchange missing");
        }
    }

    public void startStreams(String name, SocketStreams streams) {
        this.streams = streams;
    }

    /** Frames are not read here: the listener hears the open and failures only. */
    public void readLoop() {
    }

    public void fail(Exception e, Response response) {
        listener.onFailure(this, e, response);
    }

    public interface Listener {
        void onOpen(SocketSession session, Response response);

        void onFailure(SocketSession session, Exception e, Response response);
    }
}
