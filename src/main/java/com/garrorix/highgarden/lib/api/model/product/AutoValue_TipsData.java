/*
 * Holds express policies, shop tips and phone numbers, with a Gson TypeAdapter that maps them to
 * the JSON keys express, contents and restaurant_phone_number. Each list gets its own adapter,
 * built from a TypeToken at construction. write omits express and restaurant_phone_number when
 * they are null but always emits contents. read treats all three keys as optional, leaving a list
 * null when its key is missing or its value is JSON null, and it skips any other key.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_TipsData extends $AutoValue_TipsData {

  AutoValue_TipsData(
      List<ExpressPolicy> expressPolicies,
      List<ShopTip> shopTips,
      List<String> phoneNumbers) {
    super(expressPolicies, shopTips, phoneNumbers);
  }

  /**
   * The element types are resolved through the supplied Gson, so ExpressPolicy and ShopTip are
   * parsed with whatever adapters it has registered for them.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<TipsData> {
    private final TypeAdapter<List<ExpressPolicy>> expressPoliciesAdapter;
    private final TypeAdapter<List<ShopTip>> shopTipsAdapter;
    private final TypeAdapter<List<String>> phoneNumbersAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.expressPoliciesAdapter = gson.getAdapter(new TypeToken<List<ExpressPolicy>>() {});
      this.shopTipsAdapter = gson.getAdapter(new TypeToken<List<ShopTip>>() {});
      this.phoneNumbersAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
    }

    @Override
    public void write(JsonWriter writer, TipsData object) throws IOException {
      writer.beginObject();
      if (object.expressPolicies() != null) {
        writer.name("express");
        expressPoliciesAdapter.write(writer, object.expressPolicies());
      }
      // contents has no null check: shopTips goes to its adapter as it is, even when it is null.
      writer.name("contents");
      shopTipsAdapter.write(writer, object.shopTips());
      if (object.phoneNumbers() != null) {
        writer.name("restaurant_phone_number");
        phoneNumbersAdapter.write(writer, object.phoneNumbers());
      }
      writer.endObject();
    }

    @Override
    public TipsData read(com.google.gson.stream.JsonReader reader) throws IOException {
      reader.beginObject();
      List<ExpressPolicy> expressPolicies = null;
      List<ShopTip> shopTips = null;
      List<String> phoneNumbers = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Explicit nulls are skipped here, so an absent key and a null value both leave the list
        // null.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "express": {
            expressPolicies = expressPoliciesAdapter.read(reader);
            continue;
          }
          case "contents": {
            shopTips = shopTipsAdapter.read(reader);
            continue;
          }
          case "restaurant_phone_number": {
            phoneNumbers = phoneNumbersAdapter.read(reader);
            continue;
          }
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // The arguments follow the constructor's order (policies, tips, numbers), not the order in
      // which the keys appeared in the JSON.
      return new AutoValue_TipsData(
          expressPolicies,
          shopTips,
          phoneNumbers);
    }
  }
}
