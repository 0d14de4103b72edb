// Stand-in for the media player's loader task.
package app.upstream;

import java.io.IOException;

public interface Loadable {
    void load() throws IOException;

    void cancelLoad();
}
