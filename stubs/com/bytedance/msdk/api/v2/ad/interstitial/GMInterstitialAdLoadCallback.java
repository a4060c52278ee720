// Stand-in for the GroMore (msdk) SDK's GMInterstitialAdLoadCallback: how an interstitial load ended.
package com.bytedance.msdk.api.v2.ad.interstitial;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialAdLoadCallback {

    void onInterstitialLoadFail(AdError adError);

    void onInterstitialLoad();
}
