/*
 * Shows one complex task as a dialog: a header with the task's name, description and an icon
 * picked by task id, above a numbered list of its progress steps, each with an action button.
 * Construction looks the task up in RalmetroTaskManager, lets the manager process it, fills the
 * views and registers for app-install changes, which rerun that same processing and refresh. The
 * inner adapter builds one holder per step. Each holder labels its button from the step's progress
 * and base. On tap it checks whole-task completion, starts an app download or hands the step to
 * the manager. Dismissing unregisters the install listener.
 */
package com.ralmetro.sdk.game.task.dialog.user.task

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ralmetro.sdk.BR
import com.ralmetro.sdk.R
import com.ralmetro.sdk.databinding.DialogComplexTaskListLayoutBinding
import com.ralmetro.sdk.databinding.ListItemTask3LayoutBinding
import com.ralmetro.sdk.game.RalmetroGameManager
import com.ralmetro.sdk.game.RalmetroTaskManager
import com.ralmetro.sdk.game.base.dialog.BaseRecyclerViewDialog
import com.ralmetro.sdk.game.base.recyclerview.BaseAdapter
import com.ralmetro.sdk.game.base.recyclerview.BaseViewHolder
import com.ralmetro.sdk.game.task.bean.PackageInfoBean
import com.ralmetro.sdk.game.task.bean.TaskBean
import com.ralmetro.sdk.game.task.bean.TaskProgressBean
import com.ralmetro.sdk.game.task.dialog.TipsDialog
import com.ralmetro.sdk.game.task.enums.TaskTypeEnum
import com.ralmetro.sdk.game.task.listeners.InstallAppListener
import com.ralmetro.sdk.game.task.utils.CollectionUtils
import com.ralmetro.sdk.game.task.utils.ToastUtil
import com.ralmetro.sdk.upgrade.DownLoadHelper
import com.ralmetro.sdk.upgrade.listener.OnUpdateListener
import com.ralmetro.sdk.upgrade.pojo.AppInfo
import com.google.gson.internal.LinkedTreeMap

/**
 * **************************************************
 * description: 复杂的任务执行列表
 * **************************************************
 */
