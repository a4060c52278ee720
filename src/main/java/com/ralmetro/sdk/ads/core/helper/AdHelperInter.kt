/*
 * load() runs AdDispatcher over the public ratio map. Each provider it tries gets a listener that
 * forwards every event to the caller's listener; on onAdFailed, that listener also calls next(),
 * so the next weighted type is tried. When no type is left, onAdFailedAll gets the dispatcher's
 * message. show() acts on the provider stored by the latest dispatch, so it is meant to follow
 * load() and onAdLoaded.
 */
package com.ralmetro.sdk.ads.core.helper

import android.app.Activity
import com.ralmetro.sdk.ads.core.TogetherAd
import com.ralmetro.sdk.ads.core.bean.AdInfoBean
import com.ralmetro.sdk.ads.core.listener.InterListener
import com.ralmetro.sdk.ads.core.provider.BaseAdProvider

/**
 * 插屏广告: load() requests an ad, show() shows the one the last dispatched provider loaded.
 */
class AdHelperInter(private val activity: Activity, private val alias: String, private val listener: InterListener?) {

    /**
     * Set before each request starts, so after a failure it points to the provider now being
     * tried; it stays null until load() dispatches once.
     */
    private var adProvider: BaseAdProvider? = null

    fun load() {
        AdDispatcher.dispatch(TogetherAd.getPublicProviderRatio(), { listener?.onAdFailedAll(it) }) { adProviderType, provider, next ->
            adProvider = provider
            provider.requestInterAd(activity, adProviderType, alias, object : InterListener {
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

                override fun onAdExpose(providerType: String) {
                    listener?.onAdExpose(providerType)
                }

                override fun onAdClose(providerType: String) {
                    listener?.onAdClose(providerType)
                }

                override fun onAdFailed(providerType: String, failedMsg: String?) {
                    listener?.onAdFailed(providerType, failedMsg)
                    // Called after forwarding, so the caller sees this provider's failure before
                    // the next type is dispatched.
                    next()
                }
            })
        }
    }

    fun show() {
        // Before load(), adProvider is null and nothing happens.
        adProvider?.showInterAd(activity)
    }
}
