/*
 * Catch-all processor that JsBridge appends last. It accepts every message and answers with a
 * not-found ApiResponse whose error text names the module, the method and the client version.
 */
package com.garrorix.android.core.api;

import java.util.Locale;

final class UnsupportedMethodProcessor implements MethodProcessor {

  private final String platform;

  UnsupportedMethodProcessor(String platform) {
    this.platform = platform;
  }

  @Override
  public void prepare(JsMessage message) {
  }

  @Override
  public void onResult(JsMessage message, ApiResponse apiResponse) {
  }

  @Override
  public ApiResponse process(JsMessage message) {
    ResponseMeta responseMeta = new ResponseMeta.ResponseMetaBuilder()
        .setErrorMessage(String.format(Locale.US,
            "%s#%s is not supported(%s, Android) ", message.getModule(), message.getMethod(), platform))
        .build();

    return ApiResponse.notFound(message, responseMeta);
  }

  @Override
  public boolean accepts(JsMessage message) {
    return true;
  }
}
