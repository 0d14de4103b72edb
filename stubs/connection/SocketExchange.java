// Stand-in for the HTTP client's exchange: one request and response on a connection, which can become web socket streams.
package connection;

import java.io.IOException;

public interface SocketExchange {
    SocketStreams openStreams();

    void complete(long bytesRead, boolean responseDone, boolean requestDone, IOException e);
}
