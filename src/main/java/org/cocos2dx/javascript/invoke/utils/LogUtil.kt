/*
 * Android logging wrapper that prefixes every tag with LOG_DF_TAG and skips empty messages.
 */
package org.cocos2dx.javascript.invoke.utils

import android.text.TextUtils
import android.util.Log

object LogUtil {

    /**
     * Prepended to each tag, so tag "X" logs as "cocos__sdk__X".
     */
    val LOG_DF_TAG = "cocos__sdk__"
    /**
     * Fixed at true, so in practice the guards only filter empty text.
     */
    val LOG_DEBUG = true

    fun v(tag: String, text: String) {
        // Nothing is logged while LOG_DEBUG is off, and empty text never is.
        if (!LOG_DEBUG || TextUtils.isEmpty(text)) {
            return
        }
        Log.v(LOG_DF_TAG + tag, text)
    }

    /**
     * Same guard as v; logs at debug level.
     */
    fun d(tag: String, text: String) {
        if (!LOG_DEBUG || TextUtils.isEmpty(text)) {
            return
        }
        Log.d(LOG_DF_TAG + tag, text)
    }

    /**
     * Same guard as v; logs at error level.
     */
    fun e(tag: String, text: String) {
        if (!LOG_DEBUG || TextUtils.isEmpty(text)) {
            return
        }
        Log.e(LOG_DF_TAG + tag, text)
    }
}
