/*
 * Immutable result of handling a bridge request, which ResponseJson.toJson turns into the JSON
 * reply. It pairs the originating JsMessage with an HTTP-style status code and a ResponseMeta. The
 * static factories fix the code at 200, 500 or 404. Those without a meta argument build an empty
 * ResponseMeta, so meta is never null.
 */
package com.garrorix.android.core.api;

import com.garrorix.android.common.util.Preconditions;

public final class ApiResponse {

  private final JsMessage request;
  private final int code;
  private final ResponseMeta meta;

  /**
   * Package-private, so code outside the package must use the factories; request and meta are
   * null-checked here.
   */
  ApiResponse(JsMessage request, int code, ResponseMeta meta) {
    this.request = Preconditions.checkNotNull(request);
    this.code = code;
    this.meta = Preconditions.checkNotNull(meta);
  }

  public JsMessage getRequest() {
    return request;
  }

  public int getCode() {
    return code;
  }

  /**
   * Only 200 counts as success; both 404 and 500 return false.
   */
  public boolean isSuccess() {
    return code == 200;
  }

  public ResponseMeta getMeta() {
    return meta;
  }

  public static ApiResponse ok(JsMessage request) {
    return ok(request, new ResponseMeta.ResponseMetaBuilder().build());
  }

  public static ApiResponse ok(JsMessage request, ResponseMeta meta) {
    return new ApiResponse(request, 200, meta);
  }

  public static ApiResponse error(JsMessage request) {
    return error(request, new ResponseMeta.ResponseMetaBuilder().build());
  }

  public static ApiResponse error(JsMessage request, ResponseMeta meta) {
    return new ApiResponse(request, 500, meta);
  }

  static ApiResponse notFound(JsMessage request, ResponseMeta meta) {
    return new ApiResponse(request, 404, meta);
  }
}
