package com.ralmetro.sdk.game.task.ktx

import androidx.lifecycle.lifecycleScope
import com.ralmetro.sdk.game.task.base.IUiView
import com.ralmetro.sdk.network.ResultBuilder
import com.ralmetro.sdk.network.entity.ApiResponse
import com.ralmetro.sdk.network.parseData
import kotlinx.coroutines.launch

/**
 * Runs the request in the view's lifecycle scope with the loading shown, then hands the
 * response to the listener.
 */
fun <T> IUiView.launchWithLoadingAndCollect(
    requestBlock: suspend () -> ApiResponse<T>,
    listenerBuilder: ResultBuilder<T>.() -> Unit
) {
    // Cancelled with the view's lifecycle, so a destroyed view gets no callback after a suspended
    // request.
    lifecycleScope.launch {
        showLoading()
        // finally hides the loading even when the request throws; the exception then propagates
        // and parseData is skipped.
        val response = try {
            requestBlock()
        } finally {
            dismissLoading()
        }
        response.parseData(listenerBuilder)
    }
}

/**
 * The same with the view passed as the first argument.
 */
@JvmName("launchWithLoadingAndCollectFor")
fun <T> launchWithLoadingAndCollect(
    uiView: IUiView,
    requestBlock: suspend () -> ApiResponse<T>,
    listenerBuilder: ResultBuilder<T>.() -> Unit
) = uiView.launchWithLoadingAndCollect(requestBlock, listenerBuilder)
