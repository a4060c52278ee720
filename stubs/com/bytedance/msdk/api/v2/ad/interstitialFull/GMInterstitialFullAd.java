// Stand-in for the GroMore (msdk) SDK's GMInterstitialFullAd. No ad network is reached: a load
// succeeds (loaded, then cached) on the main thread and makes the ad ready; a shown ad reports
// show and close.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd {

    private final String mAdUnitId;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private GMInterstitialFullAdListener mListener;
    private GMAdEcpmInfo mLoadedEcpm;
    private boolean mReady;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, final GMInterstitialFullAdLoadCallback callback) {
        mHandler.post(() -> {
            mLoadedEcpm = new GMAdEcpmInfo(mAdUnitId, "pangle", "0");
            mReady = true;
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        });
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        mListener = listener;
    }

    /** True from a load until the ad is shown. */
    public boolean isReady() {
        return mReady;
    }

    public void showAd(Activity activity) {
        mReady = false;
        mHandler.post(() -> {
            if (mListener == null) {
                return;
            }
            mListener.onInterstitialFullShow();
            mListener.onInterstitialFullClosed();
        });
    }

    public GMAdEcpmInfo getShowEcpm() {
        return mLoadedEcpm;
    }
}
