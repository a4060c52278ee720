/*
 * Shows a dialog that lists the processing tasks of one task mould from RalmetroTaskManager, with
 * two tab views that switch between a daily mould and an achievement mould. Position 0 maps to
 * TASK_MOULD_0000001_TYPE and any other position to TASK_MOULD_0000003_TYPE. The chosen mould is
 * held in mTaskMould, and its taskList is pushed into the adapter after each switch. Each switch
 * updates mTaskPos, the tab selection and colours, the title icon and mTaskMould together, and
 * only then is the list refreshed. Rows bind a TaskBean through data binding, show its first
 * award, its first progress entry and a status label, and pass the tapped task to executeTask.
 */
package com.ralmetro.sdk.game.task.dialog.user.task

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.ralmetro.sdk.BR
import com.ralmetro.sdk.R
import com.ralmetro.sdk.databinding.DialogGameTasksListLayoutBinding
import com.ralmetro.sdk.databinding.ListItemTaskLayoutBinding
import com.ralmetro.sdk.game.RalmetroTaskManager
import com.ralmetro.sdk.game.base.dialog.BaseRecyclerViewDialog
import com.ralmetro.sdk.game.base.recyclerview.BaseAdapter
import com.ralmetro.sdk.game.base.recyclerview.BaseViewHolder
import com.ralmetro.sdk.game.task.bean.TaskBean
import com.ralmetro.sdk.game.task.bean.TaskMouldBean
import com.ralmetro.sdk.game.task.enums.TaskMouldTypeEnum
import com.ralmetro.sdk.game.task.enums.TaskTypeEnum
import com.ralmetro.sdk.game.task.utils.CommonUtil

class UserTasksDialog : BaseRecyclerViewDialog<TaskBean>, View.OnClickListener {

    var mBinding: DialogGameTasksListLayoutBinding? = null
    var mAdapter: UserTasksAdapter? = null
    /**
     * Current tab: setViewData treats 0 as daily and 1 as achievement, while getTaskMouldByPos
     * treats every non-zero value like 1.
     */
    var mTaskPos = 0
    var mTaskMould: TaskMouldBean? = null

    constructor(context: Context, type: Int?) : super(context) {
        // A null type, or 0 (the value mTaskPos already holds), skips loading here; type 1 sets
        // mTaskPos to 1, loads mould TASK_MOULD_0000003_TYPE and styles the achievement tab.
        if (null != type && mTaskPos != type) {
            mTaskPos = type
            initData()
            setViewData()
        }
    }

    override fun getChildViewBinding(context: Context): ViewBinding {
        if (mBinding == null) {
            mBinding = DialogGameTasksListLayoutBinding.inflate(LayoutInflater.from(context))
        }
        return mBinding!!
    }

    override fun getAdapter(): BaseAdapter<TaskBean> {
        if (mAdapter == null) {
            // The adapter is built once, with whatever taskList mTaskMould has at the first call;
            // later lists reach it only through setData.
            mAdapter = UserTasksAdapter(context, mTaskMould?.taskList)
        }
        return mAdapter!!
    }

    override fun getTitleIcon(): Int? {
        return R.drawable.day_task_title_icon
    }

    override fun initData() {
        mTaskMould = getTaskMouldByPos(mTaskPos)
    }

    fun getTaskMouldByPos(taskPos: Int): TaskMouldBean? {
        var mInfo: TaskMouldBean? = null
        // Only 0 selects the daily mould; 1, 2 or a negative value all select
        // TASK_MOULD_0000003_TYPE. If the manager instance is null, the result is null.
        if (taskPos == 0) {
            mInfo = RalmetroTaskManager.getInstance()?.getProcessingTaskMouldById(TaskMouldTypeEnum.TASK_MOULD_0000001_TYPE.type)
        } else {
            mInfo = RalmetroTaskManager.getInstance()?.getProcessingTaskMouldById(TaskMouldTypeEnum.TASK_MOULD_0000003_TYPE.type)
        }
        return mInfo
    }

    override fun setViewData() {
        super.setViewData()

        // For 0 or 1 the select methods fetch mTaskMould again; for any other value the tabs are
        // left untouched and the mould loaded by initData is used.
        when (mTaskPos) {
            0 -> {
                selectedDailyTask()
            }

            1 -> {
                selectedAchievementTask()
            }

            else -> {

            }
        }

        mAdapter?.setData(mTaskMould?.taskList)
    }

    override fun createView() {
        super.createView()
        // Both tabs share this dialog's onClick, which tells them apart by view id.
        mBinding?.dailyTask?.setOnClickListener(this)
        mBinding?.achievementTask?.setOnClickListener(this)

        // Opening always styles the daily tab and sets mTaskPos back to 0.
        selectedDailyTask()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.daily_task) {
            selectedDailyTask()
        } else if (v?.id == R.id.achievement_task) {
            selectedAchievementTask()

        }

