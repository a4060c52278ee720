/*
 * Adapts the GroMore mediation SDK to the BaseAdProvider contract for splash, rewarded and
 * interstitial ads, turning each SDK callback into the matching base-class callback method with
 * the caller's adProviderType, alias and listener. Each request method builds a new SDK ad object,
 * stores it in a field, builds a slot, starts loading and registers an event listener. Splash and
 * rewarded ads show themselves once loaded or cached, while an interstitial is only loaded and
 * must later be shown through showInterAd. Because each field is overwritten per request, a later
 * request replaces the object that show calls and getAdInfo read.
 */
package com.ralmetro.sdk.ads.gromore.provider

import android.app.Activity
import android.content.res.Configuration
import android.view.ViewGroup

import com.bytedance.msdk.adapter.util.UIUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash
import com.ralmetro.sdk.ads.core.bean.AdInfoBean
import com.ralmetro.sdk.ads.core.enums.AdTypeEnum
import com.ralmetro.sdk.ads.core.listener.BannerListener
import com.ralmetro.sdk.ads.core.listener.FullVideoListener
import com.ralmetro.sdk.ads.core.listener.InterListener
import com.ralmetro.sdk.ads.core.listener.NativeExpressListener
import com.ralmetro.sdk.ads.core.listener.NativeListener
import com.ralmetro.sdk.ads.core.listener.RewardListener
import com.ralmetro.sdk.ads.core.listener.SplashListener
import com.ralmetro.sdk.ads.core.provider.BaseAdProvider
import com.ralmetro.sdk.ads.core.utils.logd
import com.ralmetro.sdk.ads.core.utils.logi
import com.ralmetro.sdk.ads.gromore.TogetherAdGm
import com.ralmetro.sdk.game.RalmetroUserManager

class GroMoreProvider : BaseAdProvider() {
    /**
     * Set by loadAndShowSplashAd and read again inside its load callback to show the ad, so a
     * newer splash request replaces the object that an older callback shows.
     */
    var mSplashAd: GMSplashAd? = null
    /**
     * Set by requestAndShowRewardAd; showRewardAd and the reward listener's getAdInfo read it at
     * call time, so they act on the latest request.
     */
    private var mGMRewardAd: GMRewardAd? = null
    /**
     * Set by requestInterAd; showInterAd acts on it only when it is non-null and the SDK reports
     * it ready.
     */
    var mInterstitialAd: GMInterstitialFullAd? = null

    override fun showSplashAd(container: ViewGroup): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * 只加载不展示，GroMore不支持，只能加载后直接展示
     */
    override fun loadOnlySplashAd(activity: Activity, adProviderType: String, alias: String, listener: SplashListener) {
        // No SDK request is made here: the listener is told of a start and then a failure with a
        // fixed message.
        callbackSplashStartRequest(adProviderType, alias, listener)
        callbackSplashFailed(adProviderType, alias, listener, null, "GroMore暂不支持加载和展示分开")
    }

