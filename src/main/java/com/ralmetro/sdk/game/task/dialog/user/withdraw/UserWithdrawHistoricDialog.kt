/*
 * Shows a dialog listing the user's past withdrawals, which are fetched through
 * RalmetroRepository.getCashExchangeList when initData runs. The binding, the repository and the
 * adapter are each created on first use and then reused. A successful result goes to the adapter,
 * whose view holders write each record's converted amount and formatted time into a list item. A
 * failure only shows a toast with the error code and message.
 */
package com.ralmetro.sdk.game.task.dialog.user.withdraw

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ralmetro.sdk.BR
import com.ralmetro.sdk.R
import com.ralmetro.sdk.databinding.DialogUserWithdrawHistoricLayoutBinding
import com.ralmetro.sdk.databinding.ListItemWithdrawHistoricLayoutBinding
import com.ralmetro.sdk.game.base.dialog.BaseRecyclerViewDialog
import com.ralmetro.sdk.game.base.recyclerview.BaseAdapter
import com.ralmetro.sdk.game.base.recyclerview.BaseViewHolder
import com.ralmetro.sdk.game.task.base.IUiView
import com.ralmetro.sdk.game.task.bean.WithdrawHistoricBean
import com.ralmetro.sdk.game.task.ktx.launchWithLoadingAndCollect
import com.ralmetro.sdk.game.task.request.RalmetroRepository
import com.ralmetro.sdk.game.task.utils.CommonUtil
import com.ralmetro.sdk.game.task.utils.DateUtil
import com.ralmetro.sdk.network.toast

class UserWithdrawHistoricDialog(context: Context) :
    BaseRecyclerViewDialog<WithdrawHistoricBean>(context), IUiView {

    override fun getTitleIcon(): Int {
        return R.drawable.withdraw_historic_title_icon
    }

    private var mBinding: DialogUserWithdrawHistoricLayoutBinding? = null
    /**
     * Inflates the layout once and returns the same binding on every later call.
     */
    override fun getChildViewBinding(context: Context): ViewBinding {
        if (mBinding == null) {
            mBinding = DialogUserWithdrawHistoricLayoutBinding.inflate(
                LayoutInflater.from(
                    context
                )
            )
        }
        return mBinding!!
    }

    /**
     * Both loading hooks are empty, so this dialog draws no loading state of its own.
     */
    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    var mRalmetroRepository: RalmetroRepository? = null
    override fun initData() {
        if (mRalmetroRepository == null) {
            mRalmetroRepository = RalmetroRepository()
        }
        // The first lambda runs the request, and the second registers the success and failure
        // handlers.
        launchWithLoadingAndCollect({
            mRalmetroRepository!!.getCashExchangeList()
        }, {
            // The list is filled only if getAdapter has already created mAdapter; otherwise the
            // result is not kept.
            onSuccess = {
                mAdapter?.setData(it)
            }
            // Nothing is retried here, and the list keeps whatever it already held.
            onFailed = { errorCode, errorMsg ->
                context.toast(
                    "errorCode: $errorCode   errorMsg: $errorMsg"
                )
            }
        })
    }

    var mAdapter: UserWithdrawHistoricAdapter? = null
    override fun getAdapter(): BaseAdapter<WithdrawHistoricBean> {
        if (mAdapter == null) {
            // The adapter starts with a null list, and rows appear once initData's request
            // succeeds and calls setData.
            mAdapter = UserWithdrawHistoricAdapter(context, null)
        }
        return mAdapter!!
    }

    class UserWithdrawHistoricAdapter(context: Context, list: MutableList<WithdrawHistoricBean>?) :
        BaseAdapter<WithdrawHistoricBean>(list) {
        override fun getBaseViweHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<WithdrawHistoricBean> {
            val binding =
                ListItemWithdrawHistoricLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            return UserWithdrawHistoricViweHolde(binding)
        }
    }

    class UserWithdrawHistoricViweHolde(var mItenBinding: ListItemWithdrawHistoricLayoutBinding) :
        BaseViewHolder<WithdrawHistoricBean>(mItenBinding) {
        @SuppressLint("SetTextI18n")
        override fun setData(data: WithdrawHistoricBean, position: Int, type: Int) {
            // Hands the bean to the layout's data binding before the two text fields are set by
            // hand.
            mItenBinding?.setVariable(BR.withdrawHistoricBean, data)
            // money is turned into a Long first, so a null money passes null to
            // getCashByCashCoupon.
            mItenBinding.textWithdrawNumber.text =
                CommonUtil.getCashByCashCoupon(data.money?.toLong()).toString()
            // ctime is read as a Long timestamp and formatted as year-month-day with hours,
            // minutes and seconds on a 24-hour clock.
            mItenBinding.textWithdrawTime.text =
                DateUtil.getTime(data.ctime?.toLong(), "yyyy-MM-dd HH:mm:ss")
            // Applies the pending binding at once, so the row is complete when it is drawn and not
            // a frame later.
            mItenBinding?.executePendingBindings()
        }
    }


}
