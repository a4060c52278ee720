/*
 * Handler class for withdrawal, built from a type code and nullable JSON payload stored by
 * CCBaseInvoke.
 */
package org.cocos2dx.javascript.invoke

import org.cocos2dx.javascript.invoke.common.CCBaseInvoke
import org.cocos2dx.javascript.invoke.common.ICCInvoke
import org.json.JSONException

/**
 * 提现
 */
class CCWithdraw(
    invokeType: Int,
    invokeJson: String?
) : CCBaseInvoke(invokeType, invokeJson), ICCInvoke {

    @Throws(JSONException::class)
    override fun invoke() {

    }

}
