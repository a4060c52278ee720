/*
 * Writes log lines to Android's Log at verbose, debug or error level, each under the tag prefix
 * plus the caller's tag, and only while the debug switch is on.
 */
package com.mivalix.hcdxgdb.wxapi

import android.text.TextUtils
import android.util.Log

/**
 * @describe 日志工具类
 */

object LogUtil {
    val LOG_DEBUG = true
    val LOG_DF_TAG = "CYM_WX_"
    /**
     * 打印verbose
     */
    fun v(tag: String, text: String?) {
        if (!LOG_DEBUG) return
        var text = text
        // Null or empty text becomes "null", so the !! below cannot throw.
        if (TextUtils.isEmpty(text)) text = "null"
        val t = LOG_DF_TAG + tag
        Log.v(t, text!!)
    }

    /**
     * 打印debug
     */
    fun d(tag: String, text: String?) {
        if (!LOG_DEBUG) return
        var text = text
        if (TextUtils.isEmpty(text)) text = "null"
        val t = LOG_DF_TAG + tag
        Log.d(t, text!!)
    }
    /**
     * 打印error
     */
    fun e(tag: String, text: String?) {
        if (!LOG_DEBUG) return
        var text = text
        if (TextUtils.isEmpty(text)) text = "null"
        val t = LOG_DF_TAG + tag
        Log.e(t, text!!)
    }

}
