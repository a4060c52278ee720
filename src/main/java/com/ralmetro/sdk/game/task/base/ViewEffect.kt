/*
 * Closed set of UI effects (a no-op, a loading toggle, a typed success payload, toast text) that a
 * when can match exhaustively.
 */
package com.ralmetro.sdk.game.task.base

/**
 * view的效果
 */
sealed class ViewEffect {

    object Empty : ViewEffect()


    /**
     * 显示加载动画
     */
    data class ShowLoading(val isShow: Boolean) : ViewEffect()

    /*
    * 请求成功
    * */
    data class Success<T>(val data: T) : ViewEffect()

    /**
     * Toast
     */
    data class ShowToast(val message: String) : ViewEffect()
}
