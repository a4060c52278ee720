package com.ralmetro.sdk.network

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.ralmetro.sdk.game.RalmetroGameApplication
import com.ralmetro.sdk.network.entity.ApiResponse

/**
 * Shows msg as a toast through the application context, on the main thread.
 */
fun toast(msg: String) {
    val context = RalmetroGameApplication.sApplication ?: return
    Handler(Looper.getMainLooper()).post {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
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
    if (code == 200L) {
        listener.onSuccess(data)
    } else {
        listener.onFailed(code, msg)
    }
}
