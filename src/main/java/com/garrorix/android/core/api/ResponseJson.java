/*
 * Converts between the bridge's JSON wire format and the api types using Gson. parseRequest reads
 * a request object into a JsMessage. The two toJson overloads write an ApiResponse or a
 * BridgeResponse as an object with scope, method, code and a flat "data" object. The JSON field
 * "scope" maps to JsMessage's module and "id" to its callback id.
 */
package com.garrorix.android.core.api;

import android.annotation.TargetApi;
import android.os.Build;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.common.util.StringUtils;

import java.util.Map;

class ResponseJson {

  static JsMessage parseRequest(String json) {
    // Gson throws here if the text is malformed or is not a JSON object.
    JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();

    // scope
    JsonElement scopeEl = jsonObject.get("scope");
    // A missing key throws at this point, because get returns null for absent members.
    String scope = scopeEl.getAsString();

    // method
    JsonElement methodEl = jsonObject.get("method");
    String method = methodEl.getAsString();

    // id
    JsonElement idEl = jsonObject.get("id");
    String id = idEl.getAsString();

    // params
    JsonObject params;
    // A missing "params" becomes an empty object, so a JsMessage built here always has a params
    // object.
    if (jsonObject.has("params")) {
      params = jsonObject.getAsJsonObject("params");
    } else {
      params = new JsonObject();
    }

    Preconditions.checkArgument(scope != null && method != null && id != null, "Can't parse json string from: " + StringUtils.defaultIfEmpty(json, ""));

    return new JsMessage(scope, method, id, params);
  }

  static String toJson(ApiResponse response) {
    JsonObject data = new JsonObject();
    data.add("scope", new JsonPrimitive(response.getRequest().getModule()));
    data.add("method", new JsonPrimitive(response.getRequest().getMethod()));
    data.add("id", new JsonPrimitive(response.getRequest().getCallbackId()));
    data.add("code", new JsonPrimitive(response.getCode()));

    ResponseMeta meta = response.getMeta();

    JsonObject dataObject = new JsonObject();

    // Error fields are written only when they were set on the builder, and the data entries are
    // copied after them. For example, errorCode 3 plus putString("x", "y") gives data
    // {"error_code":3,"x":"y"}, while a data key named "error_code" would replace the code.
    if (meta.errorCode != null) {
      dataObject.addProperty("error_code", meta.errorCode);
    }
    if (meta.errorMessage != null) {
      dataObject.addProperty("error_message", meta.errorMessage);
    }
    for (Map.Entry<String, JsonElement> entry : meta.data.entrySet()) {
      dataObject.add(entry.getKey(), entry.getValue());
    }

    data.add("data", dataObject);

    return data.toString();
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  static String toJson(BridgeResponse bridgeResponse) {
    JsonObject data = new JsonObject();
    data.add("scope", new JsonPrimitive(bridgeResponse.scope));
    data.add("method", new JsonPrimitive(bridgeResponse.name));
    // Bridge responses always carry code 200 and never include an "id" field.
    data.add("code", new JsonPrimitive(200));

    JsonObject dataObject = new JsonObject();
    for (Map.Entry<String, JsonElement> entry : bridgeResponse.body.data.entrySet()) {
      dataObject.add(entry.getKey(), entry.getValue());
    }
    data.add("data", dataObject);
    return data.toString();
  }
}
