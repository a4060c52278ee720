/*
 * Base for invoke handlers, holding the type code, the raw JSON payload and the application
 * context. Both constructors fetch the context from CocosUtils; a failure is only printed.
 */
package org.cocos2dx.javascript.invoke.common

import android.content.Context

import org.cocos2dx.javascript.invoke.utils.CocosUtils

open class CCBaseInvoke {

    /**
     * 调用的类型
     */
    var mInvokeType = 0
        protected set

    var mInvokeJson: String? = ""

    /**
     * 应用上下文
     */
    protected lateinit var mContext: Context

    protected val TAG = "CCBaseInvoke"

    /**
     * If getContext() throws, mContext stays uninitialized and any later read throws
     * UninitializedPropertyAccessException.
     */
    constructor() {
        try {
            mContext = CocosUtils.getContext()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    constructor(invokeType: Int, invokeJson: String?) {
        try {
            mContext = CocosUtils.getContext()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        this.mInvokeType = invokeType
        this.mInvokeJson = invokeJson
    }

    /**
     * Returns true for any type.
     */
    protected fun checkNumber(type: Int): Boolean {
        return true
    }

}
