/*
 * Shows a daily sign-in dialog made of a header and a four-column grid. The header shows the
 * sign-in task's progress and an action button, and the grid shows one cell per day task. initData
 * pulls the sign-in task, the sign-in-count account and the task-mould group from the two
 * managers. setViewData then writes them into the header and passes the sign-in task and the
 * mould's task list to the adapter. The dialog binding is created lazily in getChildViewBinding
 * and the adapter lazily in getAdapter, so later calls reuse the same instances. Taps on the
 * header button and on grid cells both compare the sign-in task's progress value with its base
 * before calling executeTask.
 */
package com.ralmetro.sdk.game.task.dialog.user

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralmetro.sdk.BR
import com.ralmetro.sdk.R
import com.ralmetro.sdk.databinding.DialogUserSignInLayoutBinding
import com.ralmetro.sdk.databinding.ListItemSingIn1LayoutBinding
import com.ralmetro.sdk.databinding.ListItemSingInLayoutBinding
import com.ralmetro.sdk.game.RalmetroTaskManager
import com.ralmetro.sdk.game.RalmetroUserManager
import com.ralmetro.sdk.game.base.dialog.BaseRecyclerViewDialog
import com.ralmetro.sdk.game.base.recyclerview.BaseAdapter
import com.ralmetro.sdk.game.base.recyclerview.BaseViewHolder
import com.ralmetro.sdk.game.task.bean.TaskBean
import com.ralmetro.sdk.game.task.bean.TaskMouldBean
import com.ralmetro.sdk.game.task.database.entity.UserAccount
import com.ralmetro.sdk.game.task.enums.AccountTypeEnum
import com.ralmetro.sdk.game.task.enums.TaskMouldTypeEnum
import com.ralmetro.sdk.game.task.utils.CommonUtil
import com.ralmetro.sdk.game.task.utils.ToastUtil

/**
 * 签到
 */
class UserSignInDialog(context: Context) : BaseRecyclerViewDialog<TaskBean?>(context), View.OnClickListener {
    /**
     * Sign-in task whose first progress entry drives the header, the action button and both click
     * handlers.
     */
    var mUserDaySingInTask: TaskBean?=null
    var mAdapter: UserSignInAdapter?=null
    var mBinding: DialogUserSignInLayoutBinding?=null
    /**
     * Account whose balanceFee holds the signed-in day count shown in the header.
     */
    var mUserAccount:UserAccount ?= null
    var mTaskMould: TaskMouldBean?=null
    override fun createView() {
        super.createView()
        // mBinding is only set once getChildViewBinding has run; if it is still null here, the
        // button gets no listener.
        mBinding?.taskAction?.setOnClickListener(this)
    }

    override fun initData() {
        mUserDaySingInTask = RalmetroUserManager.getInstance()?.getUserDaySingInTask() // 获取签到任务信息

        mUserAccount = RalmetroUserManager.getInstance()?.getUserAccountByType(AccountTypeEnum.DAY_SIGN_COUNT.type) // 获取签到信息 签到天数

        // 获取任务模具分组数据
        mTaskMould = RalmetroTaskManager.getInstance()?.getProcessingTaskMouldById(TaskMouldTypeEnum.TASK_MOULD_0000004_TYPE.type)
    }

    override fun setViewData() {
        // balanceFee is truncated to Int; with a null account or balance the text reads "null天".
        mBinding?.singInDay?.text = "${mUserAccount?.balanceFee?.toInt()}天"
        setTaskProgress(mUserDaySingInTask)
        setTaskAction(mUserDaySingInTask)
        mAdapter?.setUserDaySingInTask(mUserDaySingInTask)
        mAdapter?.setData(mTaskMould?.taskList)
    }

    /**
     * 设置签到任务header 信息
     */
    fun setTaskProgress(data: TaskBean?) {
        if (data == null) return
        // Returns without touching the header when the task has no progress entry or the current
        // or target value is null.
        val mTaskProgressBean = data.taskProgress?.firstOrNull() ?: return

        // 当前值
        val mTaskProgressValue = mTaskProgressBean.taskProgressValue ?: return
        // 目标值
        val mTaskBase = mTaskProgressBean.taskBase ?: return

        if (!TextUtils.isEmpty(mTaskProgressBean.progressName)) {
            // progressName is used as a format pattern, with the distance between current and
            // target as its argument; e.g. value 3 and base 7 pass 4, and value 9 and base 7 pass
            // 2.
            mBinding?.taskName?.text = String.format(
                    mTaskProgressBean.progressName ?: return,
                    Math.abs(mTaskProgressValue - mTaskBase)
            )
        }

        // 进度条展示
        mBinding?.progress?.max = mTaskProgressBean.taskBase ?: return
        // The bar's max is the target, so a value of 3 against a base of 7 fills three sevenths.
        mBinding?.progress?.progress = mTaskProgressValue
        // 当前进度 描述
        mBinding?.progressText?.text = "$mTaskProgressValue /$mTaskBase"
    }

