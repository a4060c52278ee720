/*
 * Shows a dialog listing the app-install tasks from RalmetroTaskManager.getTaskInstallApps, each
 * row with its app icon and a go or done button. createView registers the dialog as an
 * InstallAppListener with RalmetroGameManager, and dismiss removes it. Between those two calls,
 * each onAppChanged reloads mTaskList and pushes it into the adapter. The adapter and holder are
 * inner classes, so rows can use the dialog's TAG. Tapping a row's action button passes the task
 * tagged on it to executeTask.
 */
package com.ralmetro.sdk.game.task.dialog.user.task

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.ralmetro.sdk.BR
import com.ralmetro.sdk.R
import com.ralmetro.sdk.databinding.DialogVideoCurrencyListLayoutBinding
import com.ralmetro.sdk.databinding.ListItemTask4LayoutBinding
import com.ralmetro.sdk.game.RalmetroGameManager
import com.ralmetro.sdk.game.RalmetroTaskManager
import com.ralmetro.sdk.game.base.dialog.BaseRecyclerViewDialog
import com.ralmetro.sdk.game.base.recyclerview.BaseAdapter
import com.ralmetro.sdk.game.base.recyclerview.BaseViewHolder
import com.ralmetro.sdk.game.task.bean.PackageInfoBean
import com.ralmetro.sdk.game.task.bean.TaskBean
import com.ralmetro.sdk.game.task.bean.TaskProgressBean
import com.ralmetro.sdk.game.task.listeners.InstallAppListener
import com.ralmetro.sdk.game.task.utils.LogUtil
import com.google.gson.internal.LinkedTreeMap
import com.squareup.picasso.Picasso

class VideoCurrencyTasksDialog : BaseRecyclerViewDialog<TaskBean>, View.OnClickListener,
    InstallAppListener {

    var mBinding: DialogVideoCurrencyListLayoutBinding? = null
    var mAdapter: VideoCurrencyTasksAdapter? = null
    /**
     * Set by initData and read by getAdapter and setViewData; it is null when the task manager
     * instance is null.
     */
    var mTaskList: List<TaskBean>? = null
    var TAG: String = "VideoCurrencyTasksDialog"

    constructor(context: Context) : super(context) {
    }

    override fun getChildViewBinding(context: Context): ViewBinding {
        if (mBinding == null) {
            mBinding =
                DialogVideoCurrencyListLayoutBinding.inflate(LayoutInflater.from(context))
        }
        return mBinding!!
    }

    override fun getAdapter(): BaseAdapter<TaskBean> {
        if (mAdapter == null) {
            // Built once, with the list present at the first call; later lists reach it only
            // through setData.
            mAdapter = VideoCurrencyTasksAdapter(context, mTaskList)
        }
        return mAdapter!!
    }

    override fun getTitleIcon(): Int? {
        return R.drawable.video_currency_title_icon
    }

    override fun createView() {
        super.createView()
        // Paired with the removal in dismiss; every onAppChanged between the two reloads the list.
        RalmetroGameManager.getInstance()?.addInstallAppListener(this)
    }

    override fun initData() {
        mTaskList = RalmetroTaskManager.getInstance()?.getTaskInstallApps()
    }

    override fun setViewData() {
        super.setViewData()
        mAdapter?.setData(mTaskList)
    }

    /**
     * Both branches do nothing, so any click only re-sends the current mTaskList to the adapter.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.daily_task) {
        } else {
            v?.id
        }
        mAdapter?.setData(mTaskList)
    }

    override fun dismiss() {
        // Removed before super.dismiss, undoing the registration made in createView.
        RalmetroGameManager.getInstance()?.removeInstallAppListener(this)
        super.dismiss()
    }

    override fun onAppChanged(installedApps: LinkedTreeMap<String, PackageInfoBean>) {
        // The installedApps map is not read; the list is fetched again from the task manager.
        initData()
        setViewData()
    }

    inner class VideoCurrencyTasksAdapter(
        context: Context,
        list: List<TaskBean>?
    ) :
        BaseAdapter<TaskBean>(list) {

        override fun getBaseViweHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<TaskBean> {
            val viewBinding =
                ListItemTask4LayoutBinding.inflate(LayoutInflater.from(context), parent, false)
            return VideoCurrencyTasksViweHolde(viewBinding)
        }
    }

    inner class VideoCurrencyTasksViweHolde : BaseViewHolder<TaskBean>, View.OnClickListener {

        var mItemBinding: ListItemTask4LayoutBinding

        constructor(mItemBinding: ListItemTask4LayoutBinding) : super(mItemBinding) {
            this.mItemBinding = mItemBinding
        }

        override fun setData(data: TaskBean, position: Int, type: Int) {
            mItemBinding.setVariable(BR.taskbean, data)
            // Without appInfoBean no image request is made, and the icon view keeps what it showed
            // before.
            if (data?.appInfoBean != null) {
                LogUtil.d(TAG, data.appInfoBean!!.apkIcon!!)
                // The default icon is shown both while the image loads and when the load fails.
                Picasso.with(mItemBinding.taskIcon.context).load(data.appInfoBean!!.apkIcon)
                    .placeholder(R.drawable.user_icon_default)
                    .error(R.drawable.user_icon_default)
                    .into(mItemBinding.taskIcon)
            }
            // The task is tagged on the button, not the row, so only the button triggers onClick.
            mItemBinding.taskAction.tag = data
            setTaskAction(data?.taskProgress?.firstOrNull())
            mItemBinding.executePendingBindings()
        }

        fun setTaskAction(data: TaskProgressBean?) {
            // The listener is set before the early return, so the button stays clickable even when
            // taskBase is missing.
            mItemBinding.taskAction.setOnClickListener(this)
            if (null == data?.taskBase) return

            // A missing taskProgressValue counts as 0; taskBase is already known to be non-null
            // here.
            val taskProgressValue: Int = data?.taskProgressValue ?: 0
            val taskBase: Int = data?.taskBase ?: 0

            // Done needs some progress and progress at least taskBase: 5 of 5 or 6 of 5 shows
            // done, and 3 of 5 shows go. 0 of 0 matches neither branch and keeps the old label.
            if (taskProgressValue > 0 && (taskProgressValue - taskBase) >= 0) {
                mItemBinding.taskAction?.text = "完成"
                mItemBinding.taskAction.setBackgroundResource(R.drawable.task_icon_2)
            } else if (taskProgressValue - taskBase < 0) {
                mItemBinding.taskAction?.text = "前往"
                mItemBinding.taskAction.setBackgroundResource(R.drawable.task_icon_1)
            }
        }

        override fun onClick(v: View?) {
            // Reads the task stored on the button by setData; an untagged view passes null.
            val data = v?.tag as TaskBean?
            RalmetroTaskManager.getInstance()?.executeTask(data)
        }

    }

}
