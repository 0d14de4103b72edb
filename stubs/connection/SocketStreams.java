// Stand-in for the HTTP client's web socket streams: the upgraded connection's source and sink (the served ones).
package connection;

import okhttp3.internal.ws.RealWebSocket;

public class SocketStreams {
    public final RealWebSocket.Streams streams;

    public SocketStreams(RealWebSocket.Streams streams) {
        this.streams = streams;
    }
}
