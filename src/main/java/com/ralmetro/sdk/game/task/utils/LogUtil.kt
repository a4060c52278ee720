package com.ralmetro.sdk.game.task.utils

import android.text.TextUtils
import android.util.Log

object LogUtil {
    val LOG_DF_TAG = "game__tasks__sdk__"
    val LOG_DEBUG = true


    fun v(tag: String, text: String) {
        // Skips when debug is off or the text is empty; with LOG_DEBUG true every non-empty text
        // is logged.
        if (!LOG_DEBUG || TextUtils.isEmpty(text)) {
            return
        }
        // The tag is LOG_DF_TAG plus the tag, so "Task" is logged under "game__tasks__sdk__Task".
        Log.v(LOG_DF_TAG + tag, text)
    }

    fun d(tag: String, text: String) {
        if (!LOG_DEBUG || TextUtils.isEmpty(text)) {
            return
        }
        Log.d(LOG_DF_TAG + tag, text)
    }

    fun e(tag: String, text: String) {
        if (!LOG_DEBUG || TextUtils.isEmpty(text)) {
            return
        }
        Log.e(LOG_DF_TAG + tag, text)
    }

}
