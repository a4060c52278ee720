/*
 * Shows the user's currency balances, the progress of an ordinary withdrawal task, an
 * extra-withdrawal option and a three-column grid of withdrawal tiers. initData reads user info,
 * the user's withdraw rule, a task mould and the configured withdraw rules from the manager
 * singletons. It then picks the mould's first or second task as the selected one, based on
 * mSelectTaskPos. setViewData writes those values into the binding and gives the processed rules
 * to the adapter. Tile and extra-button clicks go through selectTaskBean, which changes
 * mSelectTaskPos and reruns both steps; the submit button executes whatever mSelectTaskBean holds
 * at that moment.
 */
package com.ralmetro.sdk.game.task.dialog.user.withdraw

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralmetro.sdk.BR
import com.ralmetro.sdk.R
import com.ralmetro.sdk.databinding.DialogUserWithdrawLayoutBinding
import com.ralmetro.sdk.databinding.ListItemWithdrawLayoutBinding
import com.ralmetro.sdk.game.RalmetroGameManager
import com.ralmetro.sdk.game.RalmetroTaskManager
import com.ralmetro.sdk.game.RalmetroUserEventManager
import com.ralmetro.sdk.game.RalmetroUserManager
import com.ralmetro.sdk.game.base.dialog.BaseRecyclerViewDialog
import com.ralmetro.sdk.game.base.recyclerview.BaseAdapter
import com.ralmetro.sdk.game.base.recyclerview.BaseViewHolder
import com.ralmetro.sdk.game.task.bean.TaskBean
import com.ralmetro.sdk.game.task.bean.TaskMouldBean
import com.ralmetro.sdk.game.task.bean.UserInfoBean
import com.ralmetro.sdk.game.task.bean.WithdrawBean
import com.ralmetro.sdk.game.task.config.UserEventKey
import com.ralmetro.sdk.game.task.dialog.WebViewDialog
import com.ralmetro.sdk.game.task.enums.AccountTypeEnum
import com.ralmetro.sdk.game.task.enums.AppConfigEnum
import com.ralmetro.sdk.game.task.enums.TaskMouldTypeEnum
import com.ralmetro.sdk.game.task.utils.CircleTransform
import com.ralmetro.sdk.game.task.utils.CollectionUtils
import com.ralmetro.sdk.game.task.utils.CommonUtil
import com.ralmetro.sdk.game.task.utils.LogUtil
import com.ralmetro.sdk.game.task.utils.ToastUtil
import com.squareup.picasso.Picasso
import java.math.BigDecimal
import java.math.RoundingMode

class UserWithdrawDialog : BaseRecyclerViewDialog<WithdrawBean>, View.OnClickListener {

    var TAG = "UserWithdrawDialog"
    /**
     * Created lazily by getChildViewBinding and reused from then on; until then it is null, which
     * is why every access goes through ?. calls.
     */
    var mBinding : DialogUserWithdrawLayoutBinding? = null

    var mUserInfo : UserInfoBean? = null
    var mTaskMould : TaskMouldBean? = null

    var mSelectWithdrawTask : TaskBean? = null
    var mExtraTask : TaskBean? = null
    var mSelectTaskBean : TaskBean? = null
    /**
     * 0 means the ordinary tier withdrawal is chosen and 1 means the extra task. It decides
     * mSelectTaskBean and whether the user's current tier is flagged as selected.
     */
    var mSelectTaskPos = 0

    /**
     * Supplies the user's current index into the rule list and the remaining count for that tier.
     */
    var mUserWithdrawRule : WithdrawBean? = null
    var mWithdrawRules : List<WithdrawBean>? = null

    var mAdapter : UserWithdrawAdapter? = null

    constructor (context: Context) : super(context)

    override fun createView() {
        super.createView()
        // Every button is routed to this dialog's own onClick, which dispatches on view id.
        mBinding?.withdrawHistoric?.setOnClickListener(this)
        mBinding?.btnWatchInstantly?.setOnClickListener(this)
        mBinding?.userLevelTipsIcon?.setOnClickListener(this)
        mBinding?.userLevelTextTips?.setOnClickListener(this)
        mBinding?.userInterestIcon?.setOnClickListener(this)
        mBinding?.interestTipsText?.setOnClickListener(this)
        mBinding?.extraWithdraw?.setOnClickListener(this)
        mBinding?.btnWithdrawSubmit?.setOnClickListener(this)
    }

