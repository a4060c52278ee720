/*
 * Keeps one debounce clock shared by every caller, converts coupon amounts stored in
 * ten-thousandths to cash rounded to two decimals, and deep-copies Parcelable values or lists by
 * writing each one to a fresh Parcel and reading it back.
 */
package com.ralmetro.sdk.game.task.utils

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.RoundingMode

object CommonUtil {

    /**
     * 最近一次点击的时间
     */
    private var lastClickTime: Long = 0
    private var MIN_CLICK_DELAY_TIME = 1000

    /**
     * Returns true when at most 1000 ms passed since the previous call. The time is stored even
     * for a fast call, so taps every 600 ms keep returning true.
     */
    fun isFastClick(): Boolean {
        var flag = false
        val curClickTime = System.currentTimeMillis()
        if (curClickTime - lastClickTime <= MIN_CLICK_DELAY_TIME) {
            flag = true
        }
        lastClickTime = curClickTime
        return flag
    }

    fun resetFastClick() {
        lastClickTime = 0
    }

    fun getCashByCashCoupon(value: Long?): Double {
        if (value == null) {
            return 0.0
        }
        // 12345 becomes 1.2345 and then 1.23; 12350 becomes 1.235, and HALF_UP gives 1.24.
        val cash = value / 10000.0
        val bigDecimal = BigDecimal.valueOf(cash).setScale(2, RoundingMode.HALF_UP)
        return bigDecimal.toDouble()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> copy(input: Parcelable?): T? {
        if (null == input) {
            return null
        }
        var parcel: Parcel? = null
        try {
            parcel = Parcel.obtain()
            parcel.writeParcelable(input, 0)
            parcel.setDataPosition(0)
            return parcel.readParcelable<Parcelable>(input.javaClass.classLoader) as T?
        } finally {
            parcel!!.recycle()
        }
    }

    /**
     * Returns null, not an empty list, when CollectionUtils.isEmpty reports the input empty. Null
     * elements and elements that read back as null are dropped, so the copy can be shorter than
     * the input.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Parcelable> copy(input: List<T>?): List<T>? {
        if (CollectionUtils.isEmpty(input))
            return null
        val copyList = ArrayList<Parcelable>()
        input!!.forEach {
            if (it == null) {
                return@forEach
            }
            var parcel: Parcel? = null
            try {
                parcel = Parcel.obtain()
                parcel.writeParcelable(it, 0)
                parcel.setDataPosition(0)
                val readParcelable = parcel.readParcelable<Parcelable>(it.javaClass.classLoader) ?: return@forEach
                copyList.add(readParcelable)
            } finally {
                parcel!!.recycle()
            }
        }
        return copyList as List<T>
    }

}
