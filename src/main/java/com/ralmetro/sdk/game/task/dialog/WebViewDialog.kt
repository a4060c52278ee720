package com.ralmetro.sdk.game.task.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import com.ralmetro.sdk.R
import com.ralmetro.sdk.databinding.DialogWebViewLayoutBinding

/**
 * Shows a full-width, non-cancelable dialog with a title and a WebView that starts loading the URL
 * as soon as the dialog is built. The type argument picks the buttons: 0 shows a single submit
 * button and 1 shows a left and a right button. The three-argument constructor uses type 0. Every
 * button that gets a listener, including the close icon, closes the dialog.
 */
class WebViewDialog (context: Context,title :String,url :String,type:Int):Dialog(context, R.style.JDialogStyle),View.OnClickListener{

    constructor(context: Context,title: String, url:String) : this(context, title, url, 0)

    var mBinding :DialogWebViewLayoutBinding? = null
    init {
        mBinding = DialogWebViewLayoutBinding.inflate(LayoutInflater.from(context))
        // Loading begins before initWevView applies the settings and before the content view is
        // set.
        mBinding?.webview?.loadUrl(url)
        initWevView()
        mBinding?.textAgreementTitle?.text = title
        // The window width is changed after setContentView, because the attributes are read back
        // from the window and then reassigned.
        super.setContentView(mBinding!!.root)
        var layoutParams = getWindow()?.attributes
        layoutParams?.width =   WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams
        // Any type other than 0 or 1 shows neither button set, so only the close icon stays
        // usable.
        when(type){
            0 ->{
                mBinding?.btnSubmit?.visibility = View.VISIBLE
                mBinding?.btnSubmit?.takeIf { mBinding !=null}?.apply {
                    setOnClickListener(this@WebViewDialog)
                }
            }
            1 ->{
                mBinding?.btnLeftButton?.setOnClickListener(this)
                mBinding?.btnRightButton?.setOnClickListener(this)
                mBinding?.btnLeftButton?.visibility = View.VISIBLE
                mBinding?.btnRightButton?.visibility = View.VISIBLE

            }
        }
        // The close icon is wired for every type.
        mBinding?.dialogClost?.setOnClickListener(this)
        this.setCancelable(false)
    }

    private fun initWevView() {
        val webSettings = mBinding?.webview?.settings
        webSettings?.javaScriptEnabled = true;
        webSettings?.javaScriptCanOpenWindowsAutomatically = true;
        webSettings?.cacheMode = WebSettings.LOAD_DEFAULT;//缓存模式

        //支持自适应大小
        webSettings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        //将图片调整到适合webview大小
        webSettings?.useWideViewPort = true
        //缩放至屏幕大小
        webSettings?.loadWithOverviewMode = true
        // These lines turn on password and form-data saving, geolocation and DOM storage for the
        // loaded page.
        webSettings?.savePassword = true
        webSettings?.saveFormData = true
        webSettings?.setGeolocationEnabled(true)

        webSettings?.domStorageEnabled = true
        webSettings?.defaultTextEncodingName = "UTF-8"
        // Content-provider and local file access are switched off for the page.
        webSettings?.allowContentAccess = false; // 是否可访问Content Provider的资源，默认值 true
        webSettings?.allowFileAccess = false; // 是否可访问本地文件
    }

    override fun onClick(v: View?) {
        // The view id is not checked, so submit, left, right and close all just dismiss the
        // dialog.
        dismiss()
    }

}
