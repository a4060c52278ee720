/*
 * Handler class for free game lottery; it calls the no-argument base constructor, so mInvokeType
 * and mInvokeJson keep their defaults.
 */
package org.cocos2dx.javascript.invoke

import org.cocos2dx.javascript.invoke.common.CCBaseInvoke
import org.cocos2dx.javascript.invoke.common.ICCInvoke
import org.json.JSONException

/**
 * 游戏免费抽奖
 */
class CCDailyLottery(
    type: Int,
    json: String?
) : CCBaseInvoke(), ICCInvoke {

    @Throws(JSONException::class)
    override fun invoke() {

    }

}
