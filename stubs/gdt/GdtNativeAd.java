// Stand-in for the mediation SDK's GDT native ad: a show is reported to mGMAd as event 1008, a click as 1009.
package gdt;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class GdtNativeAd extends MediationBaseAdBridge {

    public void notifyOnShowAd() {
        report(1008);
    }

    public void notifyOnClickAd() {
        report(1009);
    }

    private void report(int event) {
        if (mGMAd != null) {
            SparseArray<Object> array = new SparseArray<>();
            com.bytedance.msdk.core.f.a_2.n(event, array, -99999987, -99999985, Void.class);
            mGMAd.apply(array);
        }
    }
}
