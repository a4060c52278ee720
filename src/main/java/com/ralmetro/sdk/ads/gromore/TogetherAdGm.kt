/*
 * init registers GroMoreProvider under the given type before starting the GroMore SDK, so
 * AdDispatcher can pick that type once setPublicProviderRatio gives it a weight above 0.
 */
package com.ralmetro.sdk.ads.gromore

import android.content.Context
import com.bytedance.msdk.api.v2.GMAdConfig
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.ralmetro.sdk.ads.core.TogetherAd
import com.ralmetro.sdk.ads.core.entity.AdProviderEntity
import com.ralmetro.sdk.ads.gromore.provider.GroMoreProvider

object TogetherAdGm {

    /**
     * Id映射字典
     */
    var idMapGm: MutableMap<String, String> = mutableMapOf()

    /**
     * 初始化: registers GroMoreProvider and starts the GroMore SDK.
     */
    fun init(context: Context, adProviderType: String, appId: String, appName: String) {
        // A repeated init with the same type replaces the entry, so only one provider stays
        // registered for it.
        TogetherAd.addProvider(AdProviderEntity(adProviderType, GroMoreProvider::class.java.name))
        GMMediationAdSdk.initialize(context, GMAdConfig.Builder().setAppId(appId).setAppName(appName).build())
    }
}