    /**
     * 设置签到任务操作按钮状态
     */
    fun setTaskAction(data: TaskBean?) {

        val mTaskProgressBean = data?.taskProgress?.firstOrNull() ?: return

        // 当前值
        val mTaskProgressValue = mTaskProgressBean.taskProgressValue ?: return
        // 目标值
        val mTaskBase = mTaskProgressBean.taskBase ?: return

        // Shows 完成 only for a positive value that has reached the base, e.g. 7/7, and 前往 for a
        // value below the base, e.g. 3/7; when both value and base are 0, neither branch runs and
        // the button keeps its previous text and background.
        if (mTaskProgressValue > 0 && (mTaskProgressValue - mTaskBase) >= 0) {
            // 完成
            mBinding?.taskAction?.text = "完成"
            mBinding?.taskAction?.setBackgroundResource(R.drawable.task_icon_2)
        } else if ((mTaskProgressValue - mTaskBase) < 0) {
            // 前往
            mBinding?.taskAction?.text = "前往"
            mBinding?.taskAction?.setBackgroundResource(R.drawable.task_icon_1)
        }
    }

    override fun getChildViewBinding(context: Context): ViewBinding {
        if (mBinding == null) {
            mBinding = DialogUserSignInLayoutBinding.inflate(LayoutInflater.from(context))
        }
        // The same instance is returned on every call, so createView and setViewData write into
        // the inflated layout.
        return mBinding!!
    }

    /**
     * 获得标题图标
     */
    override fun getTitleIcon(): Int? = R.drawable.user_sing_title_icon


    /**
     * 签到任务未完成时前往执行任务
     */
    override fun onClick(v: View?) {
        val mTaskProgressBean = mUserDaySingInTask?.taskProgress?.firstOrNull()
        // Any inequality runs the task, including a value above the base or only one side null;
        // exact equality skips it, as does a missing task, where both sides are null.
        if (mTaskProgressBean?.taskProgressValue != mTaskProgressBean?.taskBase) {
            RalmetroTaskManager.getInstance()?.executeTask(mUserDaySingInTask)
        }
    }

    override fun getAdapter(): BaseAdapter<TaskBean?> {
        if (mAdapter == null) {
            // Built with the mould list present at the first call; setViewData later replaces it
            // through setData.
            mAdapter = UserSignInAdapter(context, mTaskMould?.taskList)
        }
        return mAdapter!!
    }

    /**
     * Four cells per row.
     */
    override fun getRecyclerViewLayoutManager(context: Context): RecyclerView.LayoutManager = GridLayoutManager(context, 4)


    class UserSignInAdapter(context: Context, list: List<TaskBean?>?) :
            BaseAdapter<TaskBean?>(list),
            View.OnClickListener {

        // Set by the dialog's setViewData and compared by taskId in onClick to decide which cell
        // may act.
        var mUserDaySingInTask:TaskBean ?= null

        fun setUserDaySingInTask(bean: TaskBean?) {
            mUserDaySingInTask = bean
        }

        override fun getItemViewType(position: Int): Int {
            // The last cell gets view type 1 and the ListItemSingIn1 layout, and every other cell
            // gets 0; e.g. with 7 items, position 6 is type 1.
            return if (position != itemCount - 1) {
                0
            } else 1
        }

        @Suppress("UNCHECKED_CAST")
        override fun getBaseViweHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<TaskBean?> {

            if (viewType == 1) {
                return ListItemSingIn1LayoutBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                        .apply {
                            // Both layouts share this adapter as click listener; the tapped task
                            // is read back from the root view's tag.
                            root.setOnClickListener(this@UserSignInAdapter)
                        }.let { UserSignInViweHolde(it) as BaseViewHolder<TaskBean?> }
            }

            return ListItemSingInLayoutBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                    .apply {
                        root.setOnClickListener(this@UserSignInAdapter)
                    }.let { UserSignInViweHolde(it) as BaseViewHolder<TaskBean?> }
        }

        override fun onClick(v: View?) {
            val mTaskBean: TaskBean? = v?.tag as TaskBean?
            if (mTaskBean?.taskId != mUserDaySingInTask?.taskId) {
                // Any cell other than the sign-in task only shows a toast: a null bean or one with
                // singInDayStatus true asks to finish today's task, otherwise the user is asked to
                // finish the previous day first.
                if (mTaskBean == null || mTaskBean.singInDayStatus) {
                    ToastUtil.showTost("快去完成今日任务吧")
                } else {
                    ToastUtil.showTost("请先完成前一日任务再来~")
                }
                return
            }

            val mTaskProgressBean = mUserDaySingInTask?.taskProgress?.firstOrNull()

            // For the sign-in cell, executeTask runs only when progress equals base and
            // singInDayStatus is false; equality with status true reports today as done, and a
            // mismatch asks to finish the task first.
            if (mTaskProgressBean?.taskProgressValue== mTaskProgressBean?.taskBase ) {
                if (!(mTaskBean == null || mTaskBean.singInDayStatus)) {
                    RalmetroTaskManager.getInstance()?.executeTask(mUserDaySingInTask)
                } else {
                    ToastUtil.showTost("今日任务已经完成明天再来吧")
                }
            } else {
                ToastUtil.showTost("完成今日任务才可以签到哦")
            }
        }
    }

