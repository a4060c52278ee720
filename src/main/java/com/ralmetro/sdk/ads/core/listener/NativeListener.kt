/*
 * Adds a callback handing over a provider's loaded native ads; it does nothing unless overridden.
 */
package com.ralmetro.sdk.ads.core.listener

import com.ralmetro.sdk.ads.core.listeners.BaseListener

interface NativeListener : BaseListener {
    fun onAdLoaded(providerType: String, adList: List<Any>) {

    }
}
