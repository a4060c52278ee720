/*
 * Shows a system notice whose page is loaded into an embedded WebView and whose buttons depend on
 * the notice type. The constructor stores the notice and calls initViewData, which loads the URL
 * and chooses the visible buttons. createView wires the buttons to onClick and configures the
 * WebView. The dialog supplies no close icon and reports itself as not cancelable, so the buttons
 * are how it is left.
 */
package com.ralmetro.sdk.game.task.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import androidx.viewbinding.ViewBinding
import com.ralmetro.sdk.R
import com.ralmetro.sdk.databinding.DialogSysNoticeLayoutBinding
import com.ralmetro.sdk.game.RalmetroGameManager
import com.ralmetro.sdk.game.base.dialog.BaseDialog
import com.ralmetro.sdk.game.task.bean.SysNoticeInfoBean
import com.ralmetro.sdk.game.task.enums.AppConfigEnum

/**
 * 系统通知弹窗
 *
 */
class SysNoticeDialog(context: Context, info: SysNoticeInfoBean) : BaseDialog(context), View.OnClickListener {
    var mBinding: DialogSysNoticeLayoutBinding? = null
    /**
     * initViewData and show do nothing while this is null.
     */
    var mSysNoticeInfoBean: SysNoticeInfoBean?=null;

    init {
        this.mSysNoticeInfoBean=info
        initViewData();
    }
    /**
     * A blank or null URL loads nothing. Types SYS_NOTICE_TYPE_0 and SYS_NOTICE_TYPE_1 show only
     * btnUserAgree2, and any other type shows exit plus agree.
     */
    fun initViewData() {
        if(mSysNoticeInfoBean==null) return

        val webview = mBinding?.webview;

        if(!TextUtils.isEmpty(mSysNoticeInfoBean?.url)){
            webview?.loadUrl(mSysNoticeInfoBean?.url!!)
        }

        if(mSysNoticeInfoBean?.type==AppConfigEnum.SYS_NOTICE_TYPE_0.type.toInt()
            || mSysNoticeInfoBean?.type==AppConfigEnum.SYS_NOTICE_TYPE_1.type.toInt()){
            // 只显示同意按钮
            mBinding?.btnUserExit?.visibility = View.GONE
            mBinding?.btnUserAgree?.visibility = View.GONE
            mBinding?.btnUserAgree2?.visibility = View.VISIBLE
        } else {//退出or我知道了
            mBinding?.btnUserExit?.visibility = View.VISIBLE
            mBinding?.btnUserAgree?.visibility = View.VISIBLE
            mBinding?.btnUserAgree2?.visibility = View.GONE
        }

    }

    /**
     * Blocks display when there is no notice.
     */
    override fun show() {
        if(mSysNoticeInfoBean==null) return
        super.show()
    }

    override fun createView() {
        super.createView()
        mBinding?.btnUserExit?.setOnClickListener(this)
        mBinding?.btnUserAgree?.setOnClickListener(this);
        mBinding?.btnUserAgree2?.setOnClickListener(this)
        initWevView()
    }

    override fun getTitleIcon(): Int? {
        return R.drawable.prompts_title_icon
    }
    /**
     * Null means no close icon is supplied to BaseDialog.
     */
    override fun getClostIcon(): Int? {
        return null
    }
    /**
     * Reported as false, so BaseDialog is told this notice cannot be cancelled.
     */
    override fun getCancelable(): Boolean {
        return false
    }

    override fun getChildViewBinding(context: Context): ViewBinding {
        if(mBinding==null){
            mBinding = DialogSysNoticeLayoutBinding.inflate(
                LayoutInflater.from(context)
            )
        }
        return mBinding!!
    }

    /**
     * Enables JavaScript and pop-up windows, uses the default cache mode, and lays text out in a
     * single column.
     */
    private fun initWevView() {
        val webSettings = mBinding?.webview?.settings
        //如果访问的页面中有JavaScript、则WebView必须设置支持JavaScript
        webSettings?.javaScriptEnabled = true
        webSettings?.javaScriptCanOpenWindowsAutomatically = true

        webSettings?.cacheMode = WebSettings.LOAD_DEFAULT // 默认缓存策略

        //其他细节操作
        webSettings?.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)

        // Viewport support together with overview mode makes the page width fit the screen.
        webSettings?.setUseWideViewPort(true) //支持viewport
        webSettings?.setLoadWithOverviewMode(true) //缩放至屏幕的大小
        webSettings?.setSavePassword(true) // 保存密码
        webSettings?.setSaveFormData(true) // 保存表单数据
        //启用定位
        webSettings?.setGeolocationEnabled(true)
        webSettings?.setDomStorageEnabled(true) //支持Html5 DOM存储

        webSettings?.setDefaultTextEncodingName("UTF-8")

        /* 设置支持ContentProvider */
        webSettings?.allowContentAccess = true
        webSettings?.allowFileAccess = true

    }

    override fun onClick(v: View?) {
        // A click with no view is ignored.
        val id = v?.id ?: return

        when (id) {
            // Exit closes the whole game app rather than just this dialog.
            R.id.btn_user_exit -> {
                RalmetroGameManager.instance?.exitGameApp()
            }

            R.id.btn_user_agree -> {
                dismiss()
            }

            // Both branches dismiss, so the notice type does not change what this button does.
            R.id.btn_user_agree_2 -> {
                if (mSysNoticeInfoBean?.type == AppConfigEnum.SYS_NOTICE_TYPE_0.type.toInt()) {
                    dismiss()
                } else {
                    dismiss()
                }
            }

        }
    }

}
