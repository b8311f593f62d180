/*
 * Base observer that sorts API errors by type: onError sends NetworkException,
 * GsonConvertException and ServerException to their own handler methods. Subclasses supply onNext
 * and the handlers declared by ApiExceptionHandler, while completion does nothing by default.
 */
package com.garrorix.highgarden.core.rx;

import com.garrorix.highgarden.core.ApiExceptionHandler;
import com.garrorix.highgarden.data.model.exception.GsonConvertException;
import com.garrorix.highgarden.data.model.exception.NetworkException;
import com.garrorix.highgarden.data.model.exception.GarrorixApiException;
import com.garrorix.highgarden.data.model.exception.ServerException;

import rx.Observer;

import timber.log.Timber;

/**
 *  用于处理Api相关的异常
 */
public abstract class GarrorixApiObserver<T> implements ApiExceptionHandler, Observer<T> {


    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Only GarrorixApiException types reach a handler method; any other throwable is just
        // logged and the callback ends.
        if (e instanceof GarrorixApiException) {
            // The first matching instanceof wins; a GarrorixApiException of none of the three
            // types goes to onUnexpectedException.
            if (e instanceof NetworkException) {
                onNetworkException((NetworkException) e);
            } else if (e instanceof GsonConvertException) {
                onConvertException((GsonConvertException) e);
            } else if (e instanceof ServerException) {
                onServerException((ServerException) e);
            } else {
                onUnexpectedException((GarrorixApiException) e);
            }
            return;
        }
        Timber.e(e, "not garrorix api exception");
    }

    /* 如果有其他非预期异常抛出，调用该方法 */
    public void onUnexpectedException(GarrorixApiException e) {
        // The default just logs the message; subclasses may override it to react.
        Timber.d("onUnExpectedException %s", e.getMessage());
    }

    /**
     * The default logs the exception with a parse error message; subclasses may override it.
     */
    public void onConvertException(GsonConvertException e) {
        Timber.e(e, "parse error");
    }
}
