/*
 * Converts NewUserApiResult.NewUserCoupon to and from a JSON object with the keys amount,
 * coupon_content, coupon_title and coupon_type, each mapped to the camel-case field of the same
 * words. The nested GsonTypeAdapter holds three String adapters and one CouponType adapter, all
 * fetched from Gson once in its constructor, plus a default per field that the chained setters
 * change. amount is kept as a String; with Gson's built-in String adapter, a JSON number such as
 * 9.9 is read as the text "9.9". read and write use the same four keys, so written output reads
 * back to the same values, except that null fields come back as their defaults.
 */
package com.garrorix.highgarden.data.api.model.newuser;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.CouponType;

import java.io.IOException;

final class AutoValue_NewUserApiResult_NewUserCoupon extends $AutoValue_NewUserApiResult_NewUserCoupon {

  AutoValue_NewUserApiResult_NewUserCoupon(
      String amount,
      String couponContent,
      String couponTitle,
      CouponType couponType) {
    super(amount, couponContent, couponTitle, couponType);
  }

  /**
   * TypeAdapter for {@link NewUserApiResult.NewUserCoupon}
   *
   */
  public static final class GsonTypeAdapter extends TypeAdapter<NewUserApiResult.NewUserCoupon> {

    private final TypeAdapter<String> amountAdapter;
    private final TypeAdapter<String> couponContentAdapter;
    private final TypeAdapter<String> couponTitleAdapter;
    private final TypeAdapter<CouponType> couponTypeAdapter;

    /**
     * All four defaults start null, so a coupon object missing a key has null for that field until
     * a setter supplies another value.
     */
    private String defaultAmount = null;
    private String defaultCouponContent = null;
    private String defaultCouponTitle = null;
    private CouponType defaultCouponType = null;

    public GsonTypeAdapter(Gson gson) {
      this.amountAdapter = gson.getAdapter(String.class);
      this.couponContentAdapter = gson.getAdapter(String.class);
      this.couponTitleAdapter = gson.getAdapter(String.class);
      this.couponTypeAdapter = gson.getAdapter(CouponType.class);
    }

    public GsonTypeAdapter setDefaultAmount(String defaultAmount) {
      this.defaultAmount = defaultAmount;
      return this;
    }

    public GsonTypeAdapter setDefaultCouponContent(String defaultCouponContent) {
      this.defaultCouponContent = defaultCouponContent;
      return this;
    }

    public GsonTypeAdapter setDefaultCouponTitle(String defaultCouponTitle) {
      this.defaultCouponTitle = defaultCouponTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultCouponType(CouponType defaultCouponType) {
      this.defaultCouponType = defaultCouponType;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, NewUserApiResult.NewUserCoupon object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("amount");
      amountAdapter.write(jsonWriter, object.amount());
      jsonWriter.name("coupon_content");
      couponContentAdapter.write(jsonWriter, object.couponContent());
      jsonWriter.name("coupon_title");
      couponTitleAdapter.write(jsonWriter, object.couponTitle());
      jsonWriter.name("coupon_type");
      // couponType is written through the adapter Gson supplies for CouponType, so its JSON form
      // depends on that adapter.
      couponTypeAdapter.write(jsonWriter, object.couponType());
      jsonWriter.endObject();
    }

    @Override
    public NewUserApiResult.NewUserCoupon read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String amount = defaultAmount;
      String couponContent = defaultCouponContent;
      String couponTitle = defaultCouponTitle;
      CouponType couponType = defaultCouponType;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls here means {"coupon_type": null} leaves couponType at defaultCouponType
        // instead of forcing null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched on their exact text: couponTitle or COUPON_TITLE falls to the default
        // case and is skipped.
        switch (_name) {
          case "amount": {
            amount = amountAdapter.read(jsonReader);
            break;
          }
          case "coupon_content": {
            couponContent = couponContentAdapter.read(jsonReader);
            break;
          }
          case "coupon_title": {
            couponTitle = couponTitleAdapter.read(jsonReader);
            break;
          }
          case "coupon_type": {
            couponType = couponTypeAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Three of the arguments are Strings, so the order amount, couponContent, couponTitle must
      // match the constructor's parameters; a swap would still compile.
      return new AutoValue_NewUserApiResult_NewUserCoupon(amount, couponContent, couponTitle, couponType);
    }
  }

}
