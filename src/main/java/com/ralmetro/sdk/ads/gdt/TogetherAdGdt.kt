package com.ralmetro.sdk.ads.gdt

import android.content.Context

/**
 * Nothing is registered, so any weight given to this type is skipped by the dispatcher.
 */
object TogetherAdGdt {

    /**
     * Id映射字典
     */
    var idMapGDT: MutableMap<String, String> = mutableMapOf()

    /**
     * 初始化. The app holds no GDT provider or SDK, so nothing is registered and GDT is never
     * dispatched.
     */
    fun init(context: Context, adProviderType: String, gdtAppId: String) {
    }
}
