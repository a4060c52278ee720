/*
 * Reports the login outcome to an optional listener, based on the user manager's current state.
 */
package com.ralmetro.sdk.game

import com.ralmetro.sdk.game.task.listeners.UserLoginListener

internal fun notifyUserLoginResult(
    ralmetroUserManager: RalmetroUserManager,
    listener: UserLoginListener?,
) {
    // Success needs both stored user info and a logged-in flag; if either is missing, the fixed
    // failure message is sent, and a null listener receives nothing.
    if (ralmetroUserManager.mUserInfo != null && ralmetroUserManager.isLogin()) {
        listener?.onLoginSuccess(ralmetroUserManager.mUserInfo)
    } else {
        listener?.onLoginFail("登录失败")
    }
}
