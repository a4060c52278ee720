/*
 * A non-cancelable, full-width dialog that shows the rewards a task grants and lets the user claim
 * them or close it. The constructor resolves which task's awards to show, following the
 * complete-task chain past type-16 awards. It then picks one of four item layouts from the count
 * and type of those awards, fills it with label text and icons, and starts loading an interstitial
 * ad. The ad is shown as soon as it loads, and its timings and provider info are reported on
 * close. The claim button submits the resolved task, not necessarily the one passed in, through
 * the task manager.
 */
package com.ralmetro.sdk.game.task.dialog.user.task

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ralmetro.sdk.R
import com.ralmetro.sdk.ads.core.bean.AdInfoBean
import com.ralmetro.sdk.ads.core.helper.AdHelperInter
import com.ralmetro.sdk.ads.core.listener.InterListener
import com.ralmetro.sdk.databinding.DialogReceiveTaskRewardItem1Binding
import com.ralmetro.sdk.databinding.DialogReceiveTaskRewardItem2Binding
import com.ralmetro.sdk.databinding.DialogReceiveTaskRewardItem3Binding
import com.ralmetro.sdk.databinding.DialogReceiveTaskRewardItem4Binding
import com.ralmetro.sdk.databinding.DialogReceiveTaskRewardLayoutBinding
import com.ralmetro.sdk.game.RalmetroGameManager
import com.ralmetro.sdk.game.RalmetroTaskManager
import com.ralmetro.sdk.game.task.bean.ActionBean
import com.ralmetro.sdk.game.task.bean.AdReportBean
import com.ralmetro.sdk.game.task.bean.TaskAwardBean
import com.ralmetro.sdk.game.task.bean.TaskBean
import com.ralmetro.sdk.game.task.enums.ActionTypeEnum
import com.ralmetro.sdk.game.task.enums.TaskAwardTypeEnum
import com.ralmetro.sdk.game.task.request.RalmetroRepository
import com.ralmetro.sdk.game.task.utils.CollectionUtils
import com.ralmetro.sdk.game.task.utils.CommonUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The dialog uses the fixed JDialogStyle theme and acts as the click listener for its own close
 * and claim buttons.
 */
public class ReceiveTaskRewardDialog(context: Context, taskBean: TaskBean) : Dialog(context, R.style.JDialogStyle), View.OnClickListener {
    var mItem1Binding:DialogReceiveTaskRewardItem1Binding? = null

    var mItem2Binding:DialogReceiveTaskRewardItem2Binding? = null

    var mItem3Binding:DialogReceiveTaskRewardItem3Binding? = null

    var mItem4Binding:DialogReceiveTaskRewardItem4Binding? = null

    /**
     * Holds the constructor's task until getTaskAwards replaces it with the task whose awards are
     * actually displayed; onClick and the ad report both read this resolved value.
     */
    var mTaskBean:TaskBean? = null;

    var mAdHelperInter: AdHelperInter? = null

    private val mRalmetroRepository: RalmetroRepository = RalmetroRepository()

    /**
     * Inflated on first access. The apply block already sets the content view, so the first read
     * of mBinding also attaches the layout.
     */
    val mBinding: DialogReceiveTaskRewardLayoutBinding by lazy {
        DialogReceiveTaskRewardLayoutBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
    }
    /**
     * mTaskBean must be assigned before createView, because initContentView reads it to build the
     * content. The ad load starts only after the view is built.
     */
    init {
            mTaskBean = taskBean
            createView()
            showInterAd()
    }

    /**
     * Builds the window and content in one pass: sets the layout, widens the window to the screen
     * width, wires the two buttons and then fills the reward area.
     */
    fun createView() {
        setContentView(mBinding.root)
        //dialog width fills the screen
        val window = window
        val attributes = window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        if (null!=window){
            window.attributes = attributes
        }
        mBinding.dialogClost.setOnClickListener(this)
        mBinding.btnReceive.setOnClickListener(this)
        // Back-press and outside taps do not close the dialog. Within this class it closes only
        // through the close button or the claim button.
        setCancelable(false)
        initContentView()
    }

