package com.ralmetro.sdk.game.task.dialog.user.task

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.ralmetro.sdk.R
import com.ralmetro.sdk.databinding.DialogRewardVideoCurrencyLayoutBinding
import com.ralmetro.sdk.game.RalmetroTaskManager
import com.ralmetro.sdk.game.task.bean.TaskBean
import com.ralmetro.sdk.game.task.enums.TaskMouldTypeEnum
import com.ralmetro.sdk.game.task.enums.TaskTypeEnum

/**
 * 视频币获取页面 (mould 0000008): shows the video-currency reward of the given task (else the
 * mould's first task). The left, centre and right buttons run the mould's tasks in order, the
 * double icon runs task 66 "超级幸运加倍"; each choice closes the dialog.
 */
class RewardVideoCurrencyDialog(context: Context, taskBean: TaskBean?) :
    Dialog(context, R.style.JDialogStyle) {

    private val mBinding = DialogRewardVideoCurrencyLayoutBinding.inflate(layoutInflater)

    init {
        setContentView(mBinding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(false)
        mBinding.dialogClost.setOnClickListener { dismiss() }

        val taskManager = RalmetroTaskManager.getInstance()
        val tasks = taskManager?.getProcessingTaskMouldById(TaskMouldTypeEnum.TASK_MOULD_0000008_TYPE.type)?.taskList
        // The given task comes first, then the mould's first task; 0 shows when neither has an
        // award.
        val shown = taskBean ?: tasks?.firstOrNull()
        mBinding.coinNumber.text = (shown?.taskAward?.firstOrNull()?.awardBaseValue ?: 0L).toString()

        // Buttons map to the mould's tasks by position; with fewer than three tasks the extra
        // buttons are hidden.
        setTaskButton(listOf(mBinding.btnLeftButton, mBinding.btnLeftText), tasks?.getOrNull(0))
        setTaskButton(listOf(mBinding.btnCenterButton, mBinding.btnCenterText), tasks?.getOrNull(1))
        setTaskButton(listOf(mBinding.btnRightButton, mBinding.btnRightText), tasks?.getOrNull(2))

        // Task 66 as returned by processingTask; its first progress entry fills the count text.
        val doubleTask = taskManager?.processingTask(taskManager.getTaskById(TaskTypeEnum.TASK_ID_66.type))
        val doubleProgress = doubleTask?.taskProgress?.firstOrNull()
        // Without progress the text keeps its layout value, while the icon still shows if the task
        // exists.
        if (doubleProgress != null) {
            mBinding.rewardDoubleText.text =
                "超级幸运加倍 ${doubleProgress.taskProgressValue ?: 0}/${doubleProgress.taskBase ?: 0}"
        }
        setTaskButton(listOf(mBinding.rewardDoubleIcon), doubleTask)
    }

    /**
     * The views run the task and close the dialog; without a task they are hidden.
     */
    private fun setTaskButton(views: List<View>, task: TaskBean?) {
        for (view in views) {
            view.visibility = if (task == null) View.GONE else View.VISIBLE
            // The listener is set on hidden views too; a gone view gets no clicks.
            view.setOnClickListener {
                RalmetroTaskManager.getInstance()?.executeTask(task)
                dismiss()
            }
        }
    }
}
