package com.garrorix.android.network.http.error;

import com.garrorix.android.network.http.ApiError;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

/**
 * Error handler, can handle both http error and client error (deserialize from
 * Json response body).
 */
public interface ErrorHandler {

  /**
   * 处理 {@link ApiError}
   * Http status code between 400 (incl.) and 500 (excl.).
   *
   * @return Method should return true if the event was consumed
   */
  boolean handleApiError(ErrorContext context, ApiError error);

  /**
   * 处理 {@link okhttp3.Response} error body.
   * Http status code between 500 (incl.) and 600 (excl.).
   *
   * @return Method should return true if the event was consumed
   */
  boolean handleResponseBody(ErrorContext context, ResponseBody body);

  /**
   * What handlers receive: Retrofit for converting bodies, a sink for messages, and a parser that
   * maps error codes to messages.
   */
  interface ErrorContext {

    Retrofit getRetrofit();

    MessageSink getMessageSink();

    ErrorParser getErrorParser();
  }

  /**
   * Receives the text that handlers choose to show.
   */
  interface MessageSink {

    void show(String message);
  }
}
