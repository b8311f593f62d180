package com.garrorix.android.core.api;

import android.annotation.TargetApi;
import android.os.Build;

import com.google.a.l;
import com.google.a.o;
import com.google.a.q;
import com.google.a.r;
import com.garrorix.android.common.base.Preconditions;
import com.garrorix.android.common.base.StringUtils;

import java.util.Map;

class ResponseJson {

  /**
   * scope, method and id must all be present and non-null, or checkArgument fails with the raw
   * json in its message ("" if json is null). params is optional and defaults to an empty object.
   */
  static JsMessage parseRequest(String json) {
    o jsonObject = new q().a(json).l();

    // scope
    l scopeEl = jsonObject.c("scope");
    String scope = scopeEl.c();

    // method
    l methodEl = jsonObject.c("method");
    String method = methodEl.c();

    // id
    l idEl = jsonObject.c("id");
    String id = idEl.c();

    // params
    o params;
    if (jsonObject.a("params")) {
      params = jsonObject.e("params");
    } else {
      params = new o();
    }

    Preconditions.checkArgument(scope != null && method != null && id != null, "Can't parse json string from: " + StringUtils.orDefault(json, ""));

    return new JsMessage(scope, method, id, params);
  }

  /**
   * Output keys are scope, method, id, code and data. data holds error_code and error_message when
   * set, then every entry of meta.data.
   */
  static String toJson(ApiResponse response) {
    o data = new o();
    data.a("scope", new r(response.getRequest().getModule()));
    data.a("method", new r(response.getRequest().getMethod()));
    data.a("id", new r(response.getRequest().getCallbackId()));
    data.a("code", new r(response.getCode()));

    ResponseMeta meta = response.getMeta();

    o dataObject = new o();

    if (meta.errorCode != null) {
      dataObject.a("error_code", meta.errorCode);
    }
    if (meta.errorMessage != null) {
      dataObject.a("error_message", meta.errorMessage);
    }
    for (Map.Entry<String, l> entry : meta.data.a()) {
      dataObject.a(entry.getKey(), entry.getValue());
    }

    data.a("data", dataObject);

    return data.toString();
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  static String toJson(BridgeResponse bridgeResponse) {
    // No id is written, and code is fixed at 200.
    o data = new o();
    data.a("scope", new r(bridgeResponse.scope));
    data.a("method", new r(bridgeResponse.name));
    data.a("code", new r(200));

    o dataObject = new o();
    for (Map.Entry<String, l> entry : bridgeResponse.body.data.a()) {
      dataObject.a(entry.getKey(), entry.getValue());
    }
    data.a("data", dataObject);
    return data.toString();
  }
}
