// Stand-in for the HTTP client's pooled connection (renamed): its socket, its running calls and since when it is idle.
package connection;

import java.net.Socket;

public final class PooledConnection {
    private final Socket socket;
    public int calls;
    public long idleAtNanos;

    public PooledConnection(Socket socket) {
        this.socket = socket;
    }

    public Socket socket() {
        return socket;
    }
}
