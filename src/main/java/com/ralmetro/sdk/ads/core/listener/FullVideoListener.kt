/*
 * Adds video load, cache, completion, show, close and click callbacks to BaseListener, each empty
 * by default, so implementers still must supply only onAdInfo.
 */
package com.ralmetro.sdk.ads.core.listener

interface FullVideoListener : BaseListener {
    fun onAdLoaded(providerType: String) {
    }
    fun onAdVideoCached(providerType: String) {
    }
    fun onAdVideoComplete(providerType: String) {
    }
    fun onAdShow(providerType: String) {
    }
    fun onAdClose(providerType: String) {
    }
    fun onAdClicked(providerType: String) {
    }
}
