// Stand-in for the GDT ad SDK's loaded native ad data (shows no ad).
package com.qq.e.ads.nativ;

public class NativeUnifiedADData {
}
