/*
 * Shared ad callbacks keyed by provider type; only onAdInfo has no default body, so every
 * implementer must supply it.
 */
package com.ralmetro.sdk.ads.core.listener

import com.ralmetro.sdk.ads.core.bean.AdInfoBean

interface BaseListener{
    fun onAdInfo(providerType: String, adinfo: AdInfoBean)

    fun onAdStartRequest(providerType: String) {
    }

    fun onAdFailed(providerType: String, failedMsg: String?) {
    }

    fun onAdFailedAll(failedMsg: String?) {
    }
}
