/*
 * Adapts an AdMob interstitial to the mediation layer's full-video ad contract. The outer
 * adapter's loadAd stores the context and creates an inner ad object. That object's loadAd builds
 * an InterstitialAd with the adapter's slot id and starts a request. AdMob reports back through
 * one AdListener: load success or failure goes up to the outer adapter, while open, click and
 * close events go to the full-video callback held by the inner ad. The inner ad reads the outer
 * adapter's context and slot, so the outer loadAd must run before it.
 */
package com.bytedance.msdk.adapter.admob;

import android.app.Activity;
import android.content.Context;

import com.bytedance.JProtect;
import com.bytedance.msdk.adapter.ad.GMFullVideoBaseAdapter;
import com.bytedance.msdk.adapter.listener.ITTAdapterFullVideoAdListener;
import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.adapter.util.TTLogUtil;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdErrorUtil;
import com.bytedance.msdk.api.TTAdConstant;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.base.TTBaseAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Map;

public class AdmobFullVideoAdapter extends GMFullVideoBaseAdapter {
    /**
     * Saved during loadAd so the inner ad, created afterwards, can build its InterstitialAd; it is
     * null until then.
     */
    private Context context;

    /**
     * 广告加载
     */
    @JProtect
    @Override
    public void loadAd(Context context, Map<String, Object> localExtra) {

        super.loadAd(context, localExtra);
        this.context = context;
        // Without a full-video slot no request is built and the load is reported as failed through
        // the base class.
        if (null != mGMAdSlotFullVideo) {
            if (null != localExtra) {
                // A new inner ad object is made for each load, and the mediation layer hears about
                // it only through the listener callbacks below.
                AdmobFullVideoAd admobFullVideoAd = new AdmobFullVideoAd();
                admobFullVideoAd.loadAd();
            }
        } else {
            notifyLoadFailBecauseGMAdSlotIsNull();
        }
    }

    @Override
    public String getSdkVersion() {
        // Reports the version of the AdMob SDK itself, not of this adapter.
        return MobileAds.getVersionString();
    }

    @Override
    public String getAdNetWorkName() {
        return "admob";
    }

    @Override
    public void destroy() {

    }

    /**
     * Wraps one AdMob interstitial. It is non-static so that it can reach the outer adapter's
     * context, slot id and notify methods.
     */
    class AdmobFullVideoAd extends TTBaseAd {

        private InterstitialAd interstitialAd;

        @Override
        public boolean hasDestroyed() {
            // The interstitial stays null until loadAd runs, so a freshly made object reports
            // itself destroyed until then.
            return interstitialAd == null;
        }

        @Override
        public GMAdConstant.AdIsReadyStatus isReadyStatus() {
            InterstitialAd interstitialAd = this.interstitialAd;
            // Ready only when the interstitial exists and AdMob says it is loaded, so the ad reads
            // as not ready while loading or after a failed load.
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
            }
            return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }

        /**
         * 加载广告
         */
        @JProtect
        public void loadAd() {
            // Applies the slot's video options before the request is built.
            AdmobAdapterUtils.setAdmobVideoOption(null, AdmobFullVideoAdapter.this.mGMAdSlotFullVideo);
            // Uses the context stored by the outer loadAd.
            interstitialAd = new InterstitialAd(AdmobFullVideoAdapter.this.context);
            interstitialAd.setAdUnitId(AdmobFullVideoAdapter.this.getAdSlotId());
            interstitialAd.setAdListener(adListener);
            // The request runs asynchronously, and its outcome arrives at adListener.
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }

        /**
         * 展示广告
         */
        @Override
        @JProtect
        public void showAd(Activity activity, Map<TTAdConstant.GroMoreExtraKey, Object> localExtra) {
            // Copies the field to a local so the null check and the show call use the same
            // reference. The Activity and extras are not used, because AdMob presents the
            // interstitial itself.
            InterstitialAd interstitialAd = this.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show();
            }
        }

        @JProtect
        private ITTAdapterFullVideoAdListener getFullVideoCallback() {
            // The cast is unchecked here, so every caller below guards it with an instanceof test
            // first.
            return (ITTAdapterFullVideoAdListener) mTTAdatperCallback;
        }

        /**
         * Built by a field initializer when the object is constructed, so it already exists when
         * loadAd registers it.
         */
        AdListener adListener =
                new AdListener() {
                    @JProtect
                    @Override
                    public void onAdLoaded() {
                        getAdapter().notifyAdLoaded(AdmobFullVideoAd.this);
                        // The video-cache notice follows straight after the load notice and
                        // carries an AdError whose message says the SDK has no cache callback.
                        getAdapter().notifyAdVideoCache(AdmobFullVideoAd.this, new AdError(30010, "sdk no cache callback "));
                    }

                    @JProtect
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Converts AdMob's integer code into the mediation AdError before the
                        // outer adapter reports the failure.
                        AdError adError = AdErrorUtil.getAdmobError(errorCode);
                        AdmobFullVideoAdapter.this.notifyAdFailed(adError);
                    }

                    @JProtect
                    @Override
                    public void onAdOpened() {
                        Logger.d("ADMOB_EVENT", TTLogUtil.getTagThirdLevelById(AdmobFullVideoAdapter.this.getAdapterRit(), AdmobFullVideoAdapter.this.getAdSlotId())
                                + "Admob--AdmobFullVideoAdapter广告--onAdOpened ");
                        // If the callback is unset or of another type, the event is only logged.
                        if (mTTAdatperCallback instanceof ITTAdapterFullVideoAdListener) {
                            getFullVideoCallback().onFullVideoAdShow();
                        }
                    }

                    @JProtect
                    @Override
                    public void onAdClosed() {
                        Logger.d("ADMOB_EVENT", TTLogUtil.getTagThirdLevelById(AdmobFullVideoAdapter.this.getAdapterRit(), AdmobFullVideoAdapter.this.getAdSlotId())
                                + "Admob--AdmobFullVideoAdapter广告--onAdClosed ");
                        if (mTTAdatperCallback instanceof ITTAdapterFullVideoAdListener) {
                            getFullVideoCallback().onFullVideoAdClosed();
                        }
                    }

                    @JProtect
                    @Override
                    public void onAdLeftApplication() {
                        // Leaving the app is logged only and is not forwarded to any callback.
                        Logger.d("ADMOB_EVENT", TTLogUtil.getTagThirdLevelById(AdmobFullVideoAdapter.this.getAdapterRit(), AdmobFullVideoAdapter.this.getAdSlotId())
                                + "Admob--AdmobFullVideoAdapter广告--onAdLeftApplication ");
                    }

                    @JProtect
                    @Override
                    public void onAdClicked() {
                        Logger.d("ADMOB_EVENT", TTLogUtil.getTagThirdLevelById(AdmobFullVideoAdapter.this.getAdapterRit(), AdmobFullVideoAdapter.this.getAdSlotId())
                                + "Admob--AdmobFullVideoAdapter广告--onAdClicked ");
                        if (mTTAdatperCallback instanceof ITTAdapterFullVideoAdListener) {
                            getFullVideoCallback().onFullVideoAdClick();
                        }
                    }
                };

        /**
         * Gives the anonymous listener a direct handle to the outer adapter for load
         * notifications.
         */
        final AdmobFullVideoAdapter getAdapter() {
            return AdmobFullVideoAdapter.this;
        }
    }

}
