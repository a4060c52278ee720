/*
 * Observes a String stream and ignores its values and errors, acting only on successful
 * completion.
 */
package com.ralmetro.sdk.game

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

internal class CreateUserAccountDataObserver(private val userId: String) : Observer<String> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: String) {
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
        // 创建本地用户数据
        val ralmetroUserManager = RalmetroUserManager.instance
        ralmetroUserManager?.initUserAccountData(this.userId)
    }
}
