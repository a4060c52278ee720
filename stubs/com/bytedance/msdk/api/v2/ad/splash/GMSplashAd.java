// Stand-in for the GroMore (msdk) SDK's GMSplashAd. No ad network is reached: a load succeeds on
// the main thread, and a shown ad is a plain "广告" placeholder that fills the container, reports
// show, and a moment later removes itself and reports dismiss.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.ArrayList;
import java.util.List;

public class GMSplashAd {

    /** How long the placeholder stays on screen. */
    private static final long SHOW_TIME_MS = 1000;

    private final String mAdUnitId;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private GMSplashAdListener mListener;
    private GMAdEcpmInfo mLoadedEcpm;
    private View mAdView;

    public GMSplashAd(Activity activity, String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        mListener = listener;
    }

    public void loadAd(GMAdSlotSplash adSlot, GMSplashAdLoadCallback callback) {
        loadAd(adSlot, null, callback);
    }

    public void loadAd(GMAdSlotSplash adSlot, GMNetworkRequestInfo requestInfo, final GMSplashAdLoadCallback callback) {
        mHandler.post(() -> {
            mLoadedEcpm = new GMAdEcpmInfo(mAdUnitId, "pangle", "0");
            callback.onSplashAdLoadSuccess();
        });
    }

    public void showAd(ViewGroup container) {
        TextView adView = new TextView(container.getContext());
        adView.setText("广告");
        adView.setGravity(Gravity.CENTER);
        adView.setTextColor(Color.BLACK);
        adView.setBackgroundColor(Color.WHITE);
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mAdView = adView;
        if (mListener != null) {
            mListener.onAdShow();
        }
        mHandler.postDelayed(() -> {
            removeAdView();
            if (mListener != null) {
                mListener.onAdDismiss();
            }
        }, SHOW_TIME_MS);
    }

    /** Drops a pending load or dismiss and the placeholder. */
    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        removeAdView();
    }

    private void removeAdView() {
        if (mAdView != null && mAdView.getParent() != null) {
            ((ViewGroup) mAdView.getParent()).removeView(mAdView);
        }
        mAdView = null;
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