    override fun initData() {
        mUserInfo = RalmetroUserManager.getInstance()?.getUserInfo()
        mUserWithdrawRule = RalmetroUserManager.getInstance()?.getUserWithdrawRule()
        mTaskMould = RalmetroTaskManager.getInstance()?.getTaskMouldById(TaskMouldTypeEnum.TASK_MOULD_0000007_TYPE.type)
        // Must run after mUserWithdrawRule is assigned, because processingWithdrawRules reads it
        // together with mSelectTaskPos.
        mWithdrawRules = processingWithdrawRules(RalmetroGameManager.getInstance()?.getAppConfig()?.withdrawRule)

        // Task 0 of the mould is the ordinary withdrawal task whose progress bar is shown, and
        // task 1 is the extra task.
        mSelectWithdrawTask = RalmetroTaskManager.getInstance()?.processingTask(mTaskMould?.taskList?.get(0))
        mExtraTask = RalmetroTaskManager.getInstance()?.processingTask(mTaskMould?.taskList?.get(1))

        // A position other than 0 or 1 leaves mSelectTaskBean as it was.
        if (mSelectTaskPos == 0) {
            mSelectTaskBean = mSelectWithdrawTask
        } else if (mSelectTaskPos == 1) {
            mSelectTaskBean = mExtraTask
        }

    }

    fun processingWithdrawRules(list: List<WithdrawBean>?) : List<WithdrawBean>? {
        if (CollectionUtils.isEmpty(list)) {
            return null
        }

        val withdrawRule = CommonUtil.copy(list)
        if (CollectionUtils.isEmpty(withdrawRule)) {
            return null
        }

        // Without a user rule the position is Int.MAX_VALUE, so every index takes the first branch
        // and every tier gets a count of 0.
        val position = mUserWithdrawRule?.position ?: Int.MAX_VALUE

        // Example with position 2 and four rules: tiers 0 and 1 get count 0, tier 2 takes the
        // user's count and is marked selectPos, and tier 3 gets its full totalTimes.
        for (i in withdrawRule!!.indices) {
            val rule = withdrawRule[i]
            if (i < position) {
                rule.withdrawCount = 0
            } else if (i ==  position) {
                // Only the user's current tier can carry the select flag, and only while the
                // ordinary withdrawal is chosen.
                rule.select = mSelectTaskPos == 0
                rule.position = i
                rule.selectPos = true
                rule.withdrawCount = mUserWithdrawRule?.withdrawCount ?: 0
            } else {
                rule.withdrawCount = rule.totalTimes?.toLong() ?: 0
            }

        }
        return withdrawRule
    }

    override fun setViewData() {

        var userAccount = RalmetroUserManager.getInstance()?.getUserAccountByType(AccountTypeEnum.VIDEO_CURRENCY_COUNT.type)
        mBinding?.textVideoCurrencyNumber?.setText(userAccount?.balanceFee?.toInt()?.toString())


        userAccount = RalmetroUserManager.getInstance()?.getUserAccountByType(AccountTypeEnum.WITHDRAW_CASH_COUPON_COUNT.type)
        val coinNum = userAccount?.balanceFee
        // The coupon count and its cash value are written only when a balance exists; otherwise
        // the earlier text stays.
        coinNum?.run {
            mBinding?.coinNumber?.setText(coinNum.toInt().toString())
            mBinding?.withdrawNumber?.setText(CommonUtil.getCashByCashCoupon(coinNum.toLong()).toString() + "元")
        }

        val withdrawProgress = mSelectWithdrawTask?.taskProgress?.firstOrNull()
        withdrawProgress?.run {
            // The max is set before the progress, so the progress value is measured against the
            // new max.
            mBinding?.progress?.max = taskBase ?: 0
            mBinding?.progress?.progress = taskProgressValue ?: 0

            // Progress is rounded to two decimals before it becomes a percentage. For example, 37
            // of 50 gives 0.74, shown as "74%"; a zero or missing base shows "0%".
            val progressRatio = (taskProgressValue?.toDouble() ?: 0.0) / (taskBase?.toDouble() ?: 0.0)
            val roundedRatio = BigDecimal(if (progressRatio.isFinite()) progressRatio else 0.0).setScale(2, RoundingMode.HALF_UP)
            mBinding?.progressText?.setText(((roundedRatio.movePointRight(2).toInt()).toString()+"%"))

            // The shortfall is an absolute difference, so 37 of 50 shows 13, and a value past the
            // base also yields a positive number.
            val coinsLeft = Math.abs((taskProgressValue?.toDouble() ?: 0.0) - (taskBase?.toDouble() ?: 0.0))
            mBinding?.videoCurrency?.setText("还差" + coinsLeft.toInt() + "个视频币")
        }


        val taskAward = mExtraTask?.taskAward?.firstOrNull()
        mBinding?.extraWithdraw?.setText(CommonUtil.getCashByCashCoupon(taskAward?.awardBaseValue).toString() + "元")

        val taskProgress = mExtraTask?.taskProgress?.firstOrNull()
        mBinding?.extraWithdrawCurrency?.setText(taskProgress?.taskBase.toString() + "")

        mBinding?.userLevel?.setText(mUserInfo?.userMedalName)

        // The avatar is loaded only for a non-empty URL. It is cropped by CircleTransform and
        // falls back to the default icon while loading or on error.
        if (!TextUtils.isEmpty(mUserInfo?.headimgurl)) {
            Picasso.with(context)
                .load(mUserInfo?.headimgurl)
                .transform(CircleTransform())
                .placeholder(R.drawable.user_icon_default)
                .error(R.drawable.user_icon_default)
                .into(mBinding?.userIcon)
        }
        // The adapter receives the list rebuilt by the latest initData, so the tier flags follow
        // the current selection.
        mAdapter?.setData(mWithdrawRules)
    }


