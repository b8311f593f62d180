/*
 * Rx helpers where subscriptions receive every failure already mapped to an ApiError, with logging
 * defaults for omitted callbacks, and where upstream work runs on the io scheduler while results
 * arrive on the Android main thread.
 */
package com.garrorix.highgarden.extensions

import com.garrorix.highgarden.data.api.ApiError
import com.garrorix.highgarden.data.api.toApiError
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

private val noOpOnNext: (Any) -> Unit = {}
/**
 * Default error handler logs network errors as warnings and unexpected or HTTP errors as errors.
 */
private val apiErrorHandler: (ApiError) -> Unit = {
    when (it) {
        is ApiError.NetworkError -> timber.log.Timber.w(it.throwable, "Network Error")
        is ApiError.UnExpectedError -> timber.log.Timber.e(it.throwable, "UnExpected Error")
        is ApiError.HttpError -> timber.log.Timber.e("Http Error: $it")
    }
}
private val logError: (Throwable) -> Unit = { timber.log.Timber.e(it, "Unexpected error") }
private val noOpOnComplete: () -> Unit = {}

fun <T : Any> Observable<T>.subscribeWithApiError(
        onNext: (T) -> Unit = noOpOnNext,
        onApiError: (ApiError) -> Unit = apiErrorHandler,
        onComplete: () -> Unit = noOpOnComplete
): Disposable {
    return subscribe(
            onNext,
            Consumer { e ->
                onApiError(e.toApiError())
            },
            onComplete
    )
}

/**
 * subscribeOn moves upstream work onto io threads; observeOn delivers onNext, error and completion
 * on the main thread.
 */
fun <T> Observable<T>.applySchedulers(): Observable<T> = this.compose { up ->
    up.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
