/*
 * Reports a login attempt's outcome: nullable user info or an error string.
 */
package com.ralmetro.sdk.game.task.listeners

import com.ralmetro.sdk.game.task.bean.UserInfoBean

/**
 * 功能：登录监听
 */
interface UserLoginListener {
    fun onLoginSuccess(userinfo: UserInfoBean?)

    fun onLoginFail(error: String)
}
