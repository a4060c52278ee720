/*
 * Registers the Baidu ad provider with the shared TogetherAd registry, stores caller id mappings,
 * and sets the app id on the Baidu SDK. The three shorter init overloads forward to the
 * five-argument one, which does all the work.
 */
package com.ralmetro.sdk.ads.baidu

import android.content.Context
import com.baidu.mobads.sdk.api.AdView
import com.ralmetro.sdk.ads.baidu.provider.BaiduProvider
import com.ralmetro.sdk.ads.core.TogetherAd
import com.ralmetro.sdk.ads.core.entity.AdProviderEntity

object TogetherAdBaidu {

    /**
     * Id映射字典
     */
    var idMapBaidu: MutableMap<String, String> = mutableMapOf()

    /**
     * 初始化
     */
    fun init(context: Context, adProviderType: String, baiduAdAppId: String) {
        init(context, adProviderType, baiduAdAppId, null, null)
    }

    /**
     * 初始化
     */
    fun init(context: Context, adProviderType: String, baiduAdAppId: String, providerClassPath: String? = null) {
        init(context, adProviderType, baiduAdAppId, null, providerClassPath)
    }

    /**
     * 初始化
     */
    fun init(context: Context, adProviderType: String, baiduAdAppId: String, baiduIdMap: Map<String, String>? = null) {
        init(context, adProviderType, baiduAdAppId, baiduIdMap, null)
    }

    /**
     * 初始化
     */
    fun init(
        context: Context,
        adProviderType: String,
        baiduAdAppId: String,
        baiduIdMap: Map<String, String>? = null,
        providerClassPath: String? = null
    ){
        // A null or empty class path falls back to BaiduProvider's class name.
        TogetherAd.addProvider(
            AdProviderEntity(adProviderType, providerClassPath.takeIf { !it.isNullOrEmpty() } ?: BaiduProvider::class.java.name)
        )
        // Entries are merged into the existing map, so a later call overwrites matching keys and
        // keeps the rest.
        baiduIdMap?.let { idMapBaidu.putAll(it) }
        AdView(context).setAppSid(baiduAdAppId)
    }
}
