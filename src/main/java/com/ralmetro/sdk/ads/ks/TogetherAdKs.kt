package com.ralmetro.sdk.ads.ks

import android.content.Context

/**
 * Nothing is registered, so any weight given to this type is skipped by the dispatcher.
 */
object TogetherAdKs {

    /**
     * Id映射字典, the ids are numeric.
     */
    var idMapKs: MutableMap<String, Long> = mutableMapOf()

    /**
     * 初始化. The app holds no KS provider or SDK, so nothing is registered and KS is never
     * dispatched.
     */
    fun init(context: Context, adProviderType: String, ksAppId: String) {
    }
}
