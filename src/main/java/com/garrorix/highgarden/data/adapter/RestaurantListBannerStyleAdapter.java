/*
 * Maps RestaurantListBannerStyle to and from a JSON string for Gson. The overridden safe hooks
 * forward to writeBannerStyle and readBannerStyle, which convert through getStyle and
 * getBannerStyle.
 */
package com.garrorix.highgarden.data.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.restaurant.list.RestaurantListBannerStyle;
import com.garrorix.highgarden.data.json.NullSafeTypeAdapter;

import java.io.IOException;

public class RestaurantListBannerStyleAdapter extends NullSafeTypeAdapter<RestaurantListBannerStyle> {

  @Override
  public RestaurantListBannerStyle safeRead(JsonReader in) throws IOException {
    return readBannerStyle(in);
  }

  @Override
  public void safeWrite(JsonWriter out, RestaurantListBannerStyle value) throws IOException {
    writeBannerStyle(out, value);
  }

  public void writeBannerStyle(JsonWriter out, RestaurantListBannerStyle value) throws IOException {
    // The value is read back with nextString, so getStyle and getBannerStyle must agree on the
    // same text.
    out.value(value.getStyle());
  }

  public RestaurantListBannerStyle readBannerStyle(JsonReader in) throws IOException {
    // nextString also accepts a number token and returns its text, which is then passed to
    // getBannerStyle.
    String style = in.nextString();
    return RestaurantListBannerStyle.getBannerStyle(style);
  }
}
