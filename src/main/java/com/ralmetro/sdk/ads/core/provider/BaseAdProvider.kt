/*
 * Defines the operations each ad network implements, grouped by ad format, plus protected callback
 * helpers that subclasses call to report events. Each helper posts exactly one listener call to a
 * Handler on the main looper. Listeners therefore run on the main thread, even when a network
 * answers on a background thread, and never inside the subclass call that reported the event.
 * AdDispatcher creates a new instance by reflection for every dispatch, so state kept in fields
 * belongs to that single dispatch and to the helper that holds the instance.
 */
package com.ralmetro.sdk.ads.core.provider

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.ralmetro.sdk.ads.core.bean.AdInfoBean
import com.ralmetro.sdk.ads.core.listener.BannerListener
import com.ralmetro.sdk.ads.core.listener.FullVideoListener
import com.ralmetro.sdk.ads.core.listener.InterListener
import com.ralmetro.sdk.ads.core.listener.NativeExpressListener
import com.ralmetro.sdk.ads.core.listener.NativeListener
import com.ralmetro.sdk.ads.core.listener.RewardListener
import com.ralmetro.sdk.ads.core.listener.SplashListener

/**
 * One ad network. Subclasses need a public no-arg constructor: the helpers create them by class
 * name. The callbackX methods post to the main thread and call the listener there.
 */
abstract class BaseAdProvider {

    /**
     * The runtime class's simple name, so each subclass gets its own tag without overriding
     * anything.
     */
    protected val tag: String = javaClass.simpleName

    /**
     * Bound to the main looper rather than to the creating thread, so an instance built on any
     * thread still delivers its callbacks on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    abstract fun showSplashAd(container: ViewGroup): Boolean

    abstract fun loadOnlySplashAd(activity: Activity, adProviderType: String, alias: String, listener: SplashListener)

    /**
     * AdHelperSplash calls this on every provider it tries. An implementation that neither
     * succeeds nor calls callbackSplashFailed leaves the dispatch waiting, and no other provider
     * is tried.
     */
    abstract fun loadAndShowSplashAd(activity: Activity, adProviderType: String, alias: String, container: ViewGroup, listener: SplashListener)

    /**
     * AdHelperRewardPro's fallback depends on callbackRewardFailed being called when a request
     * fails.
     */
    abstract fun requestAndShowRewardAd(activity: Activity, adProviderType: String, alias: String, listener: RewardListener)

    abstract fun requestRewardAd(activity: Activity, adProviderType: String, alias: String, listener: RewardListener)

    abstract fun showRewardAd(activity: Activity): Boolean

    /**
     * AdHelperInter.load() calls this and later calls showInterAd on the same instance, so a
     * loaded ad has to be kept in this object until then.
     */
    abstract fun requestInterAd(activity: Activity, adProviderType: String, alias: String, listener: InterListener)

    abstract fun showInterAd(activity: Activity)

    abstract fun destroyInterAd()

    abstract fun showBannerAd(activity: Activity, adProviderType: String, alias: String, container: ViewGroup, listener: BannerListener)

    abstract fun destroyBannerAd()

    abstract fun getNativeAdList(activity: Activity, adProviderType: String, alias: String, maxCount: Int, listener: NativeListener)

    abstract fun nativeAdIsBelongTheProvider(adObject: Any): Boolean

    abstract fun resumeNativeAd(adObject: Any)

    abstract fun pauseNativeAd(adObject: Any)

    abstract fun destroyNativeAd(adObject: Any)

    abstract fun getNativeExpressAdList(activity: Activity, adProviderType: String, alias: String, adCount: Int, listener: NativeExpressListener)

    abstract fun destroyNativeExpressAd(adObject: Any)

    abstract fun nativeExpressAdIsBelongTheProvider(adObject: Any): Boolean

    abstract fun requestFullVideoAd(activity: Activity, adProviderType: String, alias: String, listener: FullVideoListener)

    abstract fun showFullVideoAd(activity: Activity): Boolean

    // ====== 开屏 ======

    protected fun callbackSplashStartRequest(adProviderType: String, alias: String, listener: SplashListener) {
        // Posted like every helper below: the listener runs on a later main-loop turn, after the
        // calling code has returned.
        mainHandler.post { listener.onAdStartRequest(adProviderType) }
    }

