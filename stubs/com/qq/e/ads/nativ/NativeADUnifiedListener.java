// Stand-in for the GDT ad SDK's native ad load listener: the loaded ads, or no ad with its error.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {

    void onADLoaded(List<NativeUnifiedADData> list);

    void onNoAD(AdError adError);
}