    class UserSignInViweHolde(var mItemBinding: ViewDataBinding) :
            BaseViewHolder<TaskBean>(mItemBinding) {
        override fun setData(data: TaskBean, position: Int,  type: Int) {
            // e.g. singInDay 3 gives 3, 2 and 1 for positions 0 to 2, so those cells show as
            // signed, and 0 or less from position 3 on.
            val singIn = data.singInDay - position // 大于 0 表示该位置已签到
            // Exposes the bean to the layout's taskBean binding variable.
            mItemBinding.setVariable(BR.taskBean, data)
            if (mItemBinding is ListItemSingInLayoutBinding) {
                val itemBinding = mItemBinding as ListItemSingInLayoutBinding
                // Shows the first award's base value after conversion by getCashByCashCoupon,
                // untruncated.
                itemBinding.textWithdrawValue?.text= CommonUtil.getCashByCashCoupon(data.taskAward?.firstOrNull()?.awardBaseValue).toString()
                // setSingInTitle below replaces this with 签到 on signed days.
                itemBinding.singInDay?.text= data.taskTitle
                setSingInBg(itemBinding.singInBg, R.drawable.sing_in_bg_1, R.drawable.sing_in_bg_2, singIn)
                setSingInTitle(itemBinding.singInDay, data.taskTitle, singIn)
                setSingInStatus(itemBinding.singInStatusIcon, singIn)
            } else if (mItemBinding is ListItemSingIn1LayoutBinding) {
                val itemBinding = mItemBinding as ListItemSingIn1LayoutBinding
                // The last cell shows the converted amount truncated to Int.
                itemBinding.textWithdrawValue?.text= CommonUtil.getCashByCashCoupon(data.taskAward?.firstOrNull()?.awardBaseValue).toInt().toString()//云币转现
                setSingInBg(itemBinding.singInBg, R.drawable.sing_in_bg_4, R.drawable.sing_in_bg_3, singIn)
                setSingInTitle(itemBinding.singInDay, data.taskTitle, singIn)
                setSingInStatus(itemBinding.singInStatusIcon, singIn)
            }
            // Stores the bean on the row's root view, which UserSignInAdapter.onClick reads back
            // through v.tag.
            mBinding?.root?.tag = data
            // Applies the new binding variable at once instead of waiting for the next frame, so a
            // recycled row does not briefly show old data.
            mItemBinding.executePendingBindings()
        }

        /**
         * Each of the three helpers below returns on a null view, then picks the signed state when
         * singIn is positive.
         */
        fun setSingInBg(view: ImageView?, singInBg: Int, notSingInBg: Int, singIn: Int) {
            if (view == null) return

            if (singIn > 0) {
                // 展示签到背景
                view.setImageResource(singInBg)
            } else {
                view.setImageResource(notSingInBg)
            }
        }

        fun setSingInTitle(view: TextView?, taskTitle: String?, singIn: Int) {
            if (view == null) return
            if (singIn > 0) {
                // 展示签到
                view.text = "签到"
            } else {
                view.text = taskTitle
            }
        }

        /**
         * GONE rather than INVISIBLE, so the status icon takes no space on unsigned days.
         */
        fun setSingInStatus(view: View?, singIn: Int) {
            if (view == null) return
            if (singIn > 0) {
                // 展示 签到
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
    }
}
