/*
 * Single-method contract for the invoke handlers; invoke() may throw JSONException.
 */
package org.cocos2dx.javascript.invoke.common

import org.json.JSONException

/**
 * 统一功能的接口
 */
interface ICCInvoke {
    @Throws(JSONException::class)
    fun invoke()
}
