/*
 * Shows a non-cancelable update prompt that lists the release notes from an AppInfoBean in a
 * RecyclerView, with a single button that starts the download. The bean is stored in init, and the
 * adapter is built later when the base class asks for it. show() only displays the dialog when the
 * bean's version is newer than the build's version code. A click hands a converted app info to
 * DownLoadHelper.
 */
package com.ralmetro.sdk.game.task.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ralmetro.sdk.BuildConfig
import com.ralmetro.sdk.databinding.DialogUpdateAppLayoutBinding
import com.ralmetro.sdk.databinding.ListItemUpdateAppTipsLayoutBinding
import com.ralmetro.sdk.game.base.dialog.BaseRecyclerViewDialog
import com.ralmetro.sdk.game.base.recyclerview.BaseAdapter
import com.ralmetro.sdk.game.base.recyclerview.BaseViewHolder
import com.ralmetro.sdk.game.task.bean.AppInfoBean
import com.ralmetro.sdk.upgrade.DownLoadHelper

class UpdateAppDialog(context: Context,updateInfoBean:AppInfoBean): BaseRecyclerViewDialog<String>(context) ,
    View.OnClickListener {
    var mUpdateInfoBean :AppInfoBean? = null
    var mBinding :DialogUpdateAppLayoutBinding? = null

    init {
        mUpdateInfoBean = updateInfoBean
        // initData fills the adapter only if it already exists; if mAdapter is still null, this
        // call does nothing and the list comes from getAdapter instead.
        initData()
    }

    override fun initData() {
        mAdapter?.setData(mUpdateInfoBean?.info)

    }

    /**
     * Returning null gives the dialog no close icon, so it can only be left through the update
     * button.
     */
    override fun getClostIcon(): Int?  = null
    override fun getCancelable()  = false

    var mAdapter : UpdateAppAdapter? = null
    override fun getChildViewBinding(context: Context): ViewBinding {
        if (mBinding == null){
            mBinding = DialogUpdateAppLayoutBinding.inflate(LayoutInflater.from(context))
        }
        // The listener is attached on every call, but because the binding is cached it always goes
        // to the same button.
        mBinding?.btnUpdateApp?.setOnClickListener(this)
        return mBinding!!
    }

    override fun getAdapter(): BaseAdapter<String>? {
        if (mAdapter == null){
            // The adapter is created once, with the info list of the bean as it is at that moment;
            // a null list is passed through unchanged.
            mAdapter = UpdateAppAdapter(getContext(), mUpdateInfoBean?.info)
        }
        return mAdapter!!
    }

    override fun onClick(v: View?) {
        // The button label changes to its installing text before the download is set up.
        mBinding?.btnUpdateApp?.setText("安装中")
        // appName is overwritten with the application id. If toAppInfo returns null, setAppInfo
        // receives null.
        val appInfo = mUpdateInfoBean?.toAppInfo()?.apply {
            appName = BuildConfig.APPLICATION_ID
        }
        val build = DownLoadHelper.Builder(getContext())
            .setAppInfo(appInfo)
            .build()
        // The download starts each time the button is clicked; the dialog itself stays open.
        build.startDownLoad()
    }

    override fun show() {
       // The dialog is shown only when version is non-null and greater than the installed
       // VERSION_CODE (102). Otherwise it returns without displaying: 102 stays hidden, 103 shows.
       if ( mUpdateInfoBean?.version==null){
           return
       }
        if ( mUpdateInfoBean!!.version!!<=BuildConfig.VERSION_CODE){
            return
        }
        super.show()
    }

    /**
     * The context parameter is not passed to the base class; each view holder inflates its layout
     * from the context given to getBaseViweHolder.
     */
    class UpdateAppAdapter(context: Context, list: List<String>?) : BaseAdapter<String>(list) {
        override fun getBaseViweHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<String> {
            // The row is inflated against the parent for its layout params but not attached
            // (false), because the RecyclerView adds it itself.
            val itemBinding = ListItemUpdateAppTipsLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
            return UpdateAppViweHolde(itemBinding)
        }

    }

    class UpdateAppViweHolde(var mItenBinding:ListItemUpdateAppTipsLayoutBinding) : BaseViewHolder<String>(mItenBinding) {
        /**
         * Each row shows one release-note string; the position and type are not used.
         */
        override fun setData(data: String, position: Int, type: Int) {
            mItenBinding.updateAppTips.text = data
        }
    }
}
