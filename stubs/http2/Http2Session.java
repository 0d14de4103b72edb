// Stand-in for the HTTP client's HTTP/2 connection (renamed): its name and the PING frames it writes.
package http2;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class Http2Session {
    public final String connectionName;
    private final DataOutputStream out;

    public Http2Session(String connectionName, OutputStream out) {
        this.connectionName = connectionName;
        this.out = new DataOutputStream(out);
    }

    /** A PING frame: length 8, type 6, ACK flag for a reply, stream 0, then the two payload words. */
    public synchronized void sendPing(int payload1, int payload2, boolean reply) throws IOException {
        out.writeInt(8 << 8 | 6);
        out.writeByte(reply ? 1 : 0);
        out.writeInt(0);
        out.writeInt(payload1);
        out.writeInt(payload2);
        out.flush();
    }
}
