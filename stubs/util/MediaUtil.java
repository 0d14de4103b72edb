// Stand-in for the media player's utilities: handler creation and the ceiling (above) and floor (at or below) searches over sorted times.
package util;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MediaUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final byte[] EMPTY = EMPTY_BYTES;

    private MediaUtil() {
    }

    /** A handler on this thread's looper, or the main one when this thread has none. */
    public static Handler createHandler(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }

    /** The first index whose value is above value; when none is, the length, or the last index if stayInBounds. */
    public static int searchCeilInArray(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = ~index;
        }
        while (index < array.length && array[index] == value) {
            index++;
        }
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }

    /** The last index whose value is at most value; when none is, -1, or 0 if stayInBounds. */
    public static int searchFloorInArray(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = ~index - 1;
        }
        while (index < array.length - 1 && array[index + 1] == value) {
            index++;
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /** As searchFloorInArray, over a sorted list. */
    public static <T extends Comparable<? super T>> int searchFloorInList(List<T> list, T value, boolean stayInBounds) {
        int index = Collections.binarySearch(list, value);
        if (index < 0) {
            index = ~index - 1;
        }
        while (index < list.size() - 1 && list.get(index + 1).compareTo(value) == 0) {
            index++;
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