    /**
     * Returns the awards to display, or null if the task is null or has no awards. As a side
     * effect it replaces mTaskBean with the resolved task and sets that task's submit action type
     * to START_CURRENT_TASK.
     */
    fun getTaskAwards(taskBean: TaskBean?):List<TaskAwardBean>?{
        if(null == taskBean){
            return null
        }
        var taskAwards = taskBean?.taskAward
        if(CollectionUtils.isEmpty(taskAwards)){
            return null
        }

        var firstAward = taskAwards?.firstOrNull()
        var task:TaskBean? =taskBean
        // follow the complete task while the award is of type 16
        while (firstAward?.awardType == TaskAwardTypeEnum.AWARD_TYPE_16.type){
            // The loop stops at the first task whose complete task has no awards, keeping the
            // current task. Example: task A has first award type 16 and its complete task B has a
            // first award of type 9. The method returns B's awards and stores B.
            val completeTaskAward = task?.completeTask?.taskAward
            if(CollectionUtils.isEmpty(completeTaskAward)){
                break
            }
            task = task?.completeTask
            taskAwards = completeTaskAward
            firstAward = taskAwards?.firstOrNull()
        }
        // Stored even when the loop did not run, in which case it is the original task.
        mTaskBean = task
        var submitAction:ActionBean? = mTaskBean?.taskAction?.submitAction
        if(null!=submitAction) {
            // The action object is changed in place, so the stored task's own submit action now
            // carries this type.
            submitAction.actionType = ActionTypeEnum.START_CURRENT_TASK.type
        }
        return taskAwards
    }

