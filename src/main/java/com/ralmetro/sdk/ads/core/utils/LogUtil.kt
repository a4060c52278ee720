package com.ralmetro.sdk.ads.core.utils

import android.text.TextUtils
import android.util.Log

object LogUtil {
    const val LOG_DF_TAG = "CYM_GROMORE_ADS_"
    val LOG_DEBUG = true

    /**
     * Verbose日志打印
     */
    fun v(tag: String, text: String) {
        // Either condition returns: nothing is logged while LOG_DEBUG is off, and empty text never
        // is. The tag is always prefixed, so "Ad" becomes
        // "CYM_GROMORE_ADS_Ad".
        if (!LOG_DEBUG || TextUtils.isEmpty(text)) {
            return
        }
        Log.v(LOG_DF_TAG + tag, text)
    }

    /**
     * Debug日志打印
     */
    fun d(tag: String, text: String) {
        if (!LOG_DEBUG || TextUtils.isEmpty(text)) {
            return
        }
        Log.d(LOG_DF_TAG + tag, text)
    }

    /**
     * Error日志打印
     */
    fun e(tag: String, text: String) {
        if ((!LOG_DEBUG) || TextUtils.isEmpty(text)) {
            return
        }
        Log.e(LOG_DF_TAG + tag, text)
    }
}
