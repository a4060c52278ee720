/*
 * Shows the tasks of one task mould as a recycler list inside a dialog, with a countdown and a
 * withdraw-count amount above the list. initData fetches the mould from RalmetroTaskManager,
 * getAdapter builds the adapter from its task list, and setViewData pushes that list and the
 * account balance into the views. The dialog registers itself as an app-install listener in
 * createView and unregisters in dismiss. Each app change reloads the mould and refreshes the
 * views. Each row binds one TaskBean, shows its reward, progress and a status-dependent action
 * button, and a click on that button executes the task and logs an event.
 */
package com.ralmetro.sdk.game.task.dialog.user.task

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.ralmetro.sdk.BR
import com.ralmetro.sdk.R
import com.ralmetro.sdk.databinding.DialogGameWelfareListLayoutBinding
import com.ralmetro.sdk.databinding.ListItemTask2LayoutBinding
import com.ralmetro.sdk.game.RalmetroGameManager
import com.ralmetro.sdk.game.RalmetroTaskManager
import com.ralmetro.sdk.game.RalmetroUserEventManager
import com.ralmetro.sdk.game.RalmetroUserManager
import com.ralmetro.sdk.game.base.dialog.BaseRecyclerViewDialog
import com.ralmetro.sdk.game.base.recyclerview.BaseAdapter
import com.ralmetro.sdk.game.base.recyclerview.BaseViewHolder
import com.ralmetro.sdk.game.task.bean.PackageInfoBean
import com.ralmetro.sdk.game.task.bean.TaskBean
import com.ralmetro.sdk.game.task.bean.TaskMouldBean
import com.ralmetro.sdk.game.task.bean.TaskProgressBean
import com.ralmetro.sdk.game.task.config.UserEventKey
import com.ralmetro.sdk.game.task.database.entity.UserAccount
import com.ralmetro.sdk.game.task.enums.AccountTypeEnum
import com.ralmetro.sdk.game.task.enums.TaskMouldTypeEnum
import com.ralmetro.sdk.game.task.enums.TaskTypeEnum
import com.ralmetro.sdk.game.task.listeners.InstallAppListener
import com.ralmetro.sdk.game.task.utils.CircleTransform
import com.ralmetro.sdk.game.task.utils.CommonUtil
import com.ralmetro.sdk.game.task.utils.DateUtil
import com.ralmetro.sdk.game.task.utils.ViewUtil
import com.google.gson.internal.LinkedTreeMap
import com.squareup.picasso.Picasso

