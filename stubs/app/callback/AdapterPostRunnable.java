// Stand-in for the video cache's headers injector: the extra request headers for a URL.
package app.callback;

import java.util.Map;

public interface AdapterPostRunnable {
    Map addHeaders(String url);
}
