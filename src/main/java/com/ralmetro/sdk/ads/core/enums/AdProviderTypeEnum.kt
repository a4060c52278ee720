package com.ralmetro.sdk.ads.core.enums

/**
 * 广告提供商类型, type equals adProviderType in the ad configs.
 */
enum class AdProviderTypeEnum(val type: String) {
    /**
     * These strings must match the keys of TogetherAd's ratio map and the registered provider
     * types.
     */
    BAIDU("baidu"),
    KS("ks"),
    GDT("gdt"),
    GROMORE("gromore"),
}
