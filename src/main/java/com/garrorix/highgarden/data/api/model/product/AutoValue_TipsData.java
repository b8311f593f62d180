/*
 * Holds the express policies, shop tips and phone numbers shown with a product, and maps them to
 * JSON through Gson. The nested adapter writes the three keys "express", "contents" and
 * "restaurant_phone_number". It reads an object back by matching those keys in any order, starting
 * from per-field defaults that the setters can supply. Each list is converted by an element
 * adapter fetched once from the Gson instance at construction.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_TipsData extends $AutoValue_TipsData {


  AutoValue_TipsData(
      final List<ExpressPolicy> expressPolicies,
      final List<ShopTip> shopTips,
      final List<String> phoneNumbers) {
    super(expressPolicies, shopTips, phoneNumbers);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TipsData> {
    /**
     * Element adapters are resolved in the constructor so that reads and writes never look them up
     * again.
     */
    private final TypeAdapter<List<ExpressPolicy>> expressPoliciesAdapter;
    private final TypeAdapter<List<ShopTip>> shopTipsAdapter;
    private final TypeAdapter<List<String>> phoneNumbersAdapter;
    /**
     * Defaults remain null unless a setter is called; they fill in any key the JSON omits or sets
     * to null.
     */
    private List<ExpressPolicy> defaultExpressPolicies = null;
    private List<ShopTip> defaultShopTips = null;
    private List<String> defaultPhoneNumbers = null;

    public GsonTypeAdapter(Gson gson) {
      this.expressPoliciesAdapter = (TypeAdapter<List<ExpressPolicy>>) gson.getAdapter(TypeToken.getParameterized(List.class, ExpressPolicy.class));
      this.shopTipsAdapter = (TypeAdapter<List<ShopTip>>) gson.getAdapter(TypeToken.getParameterized(List.class, ShopTip.class));
      this.phoneNumbersAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
    }

    /**
     * Each default setter returns this, so several defaults can be chained before the adapter is
     * used.
     */
    public GsonTypeAdapter setDefaultExpressPolicies(List<ExpressPolicy> defaultExpressPolicies) {
      this.defaultExpressPolicies = defaultExpressPolicies;
      return this;
    }

    public GsonTypeAdapter setDefaultShopTips(List<ShopTip> defaultShopTips) {
      this.defaultShopTips = defaultShopTips;
      return this;
    }

    public GsonTypeAdapter setDefaultPhoneNumbers(List<String> defaultPhoneNumbers) {
      this.defaultPhoneNumbers = defaultPhoneNumbers;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, TipsData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in a fixed order, but read accepts them in any order.
      jsonWriter.beginObject();
      jsonWriter.name("express");
      expressPoliciesAdapter.write(jsonWriter, object.expressPolicies());
      jsonWriter.name("contents");
      shopTipsAdapter.write(jsonWriter, object.shopTips());
      jsonWriter.name("restaurant_phone_number");
      phoneNumbersAdapter.write(jsonWriter, object.phoneNumbers());
      jsonWriter.endObject();
    }

    @Override
    public TipsData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start at the defaults. For example, an object with only "express" yields that
      // policy list plus the default tips and phone numbers.
      List<ExpressPolicy> expressPolicies = this.defaultExpressPolicies;
      List<ShopTip> shopTips = this.defaultShopTips;
      List<String> phoneNumbers = this.defaultPhoneNumbers;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, keeping the current value for that key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // The JSON names differ from the Java ones: "contents" fills the shop tips and
        // "restaurant_phone_number" fills the phone numbers.
        switch (_name) {
          case "express":
            expressPolicies = expressPoliciesAdapter.read(jsonReader);
            break;
          case "contents":
            shopTips = shopTipsAdapter.read(jsonReader);
            break;
          case "restaurant_phone_number":
            phoneNumbers = phoneNumbersAdapter.read(jsonReader);
            break;
          default:
            // Unknown keys are skipped together with their whole value.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // If a key repeats, its last non-null occurrence wins, because each case simply overwrites
      // the local.
      return new AutoValue_TipsData(expressPolicies, shopTips, phoneNumbers);
    }
  }
}
