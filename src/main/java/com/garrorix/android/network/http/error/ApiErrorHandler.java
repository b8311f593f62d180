/*
 * RxJava error action that classifies a failed request and routes it. HTTP 4xx bodies are parsed
 * into ApiError and 5xx bodies are passed raw, and each is offered to the registered ErrorHandlers
 * in order until one returns true. Network IOExceptions and everything else go to their own
 * actions, which default to Timber logging. Build through newBuilder, which fixes the ErrorContext
 * shared by every handler call; build appends the default handler after those added, so it acts as
 * the final fallback.
 */
package com.garrorix.android.network.http.error;

import android.annotation.SuppressLint;

import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;
import rx.functions.Action1;
import timber.log.Timber;

public final class ApiErrorHandler implements Action1<Throwable> {

  /**
   * Fallback when no unexpected-error action is set; it only logs.
   */
  private static final Action1<Throwable> DEFAULT_ERROR_ACTION = new Action1<Throwable>() {
    @Override
    public void call(Throwable throwable) {

      logError(throwable);
    }

    public void logError(Throwable throwable) {
      Timber.e(throwable, "api request occurs unexpected error");
    }
  };

  /**
   * Fallback for network failures when no action is set; it only logs.
   */
  private static final Action1<IOException> DEFAULT_NETWORK_ERROR_ACTION = new Action1<IOException>() {
    @Override
    public void call(IOException e) {

      logNetworkError(e);
    }

    public void logNetworkError(IOException e) {
      Timber.e(e, "api request occurs network error");
    }
  };

  private final Action1<Throwable> unexpectedErrorAction;
  private final Action1<IOException> networkErrorAction;
  /**
   * Consulted in insertion order; the last entry is the default handler added by build.
   */
  private final List<ErrorHandler> errorHandlers;

  private final ErrorContext apiErrorContext;

  @Override
  public void call(Throwable throwable) {
    handleError(throwable);
  }

  @SuppressLint("infer")
  private ApiErrorHandler(Builder builder) {
    apiErrorContext = builder.apiErrorContext;
    // Wrapped so the handler chain cannot be changed through this object.
    errorHandlers = Collections.unmodifiableList(builder.errorHandlers);
    networkErrorAction = builder.networkErrorAction;
    unexpectedErrorAction = builder.unexpectedErrorAction;
  }

  public void handleError(Throwable throwable) {

    if (throwable instanceof HttpException) {
      Response<?> response = ((HttpException) throwable).response();
      int code = response.code();
      // For example, 404 yields isClientError true and takes the ApiError path, 503 takes the
      // raw-body path, and 302 is treated as unexpected.
      if (code >= 400 && code < 600) {
        boolean isClientError = code >= 400 && code < 500;
        // If the error body cannot be converted, the failure is only logged and no ErrorHandler
        // runs.
        try {
          handleErrorBody(response.errorBody(), isClientError);
        } catch (IOException e) {
          Timber.e(e, "Can't convert response.errorBody() to GarrorixApiError.");
        }
      } else {
        handleUnexpectedError(new RuntimeException("Unexpected response " + response));
      }
    } else if (throwable instanceof IOException) {
      handleNetworkError((IOException) throwable);
    } else {
      handleUnexpectedError(throwable);
    }
  }

  private void handleErrorBody(ResponseBody errorBody, boolean isClientError) throws IOException {
    if (isClientError) {
      ApiError apiError = ApiErrorConverter.convert(
          apiErrorContext.getRetrofit(),
          errorBody);

      // 尝试处理 Json 错误
      for (int i = 0; i < errorHandlers.size(); i++) {
        ErrorHandler errorHandler = errorHandlers.get(i);
        // The first handler returning true stops the loop; since the default handler is last and
        // always returns true, every error reaching the chain is shown by some handler.
        if (errorHandler.handleApiError(apiErrorContext, apiError)) {
          break;
        }
      }
    } else {
      // 尝试处理 Http 层面错误
      for (int i = 0; i < errorHandlers.size(); i++) {
        ErrorHandler errorHandler = errorHandlers.get(i);
        // 5xx bodies skip parsing and are offered as the raw ResponseBody to each handler's
        // handleResponseBody.
        if (errorHandler.handleResponseBody(apiErrorContext, errorBody)) {
          break;
        }
      }
    }
  }

  private void handleNetworkError(IOException throwable) {
    networkErrorAction.call(throwable);
  }

  private void handleUnexpectedError(Throwable throwable) {
    unexpectedErrorAction.call(throwable);
  }

  public static Builder newBuilder(ErrorContext errorContext) {
    Preconditions.checkNotNull(errorContext);
    return new Builder(errorContext);
  }

  public static class Builder {
    private final List<ErrorHandler> errorHandlers;
    private final ErrorContext apiErrorContext;
    private Action1<IOException> networkErrorAction;
    private Action1<Throwable> unexpectedErrorAction;

    private Builder(ErrorContext errorContext) {
      errorHandlers = new ArrayList<>();
      apiErrorContext = errorContext;
    }

    /**
     * Handlers run in the order added, ahead of the default handler.
     */
    public Builder addErrorHandler(ErrorHandler errorHandler) {
      Preconditions.checkNotNull(errorHandler);
      errorHandlers.add(errorHandler);
      return this;
    }

    public Builder setNetworkErrorAction(Action1<IOException> networkErrorAction) {
      this.networkErrorAction = Preconditions.checkNotNull(networkErrorAction, "action == null");
      return this;
    }

    public Builder setUnexpectedErrorAction(Action1<Throwable> unexpectedErrorAction) {
      this.unexpectedErrorAction = Preconditions.checkNotNull(unexpectedErrorAction, " action == null ");
      return this;
    }

    public ApiErrorHandler build() {
      if (apiErrorContext == null) {
        throw new NullPointerException("apiErrorContext == null");
      }
      // Appended after all user handlers, so it is always tried last.
      errorHandlers.add(DefaultErrorHandlers.defaultHandler());
      // Unset actions fall back to the logging defaults.
      if (networkErrorAction == null) {
        networkErrorAction = DEFAULT_NETWORK_ERROR_ACTION;
      }

      if (unexpectedErrorAction == null) {
        unexpectedErrorAction = DEFAULT_ERROR_ACTION;
      }
      return new ApiErrorHandler(this);
    }
  }
}
