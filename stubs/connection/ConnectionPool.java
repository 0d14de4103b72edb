// Stand-in for the HTTP client's connection pool (renamed): its connections and the keep-alive limits its cleanup loop applies.
package connection;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import netutil.IoUtil;

public final class ConnectionPool {
    public final ArrayDeque<PooledConnection> connections = new ArrayDeque<>();
    public final int maxIdleConnections;
    public final long keepAliveNanos;
    public boolean cleanupRunning;

    public ConnectionPool(int maxIdleConnections, long keepAlive, TimeUnit unit) {
        this.maxIdleConnections = maxIdleConnections;
        // No check here; OkHttp rejects a keep-alive of zero or less.
        this.keepAliveNanos = unit.toNanos(keepAlive);
    }

    /** The calls still running on the connection. */
    public int activeCallCount(PooledConnection connection, long now) {
        return connection.calls;
    }

    /** Closes and drops every idle connection. */
    public synchronized void evictAll() {
        for (Iterator<PooledConnection> i = connections.iterator(); i.hasNext(); ) {
            PooledConnection connection = i.next();
            if (connection.calls == 0) {
                i.remove();
                IoUtil.closeQuietly(connection.socket());
            }
        }
    }
}
