/*
 * Handler class for game settings; its constructor hands the type code and a non-null JSON string
 * to CCBaseInvoke.
 */
package org.cocos2dx.javascript.invoke

import org.cocos2dx.javascript.invoke.common.CCBaseInvoke
import org.cocos2dx.javascript.invoke.common.ICCInvoke
import org.json.JSONException

/**
 * 游戏设置
 */
class CCSetting(
    invokeType: Int,
    invokeJson: String
) : CCBaseInvoke(invokeType, invokeJson), ICCInvoke {

    @Throws(JSONException::class)
    override fun invoke() {

    }

}
