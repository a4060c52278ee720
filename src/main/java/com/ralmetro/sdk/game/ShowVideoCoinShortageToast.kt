/*
 * Shows a short toast telling the user the video coin balance is insufficient.
 */
package com.ralmetro.sdk.game

import com.ralmetro.sdk.game.task.utils.ToastUtil

internal fun showVideoCoinShortageToast() {
    ToastUtil.showTost("视频币不足")
}
