// Stand-in for the ID SDK's statistics (renamed): each ID kind's query, success, retry and retry-success counts, and the instance whose context reaches the ID provider.
package app.tasks;

import android.content.Context;

public class IdStatistics {
    public static int oaidQueries, oaidSuccesses, oaidRetries, oaidRetrySuccesses;
    public static int vaidQueries, vaidSuccesses, vaidRetries, vaidRetrySuccesses;
    public static int aaidQueries, aaidSuccesses, aaidRetries, aaidRetrySuccesses;
    public static IdStatistics store;
    public final Context context;

    public IdStatistics(Context context) {
        this.context = context;
    }

    /** One kind's counts as its column holds them: queries,successes,retries,retrySuccesses. */
    public static String formatCounts(IdStatistics statistics, int queries, int successes, int retries, int retrySuccesses) {
        return queries + "," + successes + "," + retries + "," + retrySuccesses;
    }
}
