package com.ralmetro.sdk.ads.core.utils

import android.content.Context

object ScreenUtil {
    /**
     * 获取屏幕DisplayMetrics宽度
     * @param context: 上下文 Context
     * @return: 屏幕DisplayMetrics宽度
     */
    fun getDisplayMetricsWidth(context: Context): Int {
        // Reads the application context's resources, so any Context works and none is held. The
        // value is in pixels.
        return context.applicationContext.resources.displayMetrics.widthPixels
    }

    /**
     * 获取屏幕DisplayMetrics高度
     * @param context: 上下文 Context
     * @return: 屏幕DisplayMetrics高度
     */
    fun getDisplayMetricsHeight(context: Context): Int {
        return context.applicationContext.resources.displayMetrics.heightPixels
    }
}