    override fun loadAndShowSplashAd(activity: Activity, adProviderType: String, alias: String, container: ViewGroup, listener: SplashListener) {
        // The event listener is attached before loadAd, so show, click and dismiss events of this
        // ad reach the caller's listener.
        mSplashAd = GMSplashAd(activity, TogetherAdGm.idMapGm[alias])
        mSplashAd?.setAdSplashListener(object : GMSplashAdListener {
            override fun onAdClicked() {
                logd("onAdClicked", tag)
                callbackSplashClicked(adProviderType, listener)
            }

            override fun onAdShow() {
                logd("onAdShow", tag)
                callbackSplashExposure(adProviderType, listener)
            }

            // A show failure after a successful load goes through the same failure callback as a
            // load failure, so a listener can receive loaded and then failed for one request.
            override fun onAdShowFail(p0: AdError) {
                logd("onAdFailed", tag)
                logd("onAdFailed", tag)
                callbackSplashFailed(adProviderType, alias, listener, null, p0.message)
            }

            // A skip is only logged, with no listener callback.
            override fun onAdSkip() {
                logd("onAdSkip", tag)
            }

            override fun onAdDismiss() {
                logd("onAdDismissed", tag)
                callbackSplashDismiss(adProviderType, listener)
            }
        })
        // The requested image size is the full screen width and height of activity.
        val adSlot: GMAdSlotSplash = GMAdSlotSplash.Builder()
            .setImageAdSize(UIUtils.getScreenWidth(activity), UIUtils.getScreenHeight(activity))
            .setTimeOut(8000)
            .setSplashButtonType(1)
            .setDownloadType(1)
            .setBidNotify(true)
            .setSplashShakeButton(true)
            .build()
        mSplashAd?.loadAd(adSlot, object : GMSplashAdLoadCallback {
            override fun onSplashAdLoadFail(p0: AdError) {
                logd("onSplashAdLoadFail", tag)
                callbackSplashFailed(adProviderType, alias, listener, null, p0.message)
            }

            // Loaded is reported before showAd, and showAd uses the container passed to this call,
            // so that container has to still be usable when the load finishes.
            override fun onSplashAdLoadSuccess() {
                logd("onSplashAdLoadSuccess", tag)
                callbackSplashLoaded(adProviderType, alias, listener)
                mSplashAd?.showAd(container)
            }

            // A load timeout is reported as an ordinary failure whose message is "timeout".
            override fun onAdLoadTimeout() {
                logd("onAdLoadTimeout", tag)
                callbackSplashFailed(adProviderType, alias, listener, null, "timeout")
            }
        })

    }

    override fun requestAndShowRewardAd(activity: Activity, adProviderType: String, alias: String, listener: RewardListener) {
        // A new reward object is created on every call, replacing any earlier one held in
        // mGMRewardAd.
        mGMRewardAd = GMRewardAd(activity, TogetherAdGm.idMapGm[alias])
        // Audio is muted with zero volume and the orientation is fixed to portrait; the user id
        // falls back to an empty string when the user manager, its user info or its userid is
        // null.
        val adSlotRewardVideo = GMAdSlotRewardVideo.Builder()
            .setMuted(true)
            .setVolume(0f)
            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
            .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
            .setRewardName("金币")
            .setRewardAmount(3)
            .setUserID(RalmetroUserManager.getInstance()?.getUserInfo()?.userid ?: "").setUseSurfaceView(false)
            .setOrientation(Configuration.ORIENTATION_PORTRAIT)
            .setBidNotify(true)
            .build()
        // Loading starts here; the show listener is attached only after loadAd returns.
        mGMRewardAd?.loadAd(adSlotRewardVideo, object : GMRewardedAdLoadCallback {
            override fun onRewardVideoLoadFail(p0: AdError) {
                logd("onRewardVideoLoadFail", tag)
                callbackRewardFailed(adProviderType, alias, listener, null, p0.message)
            }

            // Only loaded is reported here; display waits until the video is cached.
            override fun onRewardVideoAdLoad() {
                logd("onRewardVideoAdLoad", tag)
                callbackRewardLoaded(adProviderType, alias, listener)
            }

            override fun onRewardVideoCached() {
                logd("onRewardVideoCached", tag)
                // Cached is reported first, then showRewardAd shows whatever mGMRewardAd holds at
                // that moment, which is a newer object if another request came in meanwhile.
                callbackRewardVideoCached(adProviderType, listener)
                //缓存成功后直接展示
                showRewardAd(activity)

            }

        })

        //设置激励视频监听器
        mGMRewardAd?.setRewardAdListener(object : GMRewardedAdListener {

            // Reads showEcpm from the current mGMRewardAd; when the ad or its showEcpm is null it
            // returns an AdInfoBean with no fields set, otherwise it fills id, network code,
            // network name and ecpm and tags the type as AD_TYPE_5.
            private fun getAdInfo(): AdInfoBean {
                val adInfoBean = AdInfoBean()
                val showEcpm = mGMRewardAd?.showEcpm ?: return adInfoBean
                adInfoBean.adId = TogetherAdGm.idMapGm[alias]
                adInfoBean.adCode = showEcpm.adNetworkRitId
                adInfoBean.adType = AdTypeEnum.AD_TYPE_5.type
                adInfoBean.adProviderType = adProviderType
                adInfoBean.adn = showEcpm.adNetworkPlatformName
                adInfoBean.adEcpm = showEcpm.preEcpm
                return adInfoBean
            }

            override fun onRewardedAdShow() {
                logd("onRewardedAdShow", tag)
                // Show is reported before the ad info, so the listener gets the exposure first and
                // then the details of the ad that was shown.
                callbackRewardShow(adProviderType, listener)
                //展示时候回调展现广告信息
                callbackRewardAdInfo(adProviderType,getAdInfo(), listener)
            }

            override fun onRewardedAdShowFail(p0: AdError) {
                logd("onRewardedAdShowFail", tag)
                // Show failures use the same failure callback as load failures.
                callbackRewardFailed(adProviderType, alias, listener, null, p0.message)
            }

            override fun onRewardClick() {
                logd("onRewardClick", tag)
                callbackRewardClicked(adProviderType, listener)
            }

            override fun onRewardedAdClosed() {
                logd("onRewardedAdClosed", tag)
                callbackRewardClosed(adProviderType, listener)
            }

            override fun onVideoComplete() {
                logd("onVideoComplete", tag)
                callbackRewardVideoComplete(adProviderType, listener)
            }

            override fun onVideoError() {
                // A video error is reported as a failure with the fixed message "onVideoError" and
                // is not logged.
                callbackRewardFailed(adProviderType, alias, listener, null, "onVideoError")
            }

            override fun onRewardVerify(p0: RewardItem) {
                logd("onRewardVerify", tag)
                // The RewardItem is not passed on; the listener is only told the reward was
                // verified.
                callbackRewardVerify(adProviderType, listener)
            }

            override fun onSkippedVideo() {
                // A skipped video is only logged.
                logd("onSkippedVideo", tag)
            }

        })

    }

