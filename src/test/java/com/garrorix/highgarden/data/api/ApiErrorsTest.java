/*
 * Calls the Kotlin toApiError through its ApiErrorsKt file class, once with a Retrofit
 * HttpException built from a 400 response and once with a bare IOException.
 */
package com.garrorix.highgarden.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * toApiError reads a 4xx body into an HttpError and turns an IOException into a NetworkError.
 */
public class ApiErrorsTest {

  @Test public void clientErrorBodyIsReadAndIoFailureIsNetworkError() {
    ResponseBody body = ResponseBody.create(MediaType.get("application/json"),
        "{\"error_code\":4000001,\"error_msg\":\"bad\",\"display_msg\":\"shown\"}");
    ApiError.HttpError error = (ApiError.HttpError) ApiErrorsKt.toApiError(
        new HttpException(Response.error(400, body)));
    // A 400 counts as a client error, and the error code and display message come from the
    // matching fields of the JSON body.
    assertTrue(error.getClientError());
    assertEquals(4000001L, error.getApiError().getErrorCode());
    assertEquals("shown", error.getDisplayMsg());
    assertTrue(ApiErrorsKt.toApiError(new IOException()) instanceof ApiError.NetworkError);
  }
}
