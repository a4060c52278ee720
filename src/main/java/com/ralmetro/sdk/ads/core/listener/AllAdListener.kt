/*
 * Ad request start, load and failure callbacks, keyed by provider type and alias; each one
 * defaults to doing nothing.
 */
package com.ralmetro.sdk.ads.core.listener

interface AllAdListener {
    fun onAdStartRequest(providerType: String,alias: String) {
    }

    fun onAdLoaded(providerType: String,alias: String) {
    }

    fun onAdFailed(providerType: String,alias: String, failedMsg: String?) {
    }
}
