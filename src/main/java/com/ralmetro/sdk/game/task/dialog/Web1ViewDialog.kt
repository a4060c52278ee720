/*
 * Shows a full-width, non-cancelable dialog with a title and an embedded WebView for a given URL.
 * It has a back button that steps through the page history and a close button. The constructor
 * builds the view, stores the title and URL, and then calls initView, which sets up the listeners
 * and the WebView.
 */
package com.ralmetro.sdk.game.task.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import com.ralmetro.sdk.R
import com.ralmetro.sdk.databinding.DialogWeb1ViewLayoutBinding

class Web1ViewDialog(context: Context,title :String,url :String): Dialog(context, R.style.JDialogStyle), View.OnClickListener {

    var mBinding : DialogWeb1ViewLayoutBinding? = null
    var mUrl :String? = null
    var mTitle:String? =null
    init {

        // The binding has to exist before setContentView, because its root view becomes the dialog
        // content.
        mBinding = DialogWeb1ViewLayoutBinding.inflate(LayoutInflater.from(context))
        super.setContentView(mBinding!!.root)
        // The window attributes are read, widened to MATCH_PARENT and assigned back, so the dialog
        // spans the screen width and does not use the style's default width.
        var layoutParams = getWindow()?.attributes
        layoutParams?.width =   WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams
        this.setCancelable(false)
        // mUrl and mTitle are set before initView, because initView and initWevView read them.
        mUrl = url
        mTitle = title

        initView()
    }

    fun initView(){
        mBinding?.title?.text = mTitle
        mBinding?.webViewBack?.setOnClickListener(this)
        mBinding?.dialogClost1?.setOnClickListener(this)
        initWevView()
    }

    private fun initWevView() {
        // A null or empty URL skips loading, so the WebView stays blank but still gets its
        // settings.
        if (!TextUtils.isEmpty(mUrl)){
            mBinding?.webview?.loadUrl(mUrl!!)
        }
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
        when(v?.id){
            R.id.web_view_back ->{
                // The back button only moves back when there is history; on the first page it does
                // nothing and does not close the dialog.
                if (mBinding?.webview?.canGoBack() == true){
                    mBinding?.webview?.goBack()
                }
            }
            R.id.dialog_clost_1 ->{
               dismiss()
            }

        }
    }

}
