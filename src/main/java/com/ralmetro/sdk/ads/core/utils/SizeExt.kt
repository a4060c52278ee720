package com.ralmetro.sdk.ads.core.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/**
 * 像素dp转换
 */
val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)


/**
 * 传入px值返回对应的dp值
 * @param context: 上下文 Context
 * @param px: 像素px
 * @return: dp值大小
 */
fun px2dp(context: Context, px: Int): Float {
    // The result is a Float, so no rounding to a whole dp takes place here.
    val density = context.applicationContext.resources.displayMetrics.density
    return px / density
}

/**
 * dp 转 px
 * @param context: 上下文 Context
 * @param dp: 像素dp
 * @return: px值大小（注意:int型）
 */
fun dpToPx(context: Context, dp: Int): Int {
    val resources = context.applicationContext.resources
    // toInt() truncates: at density 2.75, 3dp gives 8.25, which becomes 8px. A negative dp gives
    // negative pixels.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
        resources.displayMetrics
    ).toInt()
}
