/*
 * Holds a parsed page request: module, method, an optional callback id, and a params object
 * wrapped in JsonParams. The constructor rejects a null module, method or params. The JsonParams
 * readers log and fall back instead of throwing when a key is missing or has the wrong type.
 */
package com.garrorix.android.core.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garrorix.android.common.util.Preconditions;

import timber.log.Timber;

public final class JsMessage {

  private final String module;
  private final String method;
  private final String callbackId;
  private final JsonParams params;

  JsMessage(String module, String method, String callbackId, JsonObject params) {
    this.module = Preconditions.checkNotNull(module);
    this.method = Preconditions.checkNotNull(method);
    // May be null; unlike the other fields, it is not checked.
    this.callbackId = callbackId;
    this.params = new JsonParams(Preconditions.checkNotNull(params));
  }

  public String getMethod() {
    return method;
  }

  public String getModule() {
    return module;
  }

  public String getCallbackId() {
    return callbackId;
  }

  public JsonParams getParams() {
    return params;
  }

  public static final class JsonParams {

    private final JsonObject json;

    JsonParams(JsonObject json) {
      this.json = json;
    }

    /**
     * @return A json string.
     */
    public String toJsonString() {
      return json.toString();
    }

    public boolean hasKey(String key) {
      Preconditions.checkNotNull(key);
      return json.has(key);
    }

    public JsonElement getElement(String key) {
      Preconditions.checkNotNull(key);
      // Returns null when the key is absent.
      return json.get(key);
    }

    public String getString(String key) {
      Preconditions.checkNotNull(key);
      try {
        // A missing key (get returns null) or a value that cannot be read as a string lands in the
        // catch block below and yields null.
        return json.get(key).getAsString();
      } catch (Exception e) {
        Timber.w(e, "Can't get string with key %s, return null", key);
      }
      return null;
    }

    public int getInt(String key, int defaultValue) {
      Preconditions.checkNotNull(key);
      try {
        // For example, {"n":"12"} gives 12, while a missing key or {"n":"x"} is logged and returns
        // defaultValue.
        return json.get(key).getAsInt();
      } catch (Exception e) {
        Timber.w(e, "Can't get int value with key %s, return default value", key);
      }
      return defaultValue;
    }
  }
}
