/*
 * Dialog that shows the cash value of a task's first award, and starts that task and closes itself
 * when opened.
 */
package com.ralmetro.sdk.game.task.dialog.user.task

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import com.ralmetro.sdk.R
import com.ralmetro.sdk.databinding.DialogRedEnvelopesLayoutBinding
import com.ralmetro.sdk.game.RalmetroTaskManager
import com.ralmetro.sdk.game.task.bean.TaskBean
import com.ralmetro.sdk.game.task.utils.CommonUtil

/**
 * In-game red envelope: shows the task's reward; opening runs the task (video, then award).
 * Callers may replace the close button's listener.
 */
class RedEnveLopesDialog(context: Context, taskBean: TaskBean) : Dialog(context, R.style.JDialogStyle) {

    private val mBinding = DialogRedEnvelopesLayoutBinding.inflate(layoutInflater)

    private val mTaskBean: TaskBean = taskBean

    init {
        setContentView(mBinding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(false)
        mBinding.textTips.text =
            CommonUtil.getCashByCashCoupon(mTaskBean.taskAward?.firstOrNull()?.awardBaseValue).toString() + "元"
        mBinding.dialogClost.setOnClickListener { dismiss() }
        mBinding.btnOpenRedEnvelopes.setOnClickListener {
            // The task is started before dismiss; when the task manager is missing, the dialog
            // only closes.
            RalmetroTaskManager.getInstance()?.executeTask(mTaskBean)
            dismiss()
        }
    }

    /**
     * Returns the same binding the dialog was built with, so changes made to its views show in
     * this dialog.
     */
    fun getBindingView(): DialogRedEnvelopesLayoutBinding = mBinding
}
