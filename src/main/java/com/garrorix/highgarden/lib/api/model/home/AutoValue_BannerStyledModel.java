/*
 * Concrete value class for BannerStyledModel, together with its Gson adapter mapping the fields
 * style, styleId and data to the JSON keys style, id and data. The adapter fetches one Gson
 * adapter per field at construction. It writes all three keys in a fixed order and reads keys in
 * any order.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_BannerStyledModel extends $AutoValue_BannerStyledModel {
  AutoValue_BannerStyledModel(String style, int styleId, BannerData data) {
    super(style, styleId, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BannerStyledModel> {
    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<Integer> styleIdAdapter;
    private final TypeAdapter<BannerData> dataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.styleIdAdapter = gson.getAdapter(Integer.class);
      this.dataAdapter = gson.getAdapter(BannerData.class);
    }

    @Override public void write(JsonWriter jsonWriter, BannerStyledModel object)
        throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      jsonWriter.name("id");
      // styleId is boxed to Integer here because the adapter is typed for Integer.
      styleIdAdapter.write(jsonWriter, object.styleId());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override public BannerStyledModel read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      int styleId = 0;
      String style = null;
      BannerData data = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value leaves the default in place; styleId stays 0 because it is a primitive int.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "style": {
            style = styleAdapter.read(jsonReader);
            break;
          }
          case "id": {
            // The Integer from the adapter is unboxed into the int local. JSON nulls never reach
            // this point because of the null check above.
            styleId = styleIdAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_BannerStyledModel(style, styleId, data);
    }
  }
}
