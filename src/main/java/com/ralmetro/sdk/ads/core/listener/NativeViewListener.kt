/*
 * Native-ad exposure and click callbacks, tagged with a provider, that do nothing unless
 * overridden.
 */
package com.ralmetro.sdk.ads.core.listener

interface NativeViewListener {
    fun onAdExposed(providerType: String) {

    }

    fun onAdClicked(providerType: String) {

    }
}
