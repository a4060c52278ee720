/*
 * Mutable report record for an ad-backed task: the task id, open and end times, a sign value, a
 * list of failed providers, and the ad result fields copied from an AdInfoBean.
 */
package com.ralmetro.sdk.game.task.bean

import com.ralmetro.sdk.ads.core.bean.AdInfoBean

class AdReportBean {
    var taskId //任务id
            : String? = null
    var openTime //打开时间
            : Long? = null
    var endTime //结束时间
            : Long? = null
    var sign //验签
            = "sign"
    var failedAdProviders //失败列表
            : List<String>? = null

    /** 广告返回数据 */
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


    /**
     * Overwrites all six ad result fields from the given info; the task, time, sign and failure
     * fields keep their values.
     */
    fun setAdInfoBean(adinfo: AdInfoBean) {
        adId = adinfo.adId
        adCode = adinfo.adCode
        adType = adinfo.adType
        adProviderType = adinfo.adProviderType
        adn = adinfo.adn
        adEcpm = adinfo.adEcpm
    }
}
