// Stand-in for the media player's RTSP message channel: writes each message to the connection, its lines joined by CRLF.
package rtsp;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class RtspMessageChannel {
    private final OutputStream output;

    public RtspMessageChannel(OutputStream output) {
        this.output = output;
    }

    public void send(List<String> lines) {
        // Writes on the caller's thread, unlike the player's channel, which sends from its own.
        try {
            output.write(String.join("\r\n", lines).getBytes(StandardCharsets.UTF_8));
            output.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
