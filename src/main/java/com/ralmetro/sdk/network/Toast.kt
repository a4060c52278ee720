package com.ralmetro.sdk.network

import android.content.Context
import android.widget.Toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralmetro.sdk.game.task.config.Constant
import com.ralmetro.sdk.network.entity.ApiResponse

/**
 * Shows msg as a toast.
 */
fun Context.toast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Posts msg on "show_toast"; an open BaseActivity shows it.
 */
fun toast(msg: String) {
    LiveEventBus.get<String>("show_toast").post(msg)
}

/**
 * Callbacks for a response: onSuccess for code 200, onFailed otherwise.
 */
class ResultBuilder<T> {
    var onSuccess: (data: T?) -> Unit = {}
    var onFailed: (errorCode: Long?, errorMsg: String?) -> Unit = { _, _ -> }
}

fun <T> ApiResponse<T>.parseData(listenerBuilder: ResultBuilder<T>.() -> Unit) {
    val listener = ResultBuilder<T>().also(listenerBuilder)
    if (code == Constant.ACACHE_KEY_REQUEST_CODE_SUCCESS) {
        listener.onSuccess(data)
    } else {
        listener.onFailed(code, msg)
    }
}
