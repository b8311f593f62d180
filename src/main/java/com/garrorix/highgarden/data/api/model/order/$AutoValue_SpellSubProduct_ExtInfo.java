/*
 * Converts SpellSubProduct.ExtInfo values to and from JSON objects with the keys order_group_id,
 * order_id, share_url and new_user through the nested Gson adapter. The adapter gets one delegate
 * adapter per field from the Gson instance and keeps a fallback value per field that callers can
 * change with chained setters. read starts every field at its fallback, overwrites it only with
 * non-null JSON values, then builds the concrete value. The abstract class itself only passes its
 * four fields to its superclass constructor.
 */
package com.garrorix.highgarden.data.api.model.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_SpellSubProduct_ExtInfo extends $$AutoValue_SpellSubProduct_ExtInfo {

  $AutoValue_SpellSubProduct_ExtInfo(
          long orderGroupId,
          long orderId,
          String shareUrl,
          boolean isNewUser) {
    super(orderGroupId, orderId, shareUrl, isNewUser);
  }

  /**
   * The fallback fields are mutable state of the adapter instance, so a setter call changes every
   * later read through that same instance and never affects write.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SpellSubProduct.ExtInfo> {

    private final TypeAdapter<Long> orderGroupIdAdapter;
    private final TypeAdapter<Long> orderIdAdapter;
    private final TypeAdapter<String> shareUrlAdapter;
    private final TypeAdapter<Boolean> isNewUserAdapter;
    private long defaultOrderGroupId = 0;
    private long defaultOrderId = 0;
    private String defaultShareUrl = null;
    private boolean defaultIsNewUser = false;

    public GsonTypeAdapter(Gson gson) {
      this.orderGroupIdAdapter = gson.getAdapter(Long.class);
      this.orderIdAdapter = gson.getAdapter(Long.class);
      this.shareUrlAdapter = gson.getAdapter(String.class);
      this.isNewUserAdapter = gson.getAdapter(Boolean.class);
    }

    public GsonTypeAdapter setDefaultOrderGroupId(long defaultOrderGroupId) {
      this.defaultOrderGroupId = defaultOrderGroupId;
      return this;
    }

    public GsonTypeAdapter setDefaultOrderId(long defaultOrderId) {
      this.defaultOrderId = defaultOrderId;
      return this;
    }

    public GsonTypeAdapter setDefaultShareUrl(String defaultShareUrl) {
      this.defaultShareUrl = defaultShareUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultIsNewUser(boolean defaultIsNewUser) {
      this.defaultIsNewUser = defaultIsNewUser;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SpellSubProduct.ExtInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("order_group_id");
      orderGroupIdAdapter.write(jsonWriter, object.orderGroupId());
      jsonWriter.name("order_id");
      orderIdAdapter.write(jsonWriter, object.orderId());
      jsonWriter.name("share_url");
      shareUrlAdapter.write(jsonWriter, object.shareUrl());
      jsonWriter.name("new_user");
      isNewUserAdapter.write(jsonWriter, object.isNewUser());
      jsonWriter.endObject();
    }

    @Override
    public SpellSubProduct.ExtInfo read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null ExtInfo, not an object filled with fallbacks.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long orderGroupId = defaultOrderGroupId;
      long orderId = defaultOrderId;
      String shareUrl = defaultShareUrl;
      boolean isNewUser = defaultIsNewUser;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping an explicit null keeps the fallback, and it also stops a null boxed Long or
        // Boolean from being unboxed into the primitive locals, which would throw.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys may come in any order and a repeated key keeps its last value. For
        // {"order_id":7,"share_url":null} the result has orderId 7 and the fallback group id,
        // share URL and new-user flag.
        switch (_name) {
          case "order_group_id": {
            orderGroupId = orderGroupIdAdapter.read(jsonReader);
            break;
          }
          case "order_id": {
            orderId = orderIdAdapter.read(jsonReader);
            break;
          }
          case "share_url": {
            shareUrl = shareUrlAdapter.read(jsonReader);
            break;
          }
          case "new_user": {
            isNewUser = isNewUserAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, nested values included, so extra fields in the payload
          // do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SpellSubProduct_ExtInfo(
          orderGroupId,
          orderId,
          shareUrl,
          isNewUser);
    }
  }

}
