// Stand-in for the GroMore (msdk) SDK's GMInterstitialAd. No ad network is reached: a load
// succeeds on the main thread and makes the ad ready; a shown ad reports show and close.
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

import java.util.ArrayList;
import java.util.List;

public class GMInterstitialAd {

    private final String mAdUnitId;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private GMInterstitialAdListener mListener;
    private GMAdEcpmInfo mLoadedEcpm;
    private boolean mReady;

    public GMInterstitialAd(Activity activity, String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotInterstitial adSlot, final GMInterstitialAdLoadCallback callback) {
        mHandler.post(() -> {
            mLoadedEcpm = new GMAdEcpmInfo(mAdUnitId, "pangle", "0");
            mReady = true;
            callback.onInterstitialLoad();
        });
    }

    /** True from a load until the ad is shown. */
    public boolean isReady() {
        return mReady;
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        mListener = listener;
    }

    public void showAd(Activity activity) {
        mReady = false;
        mHandler.post(() -> {
            if (mListener == null) {
                return;
            }
            mListener.onInterstitialShow();
            mListener.onInterstitialClosed();
        });
    }

    /** Drops a pending load or show. */
    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        mReady = false;
    }

    /** No multi-level bidding in the stand-in. */
    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return null;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return mLoadedEcpm;
    }

    /** No cache pool in the stand-in. */
    public List<GMAdEcpmInfo> getCacheList() {
        return null;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return mLoadedEcpm;
    }

    /** The networks that failed to load: none, since the stand-in's loads always succeed. */
    public List<String> getAdLoadInfoList() {
        return new ArrayList<>();
    }
}