    override fun requestRewardAd(activity: Activity, adProviderType: String, alias: String, listener: RewardListener) {

    }

    override fun showRewardAd(activity: Activity): Boolean {
        // The return value tells only whether an ad object exists, not whether it was loaded or
        // actually shown, so it is true for an object still loading.
        logi("GroMoreProvider showRewardAd", tag)
        mGMRewardAd?.showRewardAd(activity)
        return mGMRewardAd != null
    }

    override fun requestInterAd(
        activity: Activity,
        adProviderType: String,
        alias: String,
        listener: InterListener
    ) {
        // A new interstitial object replaces any earlier one; nothing is shown from this method.
        mInterstitialAd = GMInterstitialFullAd(activity, TogetherAdGm.idMapGm[alias])
        // Volume is half and the orientation is landscape; unlike the rewarded path, the user id
        // is passed as null when any part of the user lookup is null.
        val adSlotInterstitialFull: GMAdSlotInterstitialFull = GMAdSlotInterstitialFull.Builder()
            .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
            .setVolume(0.5f)
            .setUserID(RalmetroUserManager.getInstance()?.getUserInfo()?.userid)
            .setRewardName("金币") //奖励的名称
            .setRewardAmount(3) //奖励的数量
            .setOrientation(Configuration.ORIENTATION_LANDSCAPE)
            .build()

        mInterstitialAd?.loadAd(adSlotInterstitialFull, object : GMInterstitialFullAdLoadCallback {
            override fun onInterstitialFullLoadFail(p0: AdError) {
                logd("onInterstitialLoadFail", tag)
                callbackInterFailed(adProviderType, alias, listener, null, p0.message)
            }

            override fun onInterstitialFullAdLoad() {
                logd("onInterstitialLoad", tag)
                // Only loaded is reported; the caller must call showInterAd afterwards to display
                // the ad.
                callbackInterLoaded(adProviderType, alias, listener)
            }

            override fun onInterstitialFullCached() {

            }


        })

        //设置插全屏广告监听器
        mInterstitialAd?.setAdInterstitialFullListener(object : GMInterstitialFullAdListener {

            // Same construction as the rewarded getAdInfo, reading mInterstitialAd and tagging the
            // type as AD_TYPE_4; returns an empty AdInfoBean when showEcpm is unavailable.
            private fun getAdInfo(): AdInfoBean {
                val adInfoBean = AdInfoBean()
                val showEcpm = mInterstitialAd?.showEcpm ?: return adInfoBean
                adInfoBean.adId = TogetherAdGm.idMapGm[alias]
                adInfoBean.adCode = showEcpm.adNetworkRitId
                adInfoBean.adType = AdTypeEnum.AD_TYPE_4.type
                adInfoBean.adProviderType = adProviderType
                adInfoBean.adn = showEcpm.adNetworkPlatformName
                adInfoBean.adEcpm = showEcpm.preEcpm
                return adInfoBean
            }

            override fun onInterstitialFullShow() {
                logd("onInterstitialFullShow", tag)
                // Exposure is reported before the ad info, matching the rewarded path.
                callbackInterExpose(adProviderType, listener)
                //展示时候回调展现广告信息
                callbackInterAdInfo(adProviderType,getAdInfo(), listener)
            }

            override fun onInterstitialFullShowFail(p0: AdError) {
                logd("onInterstitialFullShowFail", tag)
                // Show failures use the same failure callback as load failures.
                callbackInterFailed(adProviderType, alias, listener, null, p0.message)
            }

            override fun onInterstitialFullClick() {
                logd("onInterstitialFullClick", tag)
                callbackInterClicked(adProviderType, listener)
            }

            override fun onInterstitialFullClosed() {
                logd("onInterstitialFullClosed", tag)
                callbackInterClosed(adProviderType, listener)
            }

            override fun onVideoComplete() {
                // Video complete, skip and video error are only logged, so an interstitial video
                // error never reaches the listener as a failure.
                logd("onVideoComplete", tag)
            }

            override fun onSkippedVideo() {
                logd("onSkippedVideo", tag)
            }

            override fun onVideoError() {
                logd("onVideoError", tag)
            }

            override fun onAdOpened() {
                logd("onAdOpened", tag)
                callbackInterClicked(adProviderType, listener)
            }

            override fun onAdLeftApplication() {
                logd("onAdLeftApplication", tag)
            }

            override fun onRewardVerify(p0: RewardItem) {
                // For interstitials a reward verification is only logged, with no listener
                // callback.
                logd("onRewardVerify", tag)
            }

        })
    }

