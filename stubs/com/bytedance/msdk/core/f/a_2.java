// Stand-in for the mediation SDK's event-bundle builder: puts the event id and its result type under the keys given.
package com.bytedance.msdk.core.f;

import android.util.SparseArray;

public class a_2 {

    public static void n(int event, SparseArray<Object> bundle, int eventKey, int typeKey, Class<?> type) {
        bundle.put(eventKey, event);
        bundle.put(typeKey, type);
    }
}
