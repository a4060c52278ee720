/*
 * Reports an app config request's outcome: a nullable config bean or error text.
 */
package com.ralmetro.sdk.game.task.listeners

import com.ralmetro.sdk.game.task.bean.AppConfigBean

/**
 * 功能：请求APP配置监听
 */
interface AppConfigListener {
    fun onAppConfigSuccess(appConfig: AppConfigBean?)

    fun onAppConfigFail(error: String)
}