class ComPlexTasksDialog(context: Context
                         ,taskBean:TaskBean) : BaseRecyclerViewDialog<TaskProgressBean>(context), View.OnClickListener,
    InstallAppListener {
    var TAG = "ComPlexTasksDialog"
    var mAdapter: ComPlexTasksAdapter? = null
    var mTipsDialog: TipsDialog? = null
    var mBinding: DialogComplexTaskListLayoutBinding? = null
    /**
     * Holds the manager's copy of the task, not the bean passed in. It is null when the manager
     * has no task with that id, and then setViewData leaves the views unfilled.
     */
    var mTaskBean: TaskBean?=null
    /**
     * Name and app info are copied from the passed bean onto the manager's copy before processing,
     * so the header and the download step can use them. The listener added last is removed again
     * in dismiss.
     */
    init {
        mTaskBean= RalmetroTaskManager.getInstance()?.getTaskById(taskBean.taskId)
        mTaskBean?.taskName = taskBean.taskName
        mTaskBean?.appInfoBean=taskBean.appInfoBean
        initData()
        setViewData()
        RalmetroGameManager.getInstance()?.addInstallAppListener(this)
    }

    override fun createView() {
        super.createView()
        getRootViewBinding()?.dialogClost?.setOnClickListener(this)
    }

    /**
     * Inflates once and caches, so every call returns the same binding that setViewData later
     * writes to.
     */
    override fun getChildViewBinding(context: Context): ViewBinding {
        if(mBinding==null){
            mBinding =DialogComplexTaskListLayoutBinding.inflate(LayoutInflater.from(context))
        }
        return mBinding!!
    }

    /**
     * The adapter starts with the task's progress list as it stands at the first call. Later
     * refreshes replace it through setTaskBean and setData in setViewData.
     */
    override fun getAdapter(): BaseAdapter<TaskProgressBean> {
        if(mAdapter==null) {
            mAdapter= ComPlexTasksAdapter(context,
                mTaskBean, mTaskBean?.taskProgress)
        }
        return mAdapter!!
    }

    override fun getTitleIcon(): Int? {
        return R.drawable.complex_task_title1_icon
    }

    /**
     * Replaces mTaskBean with whatever the manager returns, so a null result makes the next
     * setViewData return early.
     */
    override fun initData() {
      mTaskBean= RalmetroTaskManager.getInstance()?.processingComPlexTask(mTaskBean)
    }

    override fun setViewData() {
        super.setViewData()
        if(mTaskBean==null){
            return
        }
        mBinding?.textName?.text =mTaskBean?.taskName
        mBinding?.textContent?.text=mTaskBean?.taskDesc
        // Task ids 44, 62 and 70 get their own title icons. Every other id falls back to the
        // default complex-task icon, the same one getTitleIcon returns.
        when(mTaskBean?.taskId){
            TaskTypeEnum.TASK_ID_44.type->{
                getRootViewBinding()?.dialogTitleIcon?.setImageResource(R.drawable.cash_task_title_icon)
            }
            TaskTypeEnum.TASK_ID_62.type->{
                getRootViewBinding()?.dialogTitleIcon?.setImageResource(R.drawable.time_tast_title_icon)
            }
            TaskTypeEnum.TASK_ID_70.type->{
                getRootViewBinding()?.dialogTitleIcon?.setImageResource(R.drawable.video_currency_title_icon)
            }
            else->{
                getRootViewBinding()?.dialogTitleIcon?.setImageResource(R.drawable.complex_task_title1_icon)
            }
        }
        // mAdapter stays null until getAdapter runs, so on the first call from init these two
        // calls do nothing.
        mAdapter?.setTaskBean(mTaskBean)
        mAdapter?.setData(mTaskBean?.taskProgress)
    }

    /**
     * 显示弹框
     */
    fun showTipsDialog() {
        // A new TipsDialog is built on every close tap. Its left button is wired to this dialog's
        // onClick, which closes both dialogs, while the right button, labelled cancel, keeps the
        // tips dialog's own behaviour.
        mTipsDialog = TipsDialog(context)
        mTipsDialog?.getViewBinding()?.contentText?.text = "任务未完成，是否退出？"
        mTipsDialog?.getViewBinding()?.btnRightButton?.text = "取消"
        mTipsDialog?.getViewBinding()?.btnLeftButton?.setOnClickListener(this)
        mTipsDialog?.show()
    }


    /**
     * 点击事件
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.dialog_clost -> {
                showTipsDialog()
            }
            R.id.btn_left_button -> {
                mTipsDialog?.dismiss()
                dismiss()
            }
        }
    }

    /**
     * Unregisters before closing so a later install change does not refresh a dismissed dialog.
     */
    override fun dismiss() {
        RalmetroGameManager.getInstance()?.removeInstallAppListener(this)
        super.dismiss()
    }
    /**
     * 应用安装状态变化时刷新任务数据
     */
    override fun onAppChanged(installedApps: LinkedTreeMap<String, PackageInfoBean>) {
        // Runs the same processing and refresh as construction, so step states reflect the new set
        // of installed apps.
        initData()
        setViewData()
    }

    /**
     * 复杂任务列表适配器
     */
    inner class ComPlexTasksAdapter(context: Context
                                        ,var mTaskBean: TaskBean?
                                    , list: List<TaskProgressBean>?) :
        BaseAdapter<TaskProgressBean>(list) {
        /**
         * Only holders created after this call get the new bean. Holders already built keep the
         * one passed to them at creation.
         */
        fun setTaskBean(bean:TaskBean?){
            mTaskBean=bean
        }

        override fun getBaseViweHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<TaskProgressBean> {
            val binding = ListItemTask3LayoutBinding.inflate(LayoutInflater.from(context), parent, false)
            return ComPlexTasksViweHolde(binding,mTaskBean)
        }
    }

    /**
     * viewholder
     */
    inner class ComPlexTasksViweHolde (var mItenBinding: ListItemTask3LayoutBinding
                                      ,var mTaskBean: TaskBean?)
        : BaseViewHolder<TaskProgressBean>(mItenBinding),View.OnClickListener{

        override fun setData(data: TaskProgressBean, position: Int, type: Int) {
            mItenBinding.setVariable(BR.taskProgressBean,data)
            mItenBinding.taskName.text=data.formatProgressName
            // Numbering is one-based from the adapter position, e.g. position 0 shows 1.
            mItenBinding.number.text= (position+1).toString()
            setItemViewVisibility(data)
            setTaskAction(data)

        }

        /**
         * 设置item 详见
         * 是否显示
         */
        fun setItemViewVisibility(data: TaskProgressBean) {
           // Hides the detail text when the step has no description, so rows without one collapse.
           if(TextUtils.isEmpty(data.progressDesc)){
              mItenBinding.taskContent.visibility= View.GONE
           }else{
               mItenBinding.taskContent.visibility=View.VISIBLE
           }
        }

        /**
         * 设置任务状态
         */
        fun setTaskAction(data: TaskProgressBean?) {
            // The tag carries the step to onClick and also marks which step the row currently
            // shows, which the download progress callback checks.
            mItenBinding.taskAction.setOnClickListener(this)
            mItenBinding.taskAction.tag=data
            // Without a base value the button keeps its new listener and tag, but its label and
            // background are left as they were.
            if(data?.taskBase==null){
                return
            }
            val taskProgressValue=   data?.taskProgressValue?:0
            val taskBase=data?.taskBase?:0
               // A step counts as done when progress is positive and at least the base. E.g.
               // progress 3 with base 3 shows done, and progress 1 with base 3 shows go, or open
               // when the step names an app package.
               if(taskProgressValue >0 &&(taskProgressValue-taskBase)>=0){
                      mItenBinding.taskAction.text="完成"
                      mItenBinding.taskAction.setBackgroundResource(R.drawable.task_icon_2)
                 }else if((taskProgressValue-taskBase)<0){
                      mItenBinding.taskAction.text=if (TextUtils.isEmpty(data?.appPackageName)) "前往" else "打开"
                      mItenBinding.taskAction.setBackgroundResource(R.drawable.task_icon_1)
                }
              // A "complete all" step is judged by its siblings instead. It turns into a claim
              // button only if every other step passes the same done test.
              if(data?.taskType == TaskTypeEnum.TASK_TYPE_10.type){ //完成所有
                       var isComplete=true
                       if (CollectionUtils.isEmpty(mTaskBean?.taskProgress)) {
                                 return
                         }
                       mTaskBean?.taskProgress?.forEach {
                               if (it.taskType == TaskTypeEnum.TASK_TYPE_10.type) { //排除本条数据
                                    return@forEach
                                }
                          val taskProgressValue1=   it?.taskProgressValue?:0
                          val taskBase1=it?.taskBase?:0
                         // E.g. siblings at 3/3 and 0/1 leave isComplete false because the second
                         // has zero progress, so the label set above stays.
                         isComplete= isComplete && (taskProgressValue1 >0 &&(taskProgressValue1-taskBase1)>=0)
                       }
                         if(isComplete){
                             mItenBinding.taskAction.text="领取"
                             mItenBinding.taskAction.setBackgroundResource(R.drawable.receive_task_icon)
                         }
              }
        }

        /**
         * 点击事件
         */
        override fun onClick(v: View?) {
           when(v?.id){
               R.id.task_action->{
                   val data=v?.tag as TaskProgressBean?
                   if(data==null){
                       return
                   }
                     // For the "complete all" step the manager decides completion. The dialog
                     // closes only when it reports true, and a false or null answer leaves it
                     // open.
                     if(data.taskType== TaskTypeEnum.TASK_TYPE_10.type){
                              val status= RalmetroTaskManager.getInstance()?.comPlexTaskCompleteStatus(mTaskBean)
                           if(status == true){
                               this@ComPlexTasksDialog.dismiss()
                           }
                     }else if(data.taskType== TaskTypeEnum.TASK_TYPE_4.type){ //下载应用
                         // Without app info there is nothing to download, so a toast is shown and
                         // the step is not passed on.
                         if(mTaskBean?.appInfoBean==null){
                             ToastUtil.showTost("未找到可下载应用!")
                             return
                         }
                         // Builds a downloader for the task's app. Of its callbacks only
                         // onDownloading acts, writing the percentage into the row.
                         val build = DownLoadHelper.Builder(context)
                             .setAppInfo(  mTaskBean!!.appInfoBean!!.toAppInfo() )
                             .setUpdateListener(object : OnUpdateListener {
                                 override fun onStartCheck() {

                                 }

                                 override fun onFinishCheck(info: AppInfo?) {
                                 }

                                 override fun onStartDownload() {
                                 }

                                 override fun onDownloading(progress: Int) {
                                     // Writes to this holder's binding only while it still shows
                                     // this item; a recycled row belongs to another task.
                                     if (mItenBinding.taskAction.tag === data) mItenBinding.taskDownloadProgress.text="${progress.toString()}%"
                                 }

                                 override fun onFinshDownload( ) {
                                 }
                             }).build()
                         build.startDownLoad()
                         // Download steps end here and never reach performTask.
                         return
                     }
                   // Every other step type goes to the manager's performTask together with the
                   // task it belongs to.
                   RalmetroTaskManager.getInstance()?.performTask(mTaskBean, data)
               }
           }
        }
    }
}
