/*
 * Rx error callback that sends every Throwable to logError, which only calls RxUtils.ignoreError()
 * and does not use the throwable.
 */
package com.garrorix.highgarden.ui.order.refund

import com.garrorix.android.network.rx.RxUtils
import rx.functions.Action1

internal object ErrorLogger : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        logError(throwable)
    }

    fun logError(throwable: Throwable) {
        RxUtils.ignoreError()
    }
}
