/*
 * Turns a failed withdraw response into a toast message chosen by its code.
 */
package com.ralmetro.sdk.game

import com.ralmetro.sdk.game.task.utils.ToastUtil
import com.ralmetro.sdk.network.entity.ApiResponse

internal fun showWithdrawErrorToast(response: ApiResponse<String>) {
    val code: Long? = response.code
    var errorMessage: String

    // Only code 4000 means today's withdraw attempts are used up; any other code, including null,
    // shows a generic server-busy retry message.
    errorMessage = if (code == 4000L) {
        ("今日提现次数已用尽，请明日再来~")
    } else {
        ("服务器有点忙，请稍后重试！")
    }

    ToastUtil.showTost(errorMessage)
}
