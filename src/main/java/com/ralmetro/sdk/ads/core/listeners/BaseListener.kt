/*
 * Provider-tagged request-start and failure callbacks, plus a failure callback without a provider,
 * all empty by default.
 */
package com.ralmetro.sdk.ads.core.listeners

interface BaseListener {
    fun onAdStartRequest(providerType: String) {

    }

    fun onAdFailed(providerType: String, failedMsg: String?) {

    }

    fun onAdFailedAll(failedMsg: String?) {

    }
}
