/*
 * Notifies a listener with the installed-app map, keyed by string, when that set changes.
 */
package com.ralmetro.sdk.game.task.listeners

import com.ralmetro.sdk.game.task.bean.PackageInfoBean
import com.google.gson.internal.LinkedTreeMap

/**
 * 功能：首页下载监听
 */
interface InstallAppListener {
    fun onAppChanged(installedApps: LinkedTreeMap<String, PackageInfoBean>)
}
