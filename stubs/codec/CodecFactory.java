// Stand-in for the media player's codec adapter factory.
package codec;

import java.io.IOException;

import core.AsyncCodecAdapter;

public interface CodecFactory {
    AsyncCodecAdapter createCodec(CodecConfig config) throws IOException;
}
