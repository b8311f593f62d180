/*
 * Converts the light-spot payload, a single list of light spots, to and from a JSON object with
 * the key lights. write always emits the key. read leaves the list null when the key is absent or
 * null and ignores any other key.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_ProductExpressLightSpotStyleModel_ExpressLightSpotData extends $AutoValue_ProductExpressLightSpotStyleModel_ExpressLightSpotData {

  AutoValue_ProductExpressLightSpotStyleModel_ExpressLightSpotData(
      List<LightSpot> lightSpots) {
    super(lightSpots);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductExpressLightSpotStyleModel.ExpressLightSpotData> {

    private final TypeAdapter<List<LightSpot>> lightSpotsAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The TypeToken keeps LightSpot as the element type, so each list entry is read and written
      // by that type's adapter.
      this.lightSpotsAdapter = gson.getAdapter(new TypeToken<List<LightSpot>>() {});
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, ProductExpressLightSpotStyleModel.ExpressLightSpotData object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("lights");
      lightSpotsAdapter.write(jsonWriter, object.lightSpots());

      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProductExpressLightSpotStyleModel.ExpressLightSpotData read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      List<LightSpot> lightSpots = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()
) {
        String _name = jsonReader.nextName();
        // Skipping a null value here means {"lights":null} and {} both give a null list, never an
        // empty one. An empty array [] gives an empty list.
        if(jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "lights":
            lightSpots = lightSpotsAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProductExpressLightSpotStyleModel_ExpressLightSpotData(
          lightSpots
      );
    };
  }

}