    /**
     * Returns the same binding on every call, so the listeners set in createView and the values
     * written in setViewData land on the same views.
     */
    override fun getChildViewBinding(context: Context): ViewBinding {
        if (null == mBinding) {
            mBinding = DialogUserWithdrawLayoutBinding.inflate(LayoutInflater.from(context))
        }
        return mBinding!!
    }

    override fun getTitleIcon(): Int? {
        return R.drawable.withdraw_title_icon
    }

    /**
     * The dialog is also passed to the adapter as each tile's listener, which is why the tile root
     * id appears among these cases.
     */
    override fun onClick(view: View?) {

        when (view?.id) {
            R.id.withdraw_historic -> {
                //提现记录
                val dialog = UserWithdrawHistoricDialog(context)
                dialog.show()
            }
            R.id.btn_watch_instantly -> {
                // Always executes the ordinary withdrawal task, whereas the submit button executes
                // whichever task is currently selected.
                RalmetroTaskManager.getInstance()
                    ?.executeTask(mSelectWithdrawTask)
                RalmetroUserEventManager.getInstance()?.onUmUserEvent(UserEventKey.USER_EVENT_WITHDRAW_IMMEDIATE_CLICK, "立即获取", "")
            }
            R.id.user_level_tips_icon, R.id.user_level_text_tips -> {
                // The level tips open config entry type 2 and the interest tips open type 3;
                // nothing opens if the config has no such entry.
                val h5Bean = RalmetroGameManager.getInstance()?.getH5InfoByType(AppConfigEnum.H5S_TYPE_2.type)
                h5Bean?.run {
                    WebViewDialog (context, h5name!!, address!!).show()
                }


            }
            R.id.user_interest_icon, R.id.interest_tips_text -> {
                val h5Bean = RalmetroGameManager.getInstance()?.getH5InfoByType(AppConfigEnum.H5S_TYPE_3.type)
                h5Bean?.run {
                    WebViewDialog (context, h5name!!, address!!).show()
                }

            }
            R.id.item_root_layout, R.id.extra_withdraw -> {
                selectTaskBean(view)
            }
            R.id.btn_withdraw_submit -> {
                RalmetroTaskManager.getInstance()
                    ?.executeTask(mSelectTaskBean)
                RalmetroUserEventManager.getInstance()?.onUmUserEvent(UserEventKey.USER_EVENT_WITHDRAW_SUBMIT_CLICK, "立即提现", "")
            }
        }
    }

    /**
     * Switches between the ordinary and extra withdrawal, then refreshes the whole dialog.
     */
    fun selectTaskBean(view: View?) {
        when(view?.id) {
            R.id.item_root_layout -> {
                // The position is set before the tag check, so a rejected tap still leaves
                // mSelectTaskPos at 0 for the next refresh.
                mSelectTaskPos = 0
                val tag = view.tag
                // A tile is accepted only if its bean has selectPos, which processingWithdrawRules
                // sets on the user's current tier alone. Other tiles show a toast and return
                // without refreshing.
                if (tag == null || !(view.tag as WithdrawBean).selectPos){
                    ToastUtil.showTost("请先完成前一阶段任务~")
                    return
                }

                // The extra button's background shows which mode is active: withdraw_btn_bg_1
                // while tiers are chosen and withdraw_btn_bg while the extra task is chosen.
                mBinding?.extraWithdraw?.setBackgroundResource(R.drawable.withdraw_btn_bg_1)
                RalmetroUserEventManager.getInstance()?.onUmUserEvent(UserEventKey.USER_EVENT_WITHDRAW_COMMON_CLICK, "普通提现", "")
            }
            R.id.extra_withdraw -> {
                mSelectTaskPos = 1
                mBinding?.extraWithdraw?.setBackgroundResource(R.drawable.withdraw_btn_bg)
                RalmetroUserEventManager.getInstance()?.onUmUserEvent(UserEventKey.USER_EVENT_WITHDRAW_ADDITIONAL_CLICK, "额外权益", "")
            }
        }
        // Re-reading everything recomputes the tiers' select flags and mSelectTaskBean for the new
        // position before the views are redrawn.
        initData()
        setViewData()
    }

