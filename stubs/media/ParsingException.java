// Stand-in for the media player's parser error: input that does not parse.
package media;

import java.io.IOException;

public class ParsingException extends IOException {
    public ParsingException(Throwable cause) {
        super(cause);
    }
}