        // The select methods only change mTaskMould, so the list must be re-sent here; a click
        // from any other view still re-sends the current list.
        mAdapter?.setData(mTaskMould?.taskList)
    }

    /**
     * mTaskPos is set before getTaskMouldByPos reads it at the end; selectedAchievementTask keeps
     * the same order.
     */
    fun selectedDailyTask() {
        mTaskPos = 0
        mBinding?.dailyTask?.isSelected = true
        mBinding?.achievementTask?.isSelected = false
        mBinding?.dailyTask?.setTextColor(context.resources.getColor(R.color.color_7F5218))
        mBinding?.achievementTask?.setTextColor(context.resources.getColor(R.color.color_FFFFFF))
        this.setTitleIcon(R.drawable.day_task_title_icon)
        mTaskMould = getTaskMouldByPos(mTaskPos)
    }

    fun selectedAchievementTask() {
        mTaskPos = 1
        mBinding?.dailyTask?.isSelected = false
        mBinding?.achievementTask?.isSelected = true
        mBinding?.dailyTask?.setTextColor(context.resources.getColor(R.color.color_FFFFFF))
        mBinding?.achievementTask?.setTextColor(context.resources.getColor(R.color.color_7F5218))
        this.setTitleIcon(R.drawable.achievement_task_title_icon)
        mTaskMould = getTaskMouldByPos(mTaskPos)
    }

    class UserTasksAdapter : BaseAdapter<TaskBean> {

        /**
         * context is accepted but not passed on; rows inflate with the context given to
         * getBaseViweHolder.
         */
        constructor(context: Context, list: List<TaskBean>?) : super(list)

        override fun getBaseViweHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<TaskBean> {
            val viewBinding = ListItemTaskLayoutBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return UserTasksViweHolde(viewBinding)

        }
    }

    /**
     * Nested rather than inner, so rows hold no reference to the dialog.
     */
    class UserTasksViweHolde : BaseViewHolder<TaskBean>, View.OnClickListener {

        var mItemBinding: ListItemTaskLayoutBinding

        constructor(mItemBinding: ListItemTaskLayoutBinding) : super(mItemBinding) {
            this.mItemBinding = mItemBinding

        }

        override fun setData(data: TaskBean, position: Int, type: Int) {
            mItemBinding.setVariable(BR.taskbean, data)
            mItemBinding.root.setOnClickListener(this)
            // The tag carries the task to onClick, so it is set again on every bind to match the
            // row's current data.
            mItemBinding.root.tag = data
            // Only the first award is shown. A missing or empty taskAward shows 0.0元.
            mItemBinding.taskReward.text = CommonUtil.getCashByCashCoupon(data.taskAward?.firstOrNull()?.awardBaseValue).toString() + "元"
            setTaskProgress(data)
            setTaskAction(data)
            // Applies the pending BR.taskbean binding now, so the row shows the new task at once.
            mItemBinding.executePendingBindings()
        }

        fun setTaskProgress(data: TaskBean?) {
            if (null == data) return
            // Only the first progress entry is used; with no entries the row keeps the progress
            // values it showed before.
            val mInfo = data?.taskProgress?.firstOrNull() ?: return
            // Both values are needed; taskProgressValue 3 and taskBase 5 set the bar to 3 of 5 and
            // the text to "3 /5".
            if (null != mInfo?.taskProgressValue && null != mInfo?.taskBase) {
                mItemBinding.progress?.max = mInfo.taskBase!!
                mItemBinding.progress?.progress = mInfo.taskProgressValue!!
                mItemBinding.progressText?.text =
                    "${mInfo.taskProgressValue}" + " /" + "${mInfo.taskBase}"
            }

        }

        fun setTaskAction(data: TaskBean?) {
            // computeTaskStatus is matched against TASK_STATUS_1, TASK_STATUS_0 and TASK_STATUS_3
            // in turn; any other status, or a null task, leaves the button's earlier text and
            // background.
            if (data?.computeTaskStatus == TaskTypeEnum.TASK_STATUS_1.type) {//领取
                mItemBinding?.taskAction?.text = "领取"
                mItemBinding?.taskAction?.setBackgroundResource(R.drawable.receive_task_icon)
            } else if (data?.computeTaskStatus == TaskTypeEnum.TASK_STATUS_0.type) {//前往
                mItemBinding?.taskAction?.text = "前往"
                mItemBinding?.taskAction?.setBackgroundResource(R.drawable.task_icon_1)
            } else if (data?.computeTaskStatus == TaskTypeEnum.TASK_STATUS_3.type) {//完成
                mItemBinding?.taskAction?.text = "完成"
                mItemBinding?.taskAction?.setBackgroundResource(R.drawable.task_icon_2)
            }
        }

        override fun onClick(v: View?) {
            // Reads the task stored by setData; a view without a tag passes null to executeTask.
            val data = v?.tag as TaskBean?
            RalmetroTaskManager.getInstance()?.executeTask(data)
        }

    }

}