    override fun showInterAd(activity: Activity) {
        // Returns without any listener callback when no interstitial was requested or the SDK does
        // not report it ready, so the caller gets no signal that nothing was shown.
        if (mInterstitialAd == null || mInterstitialAd?.isReady == false) {
            //先请求广告数据，然后调用预加载
            return
        }
        mInterstitialAd?.showAd(activity)
    }

    override fun destroyInterAd() {
        TODO("Not yet implemented")
    }

    override fun showBannerAd(
        activity: Activity,
        adProviderType: String,
        alias: String,
        container: ViewGroup,
        listener: BannerListener
    ) {
        TODO("Not yet implemented")
    }

    override fun destroyBannerAd() {
        TODO("Not yet implemented")
    }

    override fun getNativeAdList(
        activity: Activity,
        adProviderType: String,
        alias: String,
        maxCount: Int,
        listener: NativeListener
    ) {
        TODO("Not yet implemented")
    }

    override fun nativeAdIsBelongTheProvider(adObject: Any): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * 列表的onResume的时候调用
     */
    override fun resumeNativeAd(adObject: Any) {
        TODO("Not yet implemented")
    }

    /**
     * 列表的onPause的时候调用
     */
    override fun pauseNativeAd(adObject: Any) {
        TODO("Not yet implemented")
    }


    override fun destroyNativeAd(adObject: Any) {
        TODO("Not yet implemented")
    }

    override fun getNativeExpressAdList(
        activity: Activity,
        adProviderType: String,
        alias: String,
        adCount: Int,
        listener: NativeExpressListener
    ) {
        TODO("Not yet implemented")
    }

    override fun destroyNativeExpressAd(adObject: Any) {
        TODO("Not yet implemented")
    }

    override fun nativeExpressAdIsBelongTheProvider(adObject: Any): Boolean {
        TODO("Not yet implemented")
    }

    override fun requestFullVideoAd(
        activity: Activity,
        adProviderType: String,
        alias: String,
        listener: FullVideoListener
    ) {
        TODO("Not yet implemented")
    }

    override fun showFullVideoAd(activity: Activity): Boolean {
        TODO("Not yet implemented")
    }
}