    override fun getAdapter(): BaseAdapter<WithdrawBean> {
        if (mAdapter == null) {
            mAdapter = UserWithdrawAdapter(context, mWithdrawRules, this)
        }
        return mAdapter!!
    }

    override fun getRecyclerViewLayoutManager(context: Context): RecyclerView.LayoutManager {
        // Lays the tiers out three to a row.
        return GridLayoutManager(context, 3)
    }

    /**
     * Hands the dialog's click listener to every holder it creates.
     */
    inner class UserWithdrawAdapter(
        context: Context,
        list: List<WithdrawBean>?,
        var clickListener: View.OnClickListener
    ) : BaseAdapter<WithdrawBean>(list){
        override fun getBaseViweHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ):BaseViewHolder<WithdrawBean> {
            val binding = ListItemWithdrawLayoutBinding.inflate(LayoutInflater.from(context), parent , false)
            return UserWithdrawViweHolde(binding, clickListener)
        }
    }

    inner class UserWithdrawViweHolde(
        var mItemBinding: ListItemWithdrawLayoutBinding,
        var clickListener: View.OnClickListener
    ) : BaseViewHolder<WithdrawBean>(mItemBinding) {

        override fun setData(data: WithdrawBean, position: Int, type: Int) {

            // This binds data to the layout's withdrawBean variable, and executePendingBindings at
            // the end applies it at once.
            mItemBinding.setVariable(BR.withdrawBean, data)
            // The bean rides on the tile's tag so that selectTaskBean can read its selectPos flag.
            mItemBinding.itemRootLayout.setTag(data)
            mItemBinding.itemRootLayout.setOnClickListener(clickListener)

            mItemBinding.textWithdrawCount.setText("剩余" + data.withdrawCount + "次")

            // Tiers other than the user's current one are dimmed to half opacity.
            if (data.selectPos) {
                mItemBinding.root.alpha = 1.0f
            } else {
                mItemBinding.root.alpha = 0.5f
            }

            LogUtil.d(TAG, "position = " + data.position)
            // A count of zero or below marks the tier as finished: full opacity is restored, the
            // select icon ends hidden and the status icon is shown.
            if (data.withdrawCount <= 0) {
                //提现已经完成
                mItemBinding.root.alpha = 1.0f
                mItemBinding.withdrawSelectIcon.visibility = View.VISIBLE
                mItemBinding.withdrawSelectIcon.visibility = View.GONE
                mItemBinding.withdrawStatusIcon.visibility = View.VISIBLE
            } else {
                mItemBinding.withdrawSelectIcon.visibility = View.GONE
                mItemBinding.withdrawSelectIcon.visibility = View.VISIBLE
                mItemBinding.withdrawStatusIcon.visibility = View.GONE
                mItemBinding.withdrawSelectIcon.setImageResource(R.drawable.withdraw_select_icon_false)
            }

            // This runs after the branch above, so its image replaces the one set there; the icon
            // is visible only on unfinished tiers.
            if (data.select) {
                mItemBinding.withdrawSelectIcon.setImageResource(R.drawable.withdraw_select_icon)
            } else {
                mItemBinding.withdrawSelectIcon.setImageResource(R.drawable.withdraw_select_icon_false)
            }

            // Amounts of 1 or more are shown truncated to whole units, so 1.5 shows "1元", while
            // smaller amounts such as 0.3 keep their decimals.
            val cash = CommonUtil.getCashByCashCoupon(data.money)
            if (cash >= 1) {
                mItemBinding.textWithdrawValue.setText(cash.toInt().toString() + "元")
            } else {
                mItemBinding.textWithdrawValue.setText(cash.toString() + "元")
            }
            mItemBinding.executePendingBindings()
        }
    }


}
