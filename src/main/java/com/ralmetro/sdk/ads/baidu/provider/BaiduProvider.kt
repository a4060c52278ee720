/*
 * Implements every BaseAdProvider member without calling any ad network. The splash, reward and
 * inter requests answer through the base class's failure callbacks, which post onAdFailed to the
 * main thread. In AdHelperSplash, AdHelperRewardPro and AdHelperInter, that failure runs next(),
 * so dispatch drops this type and tries another weighted one. The show methods that return Boolean
 * return false. Banner, native, native express and full video requests call no listener at all.
 */
package com.ralmetro.sdk.ads.baidu.provider

import android.app.Activity
import android.view.ViewGroup
import com.ralmetro.sdk.ads.core.listener.BannerListener
import com.ralmetro.sdk.ads.core.listener.FullVideoListener
import com.ralmetro.sdk.ads.core.listener.InterListener
import com.ralmetro.sdk.ads.core.listener.NativeExpressListener
import com.ralmetro.sdk.ads.core.listener.NativeListener
import com.ralmetro.sdk.ads.core.listener.RewardListener
import com.ralmetro.sdk.ads.core.listener.SplashListener
import com.ralmetro.sdk.ads.core.provider.BaseAdProvider

/**
 * No Baidu ad SDK is in the app: every request ends in its failure callback, so the helper moves on
 * to the next provider; the other members do nothing.
 */
class BaiduProvider : BaseAdProvider() {

    /**
     * Passed as failedMsg in all three failure callbacks; errorCode is null in each of them.
     */
    private val noSdk = "百度广告SDK未接入"

    /**
     * false because nothing was ever loaded into container.
     */
    override fun showSplashAd(container: ViewGroup): Boolean = false

    override fun loadOnlySplashAd(activity: Activity, adProviderType: String, alias: String, listener: SplashListener) {
        callbackSplashFailed(adProviderType, alias, listener, null, noSdk)
    }

    override fun loadAndShowSplashAd(activity: Activity, adProviderType: String, alias: String, container: ViewGroup, listener: SplashListener) {
        // The container is left untouched; AdHelperSplash reuses it for the next provider it
        // tries.
        callbackSplashFailed(adProviderType, alias, listener, null, noSdk)
    }

    override fun requestAndShowRewardAd(activity: Activity, adProviderType: String, alias: String, listener: RewardListener) {
        callbackRewardFailed(adProviderType, alias, listener, null, noSdk)
    }

    override fun requestRewardAd(activity: Activity, adProviderType: String, alias: String, listener: RewardListener) {
        callbackRewardFailed(adProviderType, alias, listener, null, noSdk)
    }

    /**
     * requestRewardAd and requestAndShowRewardAd both fail, so there is never a video to show.
     */
    override fun showRewardAd(activity: Activity): Boolean = false

    override fun requestInterAd(activity: Activity, adProviderType: String, alias: String, listener: InterListener) {
        callbackInterFailed(adProviderType, alias, listener, null, noSdk)
    }

    override fun showInterAd(activity: Activity) {
    }

    override fun destroyInterAd() {
    }

    override fun showBannerAd(activity: Activity, adProviderType: String, alias: String, container: ViewGroup, listener: BannerListener) {
    }

    override fun destroyBannerAd() {
    }

    override fun getNativeAdList(activity: Activity, adProviderType: String, alias: String, maxCount: Int, listener: NativeListener) {
    }

    /**
     * Returns false for any object, since this provider creates no native ad.
     */
    override fun nativeAdIsBelongTheProvider(adObject: Any): Boolean = false

    override fun resumeNativeAd(adObject: Any) {
    }

    override fun pauseNativeAd(adObject: Any) {
    }

    override fun destroyNativeAd(adObject: Any) {
    }

    override fun getNativeExpressAdList(activity: Activity, adProviderType: String, alias: String, adCount: Int, listener: NativeExpressListener) {
    }

    override fun destroyNativeExpressAd(adObject: Any) {
    }

    /**
     * Same as nativeAdIsBelongTheProvider: this provider owns no express ad object.
     */
    override fun nativeExpressAdIsBelongTheProvider(adObject: Any): Boolean = false

    override fun requestFullVideoAd(activity: Activity, adProviderType: String, alias: String, listener: FullVideoListener) {
    }

    override fun showFullVideoAd(activity: Activity): Boolean = false
}