class WelfareTasksDialog(context: Context) : BaseRecyclerViewDialog<TaskBean>(context),
    InstallAppListener {

    /**
     * Created once by getChildViewBinding and reused by every later call, so all view lookups in
     * this dialog go through the same binding.
     */
    var mBinding: DialogGameWelfareListLayoutBinding? = null
    /**
     * Built once in getAdapter; later list changes reach it through setData in setViewData rather
     * than through a new adapter.
     */
    var mAdapter: UserTasksAdapter? = null

    /**
     * Null until initData runs, or when the manager returns no processing mould of this type; the
     * task list is then passed on as null.
     */
    var mTaskMould: TaskMouldBean? = null

    override fun createView() {
        super.createView()

        // The matching removal is in dismiss; without it onAppChanged could still be delivered to
        // this dialog after it is closed.
        RalmetroGameManager.getInstance()?.addInstallAppListener(this)

        // The remaining time comes from DateUtil.getRemainingDayTime and is shown in the countdown
        // text view using the plain "%s" format.
        ViewUtil.startCountdown1Second(DateUtil.getRemainingDayTime(), mBinding?.textCountdown, "%s")

    }

    override fun getChildViewBinding(context: Context): ViewBinding {

        if (mBinding == null) {
            mBinding = DialogGameWelfareListLayoutBinding.inflate(LayoutInflater.from(context))
        }

        // Non-null at this point because the branch above assigns it whenever it was still null.
        return mBinding!!
    }

    override fun getAdapter(): BaseAdapter<TaskBean>? {

        if (mAdapter == null) {
            // If the mould has not been loaded yet, the adapter starts with a null list and
            // receives the real list later through setViewData.
            mAdapter = UserTasksAdapter(context, mTaskMould?.taskList)
        }

        return mAdapter
    }

    override fun getTitleIcon(): Int? = R.drawable.welfare_title_icon

    override fun getTitleTopIcon(): Int?
            = R.drawable.dialog_title_icon_top

    /**
     * Called again from onAppChanged, so the mould is re-read from the manager every time the
     * installed apps change.
     */
    override fun initData() {
        mTaskMould = RalmetroTaskManager.getInstance()
            ?.getProcessingTaskMouldById(TaskMouldTypeEnum.TASK_MOULD_0000006_TYPE.type)

    }

    override fun setViewData() {
        super.setViewData()

        mAdapter?.setData(mTaskMould?.taskList)

        val userAccount: UserAccount? = RalmetroUserManager.getInstance()
            ?.getUserAccountByType(AccountTypeEnum.DAY_WITHDRAW_COUNT.type)
        // The balance of the day-withdraw-count account is converted by getCashByCashCoupon and
        // given a currency suffix; a missing account or balance passes null to the converter.
        mBinding?.textWithdrawCount?.text =
            CommonUtil.getCashByCashCoupon(userAccount?.balanceFee?.toLong()).toString() + "元"
    }

    class UserTasksViweHolde(binding: ListItemTask2LayoutBinding) :
        BaseViewHolder<TaskBean>(binding), View.OnClickListener {

        var mItenBinding: ListItemTask2LayoutBinding = binding

        /**
         * Plain view fields are set directly, and executePendingBindings at the end applies the
         * bound task variable to the row at once.
         */
        override fun setData(data: TaskBean, position: Int, type: Int) {

            //绑定任务数据
            mItenBinding.setVariable(BR.taskbean, data)

            // Only the first award entry is shown; a task with no awards passes null to the
            // converter.
            mItenBinding.taskReward.text =
                CommonUtil.getCashByCashCoupon(data.taskAward?.firstOrNull()?.awardBaseValue).toString() + "元"

            setTaskProgress(data)

            setTaskAction(data)

            // The holder acts as the click listener, and the tag carries the bound task, so
            // onClick reads whichever task the row currently shows, even after recycling.
            mItenBinding.taskAction.setOnClickListener(this)
            mItenBinding.taskAction.tag = data

            // Tasks linked to an app load its icon through Picasso with a circular crop and a
            // default image; other tasks show a fixed icon.
            if (data.appInfoBean != null) {
                Picasso.with(mItenBinding.taskIcon.context)
                    .load(data.appInfoBean!!.apkIcon)
                    .transform(CircleTransform())
                    .placeholder(R.drawable.user_icon_default)
                    .error(R.drawable.user_icon_default)
                    .into(mItenBinding.taskIcon)
            } else {
                mItenBinding.taskIcon.setImageResource(R.drawable.tash_icon)
            }

            mItenBinding.executePendingBindings()
        }

        fun setTaskProgress(data: TaskBean?) {
            // Only the first progress entry is read; an empty list leaves the bar untouched.
            val progress: TaskProgressBean? = data?.taskProgress?.firstOrNull()
            if (progress == null) {
                return
            }

            if (progress.taskProgressValue == null || progress.taskBase == null) {
                return
            }

            // Max is set before progress so the value is not clamped to an older max; for example,
            // base 5 and value 3 give a bar at 3 of 5 and the text "3 /5".
            mItenBinding.progress.max = progress.taskBase!!
            mItenBinding.progress.progress = progress.taskProgressValue!!

            mItenBinding.progressText.text =
                "${progress.taskProgressValue}" + " /${progress.taskBase}"

        }

        /**
         * Uses the same guards as setTaskProgress; a status other than the three checked below
         * leaves the button text and background as they were.
         */
        fun setTaskAction(data: TaskBean?) {
            val progress: TaskProgressBean? = data?.taskProgress?.firstOrNull()
            if (progress == null) {
                return
            }

            if (progress.taskProgressValue == null || progress.taskBase == null) {
                return
            }

            if (data?.computeTaskStatus == TaskTypeEnum.TASK_STATUS_1.type) {
                mItenBinding.taskAction.text = "领取"
                mItenBinding.taskAction.setBackgroundResource(R.drawable.receive_task_icon)
            } else if (data?.computeTaskStatus == TaskTypeEnum.TASK_STATUS_0.type) {
                mItenBinding.taskAction.text = "前往"
                mItenBinding.taskAction.setBackgroundResource(R.drawable.task_icon_1)
            } else if (data?.computeTaskStatus == TaskTypeEnum.TASK_STATUS_3.type) {
                mItenBinding.taskAction.text = "完成"
                mItenBinding.taskAction.setBackgroundResource(R.drawable.task_icon_2)
            }
        }

        override fun onClick(v: View?) {
            // Only the action button is given this listener, so other ids are ignored.
            when (v?.id) {
                R.id.task_action -> {
                    val taskBean: TaskBean? = v.tag as TaskBean?
                    if (taskBean == null) {
                        return
                    }

                    // The task is executed first, and then a click event carrying the same task is
                    // reported.
                    RalmetroTaskManager.getInstance()?.executeTask(taskBean)

                    RalmetroUserEventManager.getInstance()?.onUmUserEvent(
                        UserEventKey.USER_EVENT_TIME_LIMIT_TASK_CLICK,
                        taskBean
                    )
                }
            }
        }

    }

    class UserTasksAdapter(context: Context, list: List<TaskBean>?) :
        BaseAdapter<TaskBean>(list) {
        override fun getBaseViweHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<TaskBean> {

            // Inflated against the parent with attachToRoot false, leaving the RecyclerView to
            // attach the row itself.
            val binding = ListItemTask2LayoutBinding.inflate(
                LayoutInflater.from(context), parent, false
            )

            return UserTasksViweHolde(binding)
        }
    }

    override fun dismiss() {
        // Unregisters before the base dismiss, so no further app changes are delivered to this
        // dialog.
        RalmetroGameManager.getInstance()?.removeInstallAppListener(this)
        super.dismiss()
    }

    /**
     * The map of installed apps is not read; any change simply reloads the mould and re-applies
     * all view data.
     */
    override fun onAppChanged(installedApps: LinkedTreeMap<String, PackageInfoBean>) {
        initData()
        setViewData()
    }

}
