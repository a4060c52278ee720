/*
 * Shows a short toast telling the user the cash coupon balance is insufficient.
 */
package com.ralmetro.sdk.game

import com.ralmetro.sdk.game.task.utils.ToastUtil

internal fun showCashCouponShortageToast() {
    ToastUtil.showTost("现金券不足")
}
