/*
 * Converts NewUserApiResult.CouponContent to and from JSON objects that hold a coupon list under
 * data and a CouponState under status. The nested GsonTypeAdapter gets a list adapter and a
 * CouponState adapter from Gson in its constructor and reuses them on every call. How a status
 * value maps to a CouponState is left to the adapter Gson supplies. read starts from the defaults
 * (an empty coupon list and a null state), replaces them with values that are present and
 * non-null, and builds the result through the constructor.
 */
package com.garrorix.highgarden.data.api.model.newuser;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.CouponState;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_NewUserApiResult_CouponContent extends $AutoValue_NewUserApiResult_CouponContent {

  AutoValue_NewUserApiResult_CouponContent(
      List<NewUserApiResult.NewUserCoupon> coupons,
      CouponState state) {
    super(coupons, state);
  }

  /**
   * TypeAdapter for {@link NewUserApiResult.CouponContent}
   *
   */
  public static final class GsonTypeAdapter extends TypeAdapter<NewUserApiResult.CouponContent> {

    private final TypeAdapter<List<NewUserApiResult.NewUserCoupon>> couponsAdapter;
    private final TypeAdapter<CouponState> stateAdapter;

    /**
     * Because the default is an empty list, a missing or null data key yields no coupons instead
     * of null; calling setDefaultCoupons(null) removes that guarantee.
     */
    private List<NewUserApiResult.NewUserCoupon> defaultCoupons = Collections.emptyList();
    private CouponState defaultState = null;

    public GsonTypeAdapter(Gson gson) {
      this.couponsAdapter = (TypeAdapter<List<NewUserApiResult.NewUserCoupon>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, NewUserApiResult.NewUserCoupon.class));
      this.stateAdapter = gson.getAdapter(CouponState.class);
    }

    public GsonTypeAdapter setDefaultCoupons(List<NewUserApiResult.NewUserCoupon> defaultCoupons) {
      this.defaultCoupons = defaultCoupons;
      return this;
    }

    public GsonTypeAdapter setDefaultState(CouponState defaultState) {
      this.defaultState = defaultState;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, NewUserApiResult.CouponContent object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The keys written here must stay equal to the case labels in read; otherwise written output
      // would read back as defaults.
      jsonWriter.name("data");
      couponsAdapter.write(jsonWriter, object.coupons());
      jsonWriter.name("status");
      stateAdapter.write(jsonWriter, object.state());
      jsonWriter.endObject();
    }

    @Override
    public NewUserApiResult.CouponContent read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<NewUserApiResult.NewUserCoupon> coupons = defaultCoupons;
      CouponState state = defaultState;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Example: {"data": null, "status": ...} yields the default coupon list together with the
        // status read by stateAdapter.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "data": {
            coupons = couponsAdapter.read(jsonReader);
            break;
          }
          case "status": {
            state = stateAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_NewUserApiResult_CouponContent(coupons, state);
    }
  }

}
