package com.ralmetro.sdk.game.task.base

import androidx.lifecycle.LifecycleOwner

/**
 * View的动作
 */
interface IUiView: LifecycleOwner {

    /**
     * 显示中间的 加载中
     */
    fun showLoading()

    /**
     * 关闭中间的 加载中
     */
    fun dismissLoading()
}
