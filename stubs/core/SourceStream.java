// Stand-in for the media player's data-source input stream: the bytes a parser reads.
package core;

import java.io.InputStream;

public abstract class SourceStream extends InputStream {
}
