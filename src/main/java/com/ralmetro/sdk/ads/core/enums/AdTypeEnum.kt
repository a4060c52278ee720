package com.ralmetro.sdk.ads.core.enums

/**
 * 广告类型, reported as adType.
 */
enum class AdTypeEnum(val type: String) {
    /** 插屏广告 */
    AD_TYPE_4("4"),
    /** 激励视频 */
    AD_TYPE_5("5"),
}
