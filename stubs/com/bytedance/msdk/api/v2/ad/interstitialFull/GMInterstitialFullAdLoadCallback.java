// Stand-in for the GroMore (msdk) SDK's GMInterstitialFullAdLoadCallback: how a full-screen
// interstitial load ended.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialFullAdLoadCallback {

    void onInterstitialFullLoadFail(AdError adError);

    void onInterstitialFullAdLoad();

    void onInterstitialFullCached();
}
