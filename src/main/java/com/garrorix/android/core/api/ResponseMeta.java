/*
 * Holds the optional error code, optional error message and free-form key/value data attached to
 * an ApiResponse, and is assembled through the nested builder. build hands the builder's own
 * JsonObject to the new meta. As a result, puts made on the same builder after build also appear
 * in metas already built.
 */
package com.garrorix.android.core.api;

import android.annotation.SuppressLint;

import com.google.gson.JsonObject;
import com.garrorix.android.common.util.Preconditions;

public class ResponseMeta {

  /**
   * Boxed, so an unset code stays null and ResponseJson leaves it out.
   */
  final Integer errorCode;
  final String errorMessage;
  final JsonObject data;

  ResponseMeta(ResponseMetaBuilder builder) {
    errorCode = builder.errorCode;
    errorMessage = builder.errorMessage;
    data = builder.data;
  }

  @SuppressLint("ERADICATE_FIELD_NOT_INITIALIZED")
  public static final class ResponseMetaBuilder {

    private Integer errorCode;
    private String errorMessage;
    private final JsonObject data = new JsonObject();

    public ResponseMetaBuilder setErrorMessage(String errorMessage) {
      this.errorMessage = Preconditions.checkNotNull(errorMessage);
      return this;
    }

    /**
     * Calling this again replaces the earlier code.
     */
    public ResponseMetaBuilder setErrorCode(int errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    /**
     * Keys are null-checked, and reusing a key replaces the earlier value whatever its type.
     */
    public ResponseMetaBuilder putInt(String key, int value) {
      data.addProperty(Preconditions.checkNotNull(key), value);
      return this;
    }

    public ResponseMetaBuilder putDouble(String key, double value) {
      data.addProperty(Preconditions.checkNotNull(key), value);
      return this;
    }

    /**
     * Gson stores a null value as JSON null under the key.
     */
    public ResponseMetaBuilder putString(String key, String value) {
      data.addProperty(Preconditions.checkNotNull(key), value);
      return this;
    }

    public ResponseMetaBuilder putBoolean(String key, boolean value) {
      data.addProperty(Preconditions.checkNotNull(key), value);
      return this;
    }

    public ResponseMeta build() {
      return new ResponseMeta(this);
    }
  }
}
