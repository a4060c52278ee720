/*
 * Splash ad events; every default is empty, so implementers override only those they need.
 */
package com.ralmetro.sdk.ads.core.listener

interface SplashListener : BaseListener {
    fun onAdLoaded(providerType: String) {
    }

    fun onAdClicked(providerType: String) {
    }

    fun onAdExposure(providerType: String) {
    }

    fun onAdDismissed(providerType: String) {
    }
}
