/*
 * Handles one kind of page request; JsBridge calls accepts, prepare, process, then onResult.
 */
package com.garrorix.android.core.api;

public interface MethodProcessor {

  boolean accepts(JsMessage message);

  void prepare(JsMessage message);

  ApiResponse process(JsMessage message);

  void onResult(JsMessage message, ApiResponse apiResponse);
}
