/*
 * show() dispatches over the public ratio map and calls requestAndShowRewardAd on the chosen
 * provider, wrapping the caller's listener in one that forwards each event unchanged. onAdFailed
 * is the only event with extra work: it calls next(), which removes the failed type from the map
 * and dispatches again. As a result, a type is tried at most once per show(). Once no registered
 * type with a weight above 0 remains, onAdFailedAll gets the dispatcher's message. A null listener
 * drops the events, but the fallback still runs. No provider is kept, so each call starts a fresh
 * dispatch.
 */
package com.ralmetro.sdk.ads.core.helper

import android.app.Activity
import com.ralmetro.sdk.ads.core.TogetherAd
import com.ralmetro.sdk.ads.core.bean.AdInfoBean
import com.ralmetro.sdk.ads.core.listener.RewardListener

/**
 * 激励视频: requests a reward video and shows it as soon as it is ready; a failed provider is
 * reported through onAdFailed and the next one is tried.
 */
object AdHelperRewardPro {

    /**
     * alias goes unchanged to every provider tried in this dispatch.
     */
    fun show(activity: Activity, alias: String, listener: RewardListener?) {
        AdDispatcher.dispatch(TogetherAd.getPublicProviderRatio(), { listener?.onAdFailedAll(it) }) { adProviderType, provider, next ->
            provider.requestAndShowRewardAd(activity, adProviderType, alias, object : RewardListener {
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

                override fun onAdShow(providerType: String) {
                    listener?.onAdShow(providerType)
                }

                override fun onAdExpose(providerType: String) {
                    listener?.onAdExpose(providerType)
                }

                override fun onAdVideoCached(providerType: String) {
                    listener?.onAdVideoCached(providerType)
                }

                override fun onAdVideoComplete(providerType: String) {
                    listener?.onAdVideoComplete(providerType)
                }

                override fun onAdRewardVerify(providerType: String) {
                    listener?.onAdRewardVerify(providerType)
                }

                override fun onAdClose(providerType: String) {
                    listener?.onAdClose(providerType)
                }

                override fun onAdFailed(providerType: String, failedMsg: String?) {
                    listener?.onAdFailed(providerType, failedMsg)
                    // Forwarding first means the caller sees each provider's failure before the
                    // next request begins.
                    next()
                }
            })
        }
    }
}
