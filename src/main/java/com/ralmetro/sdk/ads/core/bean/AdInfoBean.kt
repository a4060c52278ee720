package com.ralmetro.sdk.ads.core.bean

/**
 * The shown ad, filled by a provider and copied into AdReportBean.
 */
class AdInfoBean {
    /**
     * Every field stays null unless the provider fills it.
     */
    var adId //广告id
            : String? = null

    var adCode //广告code
            : String? = null

    var adType //广告类型
            : String? = null

    var adProviderType //广告提供商类型
            : String? = null

    var adn //广告品类
            : String? = null

    var adEcpm //ecpm 值
            : String? = null
}