    protected fun callbackSplashLoaded(adProviderType: String, alias: String, listener: SplashListener) {
        mainHandler.post { listener.onAdLoaded(adProviderType) }
    }

    protected fun callbackSplashFailed(adProviderType: String, alias: String, listener: SplashListener, errorCode: Int?, errorMsg: String?) {
        // In AdHelperSplash this onAdFailed runs next(), so the next dispatch, including its
        // reflective provider creation, happens on the main thread.
        mainHandler.post { listener.onAdFailed(adProviderType, errorMsg) }
    }

    protected fun callbackSplashClicked(adProviderType: String, listener: SplashListener) {
        mainHandler.post { listener.onAdClicked(adProviderType) }
    }

    protected fun callbackSplashExposure(adProviderType: String, listener: SplashListener) {
        mainHandler.post { listener.onAdExposure(adProviderType) }
    }

    protected fun callbackSplashDismiss(adProviderType: String, listener: SplashListener) {
        mainHandler.post { listener.onAdDismissed(adProviderType) }
    }

    // ====== 激励视频 ======

    protected fun callbackRewardLoaded(adProviderType: String, alias: String, listener: RewardListener) {
        mainHandler.post { listener.onAdLoaded(adProviderType) }
    }

    protected fun callbackRewardFailed(adProviderType: String, alias: String, listener: RewardListener, errorCode: Int?, errorMsg: String?) {
        // Through AdHelperRewardPro's wrapper, this failure starts the next provider's request
        // from the main thread.
        mainHandler.post { listener.onAdFailed(adProviderType, errorMsg) }
    }

    protected fun callbackRewardVideoCached(adProviderType: String, listener: RewardListener) {
        mainHandler.post { listener.onAdVideoCached(adProviderType) }
    }

    protected fun callbackRewardShow(adProviderType: String, listener: RewardListener) {
        mainHandler.post { listener.onAdShow(adProviderType) }
    }

    protected fun callbackRewardAdInfo(adProviderType: String, adInfo: AdInfoBean, listener: RewardListener) {
        // The bean is passed as it is, so the listener sees the same object the provider filled.
        mainHandler.post { listener.onAdInfo(adProviderType, adInfo) }
    }

    protected fun callbackRewardClicked(adProviderType: String, listener: RewardListener) {
        mainHandler.post { listener.onAdClicked(adProviderType) }
    }

    protected fun callbackRewardClosed(adProviderType: String, listener: RewardListener) {
        mainHandler.post { listener.onAdClose(adProviderType) }
    }

    protected fun callbackRewardVideoComplete(adProviderType: String, listener: RewardListener) {
        mainHandler.post { listener.onAdVideoComplete(adProviderType) }
    }

    protected fun callbackRewardVerify(adProviderType: String, listener: RewardListener) {
        // AdHelperRewardPro forwards this unchanged; RalmetroTaskManager pays at the first of this
        // and onAdClose.
        mainHandler.post { listener.onAdRewardVerify(adProviderType) }
    }

    // ====== 插屏 ======

    protected fun callbackInterLoaded(adProviderType: String, alias: String, listener: InterListener) {
        mainHandler.post { listener.onAdLoaded(adProviderType) }
    }

    protected fun callbackInterFailed(adProviderType: String, alias: String, listener: InterListener, errorCode: Int?, errorMsg: String?) {
        // AdHelperInter forwards this and calls next(), which replaces its stored adProvider with
        // the next provider tried.
        mainHandler.post { listener.onAdFailed(adProviderType, errorMsg) }
    }

    protected fun callbackInterExpose(adProviderType: String, listener: InterListener) {
        mainHandler.post { listener.onAdExpose(adProviderType) }
    }

    protected fun callbackInterAdInfo(adProviderType: String, adInfo: AdInfoBean, listener: InterListener) {
        mainHandler.post { listener.onAdInfo(adProviderType, adInfo) }
    }

    protected fun callbackInterClicked(adProviderType: String, listener: InterListener) {
        mainHandler.post { listener.onAdClicked(adProviderType) }
    }

    protected fun callbackInterClosed(adProviderType: String, listener: InterListener) {
        mainHandler.post { listener.onAdClose(adProviderType) }
    }
}
