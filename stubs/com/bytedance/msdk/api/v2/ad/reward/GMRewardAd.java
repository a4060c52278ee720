// Stand-in for the GroMore (msdk) SDK's GMRewardAd. No ad network is reached: a load succeeds
// (loaded, then cached) on the main thread, and a shown video reports show, video complete,
// reward verify and close, in that order.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd {

    private final String mAdUnitId;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private GMRewardedAdListener mListener;
    private GMAdEcpmInfo mLoadedEcpm;

    public GMRewardAd(Activity activity, String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, final GMRewardedAdLoadCallback callback) {
        mHandler.post(() -> {
            mLoadedEcpm = new GMAdEcpmInfo(mAdUnitId, "pangle", "0");
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        mListener = listener;
    }

    public void showRewardAd(Activity activity) {
        mHandler.post(() -> {
            if (mListener == null) {
                return;
            }
            mListener.onRewardedAdShow();
            mListener.onVideoComplete();
            mListener.onRewardVerify(new RewardItem());
            mListener.onRewardedAdClosed();
        });
    }

    public GMAdEcpmInfo getShowEcpm() {
        return mLoadedEcpm;
    }
}
