/*
 * show() dispatches over the public ratio map and calls loadAndShowSplashAd on each provider
 * tried, always with the same container. Every event is forwarded to the caller's listener.
 * onAdFailed also calls next(), which drops that provider type and dispatches again. With no type
 * left, onAdFailedAll is called instead.
 */
package com.ralmetro.sdk.ads.core.helper

import android.app.Activity
import android.view.ViewGroup
import com.ralmetro.sdk.ads.core.TogetherAd
import com.ralmetro.sdk.ads.core.bean.AdInfoBean
import com.ralmetro.sdk.ads.core.listener.SplashListener

/**
 * 开屏广告: loads and shows a splash ad in container; a failed provider is reported through
 * onAdFailed and the next one is tried.
 */
object AdHelperSplash {

    fun show(activity: Activity, alias: String, container: ViewGroup, listener: SplashListener?) {
        AdDispatcher.dispatch(TogetherAd.getPublicProviderRatio(), { listener?.onAdFailedAll(it) }) { adProviderType, provider, next ->
            provider.loadAndShowSplashAd(activity, adProviderType, alias, container, object : SplashListener {
                override fun onAdStartRequest(providerType: String) {
                    listener?.onAdStartRequest(providerType)
                }

                override fun onAdInfo(providerType: String, adinfo: AdInfoBean) {
                    listener?.onAdInfo(providerType, adinfo)
                }

                override fun onAdLoaded(providerType: String) {
                    listener?.onAdLoaded(providerType)
                }

                override fun onAdClicked(providerType: String) {
                    listener?.onAdClicked(providerType)
                }

                override fun onAdExposure(providerType: String) {
                    listener?.onAdExposure(providerType)
                }

                override fun onAdDismissed(providerType: String) {
                    listener?.onAdDismissed(providerType)
                }

                override fun onAdFailed(providerType: String, failedMsg: String?) {
                    listener?.onAdFailed(providerType, failedMsg)
                    // The next provider loads into the same container that the failed one was
                    // given.
                    next()
                }
            })
        }
    }
}
