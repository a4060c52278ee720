/*
 * Shows the same short "video coin balance insufficient" toast as showVideoCoinShortageToast.
 */
package com.ralmetro.sdk.game

import com.ralmetro.sdk.game.task.utils.ToastUtil

internal fun showVideoCoinShortageAgainToast() {
    ToastUtil.showTost("视频币不足")
}
