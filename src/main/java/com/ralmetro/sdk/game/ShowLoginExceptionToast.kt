/*
 * Shows a toast saying that login failed unexpectedly and asking the user to retry later.
 */
package com.ralmetro.sdk.game

import com.ralmetro.sdk.game.task.utils.ToastUtil

internal fun showLoginExceptionToast() {
    ToastUtil.showTost("登录异常请稍后重试！")
}
