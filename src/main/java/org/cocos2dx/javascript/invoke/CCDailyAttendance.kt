/*
 * Handler class for daily check-in, built from a type code and JSON payload that CCBaseInvoke
 * stores.
 */
package org.cocos2dx.javascript.invoke

import org.cocos2dx.javascript.invoke.common.CCBaseInvoke
import org.cocos2dx.javascript.invoke.common.ICCInvoke
import org.json.JSONException

/**
 * 每日签到
 */
class CCDailyAttendance(
    type: Int,
    json: String?
) : CCBaseInvoke(type, json), ICCInvoke {

    @Throws(JSONException::class)
    override fun invoke() {

    }

}
