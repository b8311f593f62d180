/*
 * Adapts ErrorHandler so that subclasses implement only onApiError: parsed API errors are
 * forwarded to it, and raw response bodies are always declined.
 */
package com.garrorix.android.network.http.error;

import com.garrorix.android.network.http.ApiError;

import okhttp3.ResponseBody;

/**
 * An error handler that sees only API errors (http 4xx); error bodies of 5xx responses pass on.
 */
public abstract class ApiErrorInterceptor implements ErrorHandler {

  /**
   * @return true if the error was consumed
   */
  public abstract boolean onApiError(ErrorContext context, ApiError error);

  @Override
  public final boolean handleApiError(ErrorContext context, ApiError error) {
    return onApiError(context, error);
  }

  @Override
  public final boolean handleResponseBody(ErrorContext context, ResponseBody body) {
    // Returning false leaves the body to the next handler, and because the method is final no
    // subclass can change that.
    return false;
  }
}
