/*
 * Converts a recommendation module between JSON and a value with a style string, a ModelDesc and a
 * RecommendData. The adapter maps the keys 'style', 'desc' and 'data' one to one onto those
 * fields. The two nested objects are handed to the adapters Gson resolves for their types.
 */
package com.garrorix.highgarden.lib.api.model.restaurant.detail;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_RestaurantRecommend extends $AutoValue_RestaurantRecommend {

  AutoValue_RestaurantRecommend(
      final String style,
      final RestaurantStyledModel.ModelDesc desc,
      final RestaurantRecommend.RecommendData data) {
    super(style, desc, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantRecommend> {

    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<RestaurantStyledModel.ModelDesc> descAdapter;
    private final TypeAdapter<RestaurantRecommend.RecommendData> dataAdapter;
    /**
     * Defaults stand in for keys that are absent or null; all three start as null.
     */
    private String defaultStyle = null;
    private RestaurantStyledModel.ModelDesc defaultDesc = null;
    private RestaurantRecommend.RecommendData defaultData = null;

    public GsonTypeAdapter(final Gson gson) {
      styleAdapter = gson.getAdapter(String.class);
      descAdapter = gson.getAdapter(RestaurantStyledModel.ModelDesc.class);
      dataAdapter = gson.getAdapter(RestaurantRecommend.RecommendData.class);
    }

    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    public GsonTypeAdapter setDefaultDesc(RestaurantStyledModel.ModelDesc defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    public GsonTypeAdapter setDefaultData(RestaurantRecommend.RecommendData defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final RestaurantRecommend object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Fields are written in the order style, desc, data. A null module is written as a JSON null
      // instead.
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public RestaurantRecommend read(final JsonReader jsonReader) throws IOException {
      // Returns null for a JSON null. Otherwise it reads one object, and the order of its members
      // does not matter.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String style = defaultStyle;
      RestaurantStyledModel.ModelDesc desc = defaultDesc;
      RestaurantRecommend.RecommendData data = defaultData;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A null member keeps its default, so {"style":"x","data":null} yields data equal to
        // defaultData rather than a forced null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "style": {
            style = styleAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            desc = descAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          // Any other key is skipped along with its value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Any of the three values passed here may be null if neither the JSON nor the defaults
      // supplied it.
      return new AutoValue_RestaurantRecommend(style, desc, data);
    }
  }
}
