// Stand-in for the media player's extractor input: a stream with a position that can be peeked ahead.
package extractor;

import java.io.IOException;

public interface InputReader {
    long getPosition();

    long getLength();

    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