    /**
     * Maps the awards to a layout. 0 means empty. For exactly one award, the listed types give 2,
     * types 9 and 14 give 3, and type 10 gives 4. Any other single type, or two or more awards,
     * gives 1. Example: two awards of type 9 give 1, and one award of type 9 gives 3.
     */
    fun getViewType(taskAward:List<TaskAwardBean>?):Int{
        if (CollectionUtils.isEmpty(taskAward)){
            return 0;
        }
        val size:Int? = taskAward?.size
        val taskAward1 = taskAward?.firstOrNull()
        if(size==1){
            val awardType = taskAward1?.awardType
            if(awardType == TaskAwardTypeEnum.AWARD_TYPE_1.type
                ||awardType == TaskAwardTypeEnum.AWARD_TYPE_2.type
                ||awardType == TaskAwardTypeEnum.AWARD_TYPE_3.type
                ||awardType == TaskAwardTypeEnum.AWARD_TYPE_4.type
                ||awardType == TaskAwardTypeEnum.AWARD_TYPE_5.type
                ||awardType == TaskAwardTypeEnum.AWARD_TYPE_6.type
                ||awardType == TaskAwardTypeEnum.AWARD_TYPE_11.type
                ||awardType == TaskAwardTypeEnum.AWARD_TYPE_8.type
                ||awardType == TaskAwardTypeEnum.AWARD_TYPE_12.type
                ||awardType == TaskAwardTypeEnum.AWARD_TYPE_13.type
                ||awardType == TaskAwardTypeEnum.AWARD_TYPE_18.type
                ||awardType == TaskAwardTypeEnum.AWARD_TYPE_19.type
            ){
                return 2;
            }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_9.type
                ||awardType == TaskAwardTypeEnum.AWARD_TYPE_14.type){
                return 3;
            }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_10.type){
                return 4;
            }
        }
        return 1;
    }

    fun initContentView(){
        val taskAwards: List<TaskAwardBean>? = getTaskAwards(mTaskBean)
        if(CollectionUtils.isEmpty(taskAwards)){
            return
        }
        // Only layouts 2, 3 and 4 use this first award. Layout 1 walks the whole list.
        val taskAward1 = taskAwards?.firstOrNull()

        val viewType = getViewType(taskAwards);
        when(viewType) {
            1 -> {
                mItem1Binding = DialogReceiveTaskRewardItem1Binding.inflate(
                    LayoutInflater.from(context),
                    mBinding.dialogContentView,true
                )
                // Each award fills the first slot whose count text is still empty. At most two
                // awards show, and later ones are skipped once both slots have text. An award
                // whose label comes back empty leaves its slot empty, so the next award writes
                // into that same slot.
                for(item in taskAwards!!){
                    val rewardItem1CountStr = mItem1Binding?.rewardItem1Count?.text
                    val rewardItem2CountStr = mItem1Binding?.rewardItem2Count?.text
                    if(TextUtils.isEmpty(rewardItem1CountStr)){
                        mItem1Binding?.rewardItem1Count?.text = getNumberText(item)
                        mItem1Binding?.receiveRedEnvelopes?.setImageResource(getIcon(item))
                    }else if(TextUtils.isEmpty(rewardItem2CountStr)){
                        mItem1Binding?.rewardItem2Count?.text = getNumberText(item)
                        mItem1Binding?.rewardItem?.setImageResource(getIcon(item))
                    }
                }
            }
            2 -> {
                mItem2Binding = DialogReceiveTaskRewardItem2Binding.inflate(
                    LayoutInflater.from(context),
                    mBinding.dialogContentView,true
                )
                val textNumber: TextView? = mItem2Binding?.textNumber
                textNumber?.text = getNumberText(taskAward1)
            }

            3 -> {
                mItem3Binding = DialogReceiveTaskRewardItem3Binding.inflate(
                    LayoutInflater.from(context),
                    mBinding.dialogContentView,true
                )
                val numberTextView: TextView? = mItem3Binding?.textNumber
                // Shows the raw base value with no label, using 0 when it is null.
                numberTextView?.text = (taskAward1?.awardBaseValue ?: 0L).toString()
            }

            4 -> {
                mItem4Binding = DialogReceiveTaskRewardItem4Binding.inflate(
                    LayoutInflater.from(context),
                    mBinding.dialogContentView,true
                )
                // Only the type-10 layout reveals the extra tip under the claim button.
                mBinding.btnReceiveTips.visibility = View.VISIBLE
                val textWithdrawCount: TextView? = mItem4Binding?.textWithdrawCount
                textWithdrawCount?.text =
                    CommonUtil.getCashByCashCoupon(taskAward1?.awardBaseValue).toString()
            }
        }
    }

    /**
     * Picks the icon for layout 1's slots. Types 9, 13 and 14 get one image, and types 6, 11 and
     * 19 get another. A null award, any other listed type or any unlisted type falls back to
     * reward_item_1_icon.
     */
    fun getIcon(awardBean: TaskAwardBean?):Int {
        if(null == awardBean) {
            return R.drawable.reward_item_1_icon
        }
        val awardType = awardBean?.awardType
        return if(awardType == TaskAwardTypeEnum.AWARD_TYPE_0.type){
            R.drawable.reward_item_1_icon
        }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_9.type){
            R.drawable.receive_task_reward_bg
        }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_8.type){
            R.drawable.reward_item_1_icon
        }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_1.type){
            R.drawable.reward_item_1_icon
        }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_13.type){
            R.drawable.receive_task_reward_bg
        }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_2.type){
            R.drawable.reward_item_1_icon
        }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_14.type){
            R.drawable.receive_task_reward_bg
        }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_18.type){
            R.drawable.reward_item_1_icon
        }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_3.type){
            R.drawable.reward_item_1_icon
        }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_4.type){
            R.drawable.reward_item_1_icon
        }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_5.type){
            R.drawable.reward_item_1_icon
        }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_12.type){
            R.drawable.reward_item_1_icon
        }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_6.type){
            R.drawable.daily_lottery_small_icon
        }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_11.type){
            R.drawable.daily_lottery_small_icon
        }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_19.type){
            R.drawable.daily_lottery_small_icon
        }else{
            R.drawable.reward_item_1_icon
        }
    }

    /**
     * Builds a fixed per-type label followed by "+" and the base value. A null award, or a type
     * not covered here such as 10 or 16, yields an empty string.
     */
    fun getNumberText(awardBean: TaskAwardBean?):String{
        if(null == awardBean) {
            return ""
        }
        val awardType = awardBean?.awardType
        var numberText=""
        if(awardType == TaskAwardTypeEnum.AWARD_TYPE_0.type){
            numberText= "观看视频+"+awardBean?.awardBaseValue
        }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_9.type){
            numberText= "红包券+"+awardBean?.awardBaseValue
        }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_8.type){
            numberText= "视频币+"+awardBean?.awardBaseValue
        }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_1.type){
            numberText= "签到进度+"+awardBean?.awardBaseValue
        }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_13.type){
            numberText= "现金提现+"+awardBean?.awardBaseValue
        }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_2.type){
            numberText= "超级加倍+"+awardBean?.awardBaseValue
        }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_14.type){
            numberText= "明日可取+"+awardBean?.awardBaseValue
        }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_18.type){
            numberText= "每日登录+"+awardBean?.awardBaseValue
        }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_3.type){
            numberText= "4连消进度+"+awardBean?.awardBaseValue
        }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_4.type){
            numberText= "5连消进度+"+awardBean?.awardBaseValue
        }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_5.type){
            numberText= "6连消进度+"+awardBean?.awardBaseValue
        }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_12.type){
            numberText= "游戏关卡+"+awardBean?.awardBaseValue
        }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_6.type){
            numberText= "抽奖进度+"+awardBean?.awardBaseValue
        }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_11.type){
            numberText= "抽奖次数+"+awardBean?.awardBaseValue
        }else if(awardType == TaskAwardTypeEnum.AWARD_TYPE_19.type){
            numberText= "游戏道具+"+awardBean?.awardBaseValue
        }
        return numberText
    }


    /**
     * Does nothing when the game manager has no activity. The report's open time is recorded
     * before the load starts, so the measured span includes loading time.
     */
    private fun showInterAd(){
        val activity = RalmetroGameManager.instance?.getActivity() ?: return
        val reportBean = AdReportBean()
        reportBean.openTime = System.currentTimeMillis()
        val failedAdProviders = ArrayList<String>()
        // The listener collects the providers that fail during loading in failedAdProviders.
        // onAdInfo copies that list, the ad info and the resolved task id into the report.
        mAdHelperInter = AdHelperInter(
            activity,
            "ad_inter",
            object : InterListener {
                override fun onAdLoaded(providerType: String) {
                    super.onAdLoaded(providerType)
                    // Shows immediately on load, so the ad may appear on top of this dialog.
                    mAdHelperInter?.show()
                }

                override fun onAdExpose(providerType: String) {
                }

                override fun onAdClicked(providerType: String) {
                }

                // The report is sent only when an ad closes. If every provider fails, nothing is
                // reported.
                override fun onAdClose(providerType: String) {
                    reportBean.endTime = System.currentTimeMillis()
                    adReport(reportBean)
                }

                override fun onAdFailed(providerType: String, failedMsg: String?) {
                    super.onAdFailed(providerType, failedMsg)
                    failedAdProviders.add(providerType)
                }

                override fun onAdInfo(providerType: String, adinfo: AdInfoBean) {
                    // The list is assigned by reference, so any failures added after this call
                    // also appear in the report.
                    reportBean.failedAdProviders = failedAdProviders
                    reportBean.setAdInfoBean(adinfo)
                    reportBean.taskId = mTaskBean?.taskId
                }
            }
        )
        mAdHelperInter!!.load()
    }

    /**
     * Runs the repository call on the IO dispatcher in GlobalScope, so it is not tied to this
     * dialog and continues after dismiss.
     */
    fun adReport(reportBean:AdReportBean){
        GlobalScope.launch(Dispatchers.IO) {
            mRalmetroRepository.adReport(reportBean)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.dialog_title_icon -> {
            }
            R.id.dialog_clost -> {
                dismiss()
            }
            R.id.btn_receive -> {
                // The first progress entry of the resolved task is submitted. An empty
                // taskProgress list submits null.
                val taskProgresses=mTaskBean?.taskProgress
                // Submits mTaskBean as resolved by getTaskAwards, which may be a complete task
                // further down the chain rather than the one passed to the constructor.
                RalmetroTaskManager.instance?.submitAction(mTaskBean,taskProgresses?.firstOrNull())
                dismiss()
                // Called after dismiss, and skipped silently if the game manager instance is null.
                RalmetroGameManager.instance?.cocosGetUserInfo()
            }
        }
    }
}
