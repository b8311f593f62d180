/*
 * Converts the light-spot payload to and from a JSON object with a single key, lights, which holds
 * an array of LightSpot values. The nested adapter hands that array to Gson's List<LightSpot>
 * adapter. read starts from an empty-list default, so a missing or null lights key gives an empty
 * list instead of null unless setDefaultLightSpots changes the default.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_ProductExpressLightSpotStyleModel_ExpressLightSpotData extends $AutoValue_ProductExpressLightSpotStyleModel_ExpressLightSpotData {

  AutoValue_ProductExpressLightSpotStyleModel_ExpressLightSpotData(
      final List<LightSpot> lightSpots) {
    super(lightSpots);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductExpressLightSpotStyleModel.ExpressLightSpotData> {
    private final TypeAdapter<List<LightSpot>> lightSpotsAdapter;
    /**
     * Collections.emptyList() is immutable and shared; whenever lights is absent, read passes this
     * same reference to the constructor, so callers must not expect a list they can add to.
     */
    private List<LightSpot> defaultLightSpots = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      // getParameterized builds the List<LightSpot> type at runtime, and getAdapter then returns a
      // wildcard-typed adapter, which is why the cast is needed.
      this.lightSpotsAdapter = (TypeAdapter<List<LightSpot>>) gson.getAdapter(TypeToken.getParameterized(List.class, LightSpot.class));
    }

    public GsonTypeAdapter setDefaultLightSpots(List<LightSpot> defaultLightSpots) {
      this.defaultLightSpots = defaultLightSpots;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductExpressLightSpotStyleModel.ExpressLightSpotData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("lights");
      // The list is written as a JSON array under lights; each element is encoded by whatever
      // adapter Gson has for LightSpot.
      lightSpotsAdapter.write(jsonWriter, object.lightSpots());
      jsonWriter.endObject();
    }

    @Override
    public ProductExpressLightSpotStyleModel.ExpressLightSpotData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<LightSpot> lightSpots = this.defaultLightSpots;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // {"lights":null} is skipped here, so the result keeps the default list rather than null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "lights": {
            lightSpots = lightSpotsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProductExpressLightSpotStyleModel_ExpressLightSpotData(lightSpots);
    }
  }
}
