/*
 * Converts ShopLightSpotData to and from a JSON object holding two arrays: lights, with LightSpot
 * entries, and text_array, with strings.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_ProductShopLightSpotStyleModel_ShopLightSpotData extends $AutoValue_ProductShopLightSpotStyleModel_ShopLightSpotData {

  AutoValue_ProductShopLightSpotStyleModel_ShopLightSpotData(final List<LightSpot> lightSpot, final List<String> textArray) {
    super(lightSpot, textArray);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductShopLightSpotStyleModel.ShopLightSpotData> {
    private final TypeAdapter<List<LightSpot>> lightSpotAdapter;
    private final TypeAdapter<List<String>> textArrayAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The TypeToken subclasses keep the element types, so the Gson gives list adapters that
      // parse each element with its LightSpot or String adapter.
      this.lightSpotAdapter = gson.getAdapter(new TypeToken<List<LightSpot>>() { });
      this.textArrayAdapter = gson.getAdapter(new TypeToken<List<String>>() { });
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductShopLightSpotStyleModel.ShopLightSpotData object) throws IOException {
      jsonWriter.beginObject();
      // The JSON key lights feeds lightSpot; both arrays are written every time, with no null
      // check on either.
      jsonWriter.name("lights");
      lightSpotAdapter.write(jsonWriter, object.lightSpot());
      jsonWriter.name("text_array");
      textArrayAdapter.write(jsonWriter, object.textArray());
      jsonWriter.endObject();
    }

    @Override
    public ProductShopLightSpotStyleModel.ShopLightSpotData read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      List<LightSpot> _lightSpot = null;
      List<String> _textArray = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null for either key leaves that list null, just as a missing key does.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "lights": {
            _lightSpot = lightSpotAdapter.read(jsonReader);
            break;
          }
          case "text_array": {
            _textArray = textArrayAdapter.read(jsonReader);
            break;
          }
          // Other keys are skipped whole, nested objects included.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The two lists are independent: for example, {"text_array":["a","b"]} gives lightSpot null
      // and a textArray of two strings.
      return new AutoValue_ProductShopLightSpotStyleModel_ShopLightSpotData(_lightSpot, _textArray);
    }
  }
}
