/*
 * Reward video events, each with an empty default. RalmetroTaskManager gives its reward on
 * onAdRewardVerify or onAdClose, whichever comes first.
 */
package com.ralmetro.sdk.ads.core.listener

interface RewardListener : BaseListener {
    fun onAdLoaded(providerType: String) {
    }

    fun onAdClicked(providerType: String) {
    }

    fun onAdShow(providerType: String) {
    }

    fun onAdExpose(providerType: String) {
    }

    fun onAdVideoCached(providerType: String) {
    }

    fun onAdVideoComplete(providerType: String) {
    }

    fun onAdRewardVerify(providerType: String) {
    }

    fun onAdClose(providerType: String) {
    }
}
