/*
 * Opens the withdraw-status dialog for a task on the game manager's current activity.
 */
package com.ralmetro.sdk.game

import android.app.Activity

import com.ralmetro.sdk.game.task.bean.TaskBean
import com.ralmetro.sdk.game.task.dialog.user.withdraw.UserWithdrawStatusDialog

fun showUserWithdrawStatus(taskBean: TaskBean?) {
    val activity: Activity? = RalmetroGameManager.getInstance()?.getActivity()
    // With no manager instance or no activity, nothing is shown; a null taskBean is still passed
    // to the dialog.
    if (activity == null) return
    val userWithdrawStatusDialog = UserWithdrawStatusDialog(activity, taskBean)
    userWithdrawStatusDialog.show()
}
