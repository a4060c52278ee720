/*
 * Observes a stream of Int values and ignores it, because every callback body is empty.
 */
package com.ralmetro.sdk.game

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

internal class AsyncUpdateUserAccountObserver : Observer<Int> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: Int) {
    }

    /**
     * Errors stop here and are not reported.
     */
    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
