/*
 * Shows the same short "cash coupon balance insufficient" toast as showCashCouponShortageToast.
 */
package com.ralmetro.sdk.game

import com.ralmetro.sdk.game.task.utils.ToastUtil

internal fun showCashCouponShortageAgainToast() {
    ToastUtil.showTost("现金券不足")
}
