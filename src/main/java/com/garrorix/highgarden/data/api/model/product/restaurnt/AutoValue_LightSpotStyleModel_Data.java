/*
 * Converts the Data value of LightSpotStyleModel, a list of Light entries, to and from a JSON
 * object whose only key is "lights". The adapter gets a list adapter for Light from Gson once at
 * construction. read starts from an immutable empty list unless a fallback was set, replaces it
 * with the parsed array when the key holds a non-null value, skips other keys and wraps the
 * result.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_LightSpotStyleModel_Data extends $AutoValue_LightSpotStyleModel_Data {

  AutoValue_LightSpotStyleModel_Data(
      final List<LightSpotStyleModel.Light> lightSpot) {
    super(lightSpot);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LightSpotStyleModel.Data> {
    private final TypeAdapter<List<LightSpotStyleModel.Light>> lightSpotAdapter;
    /**
     * An immutable empty list, so a missing or null "lights" yields an empty list rather than
     * null. A list passed to the setter is stored by reference and shared by every result that
     * falls back to it.
     */
    private List<LightSpotStyleModel.Light> defaultLightSpot = Collections.emptyList();

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.lightSpotAdapter = (TypeAdapter<List<LightSpotStyleModel.Light>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, LightSpotStyleModel.Light.class));
    }

    public GsonTypeAdapter setDefaultLightSpot(List<LightSpotStyleModel.Light> lightSpot) {
      this.defaultLightSpot = lightSpot;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, LightSpotStyleModel.Data object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON key is "lights" while the property is lightSpot; read's case label must use the
      // same key.
      jsonWriter.name("lights");
      lightSpotAdapter.write(jsonWriter, object.lightSpot());
      jsonWriter.endObject();
    }

    @Override
    public LightSpotStyleModel.Data read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<LightSpotStyleModel.Light> lightSpot = this.defaultLightSpot;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value keeps the fallback list, so {"lights": null} reads the same as {}.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "lights": {
            lightSpot = lightSpotAdapter.read(jsonReader);
            break;
          }
          // Any other key has its value skipped, so extra fields do not disturb parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LightSpotStyleModel_Data(
          lightSpot);
    }
  }
}
