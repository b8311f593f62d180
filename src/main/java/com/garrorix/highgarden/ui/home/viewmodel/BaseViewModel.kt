/*
 * Sends API failures to overridable hooks, so subclasses only need to supply showMessage. HTTP
 * errors show their display message, network errors show the fixed noNetworkMessage, and
 * unexpected errors are reported without showing any message.
 */
package com.garrorix.highgarden.ui.home.viewmodel

import android.arch.lifecycle.ViewModel
import com.garrorix.highgarden.data.api.ApiError
import com.garrorix.highgarden.extensions.reportError

abstract class BaseViewModel : ViewModel() {

    @JvmField
    val noNetworkMessage = "网络连接不可用";

    /**
     * Any ApiError subtype other than these three falls through and is ignored.
     */
    protected fun dispatchError(apiError: ApiError) {
        if (apiError is ApiError.HttpError) {
            handleHttpError(apiError)
        } else if (apiError is ApiError.NetworkError) {
            showError(apiError.throwable)
        } else if (apiError is ApiError.UnExpectedError) {
            reportError(apiError.throwable)
        }
    }

    protected open fun handleHttpError(httpError: ApiError.HttpError) {
        showMessage(httpError.displayMsg)
    }

    protected open fun showError(throwable: Throwable) {
        showMessage(noNetworkMessage)
    }

    protected open fun reportError(throwable: Throwable) {
        throwable.reportError()
    }

    abstract fun showMessage(message: String)
}
