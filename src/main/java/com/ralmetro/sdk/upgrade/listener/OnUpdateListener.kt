package com.ralmetro.sdk.upgrade.listener

import com.ralmetro.sdk.upgrade.pojo.AppInfo

/**
 * Progress of an app update, called on the main thread.
 */
interface OnUpdateListener {

    fun onStartCheck()

    fun onFinishCheck(info: AppInfo?)

    fun onStartDownload()

    /** progress is the percent downloaded, 0 to 100. */
    fun onDownloading(progress: Int)

    fun onFinshDownload()
}
