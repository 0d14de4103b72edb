// Stand-in for the mediation SDK's adapter bridge: mGMAd is the mediation ad that takes the adapter's event bundles; the reward its slot grants.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public class MediationBaseAdBridge {

    public Function<SparseArray<Object>, Object> mGMAd;
    public int rewardAmount;
    public String rewardName;

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }
}
