/*
 * Inter ad events; every default is empty, so implementers override only those they need.
 */
package com.ralmetro.sdk.ads.core.listener

interface InterListener : BaseListener {
    fun onAdLoaded(providerType: String) {
    }

    fun onAdClicked(providerType: String) {
    }

    fun onAdExpose(providerType: String) {
    }

    fun onAdClose(providerType: String) {
    }
}
