// Stand-in for the APM SDK's runtime (renamed), a service stand-in: its context and its event reporter, which counts its flushes.
package apm;

import android.content.Context;

public final class ApmRuntime {
    public static Context context;
    public static final Reporter reporter = new Reporter();

    public static final class Reporter {
        public int flushes;

        public void flush() {
            flushes++;
        }
    }
}
