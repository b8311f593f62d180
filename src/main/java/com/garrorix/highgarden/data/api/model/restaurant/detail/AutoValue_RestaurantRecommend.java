/*
 * Converts RestaurantRecommend to and from a JSON object with the keys style, desc and data. desc
 * is a RestaurantStyledModel.ModelDesc and data is a RestaurantRecommend.RecommendData, each
 * handled by the adapter Gson resolves for that type. The GsonTypeAdapter fetches its three
 * delegates once at construction and keeps a default per field. read lays the keys it finds over
 * those defaults before calling the constructor, which forwards the values to the superclass. The
 * layout matches RestaurantProduct in this package and differs only in the type of data.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RestaurantRecommend extends $AutoValue_RestaurantRecommend {

  /**
   * Defaults set through the setters live in this adapter instance, so two adapters built from the
   * same Gson can parse the same JSON into different results.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantRecommend> {
    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<RestaurantStyledModel.ModelDesc> descAdapter;
    private final TypeAdapter<RestaurantRecommend.RecommendData> dataAdapter;
    private String defaultStyle = null;
    private RestaurantStyledModel.ModelDesc defaultDesc = null;
    private RestaurantRecommend.RecommendData defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(RestaurantStyledModel.ModelDesc.class);
      this.dataAdapter = gson.getAdapter(RestaurantRecommend.RecommendData.class);
    }

    /**
     * Each setter changes the default for every later read and returns this for chaining. A
     * default object is shared by every parsed value that falls back to it.
     */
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
    public void write(JsonWriter jsonWriter, RestaurantRecommend object) throws IOException {
      // A null object is written as a JSON null, which read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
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
    public RestaurantRecommend read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Local copies keep parsed values from overwriting the defaults held in the fields.
      String defaultStyle = this.defaultStyle;
      RestaurantStyledModel.ModelDesc defaultDesc = this.defaultDesc;
      RestaurantRecommend.RecommendData defaultData = this.defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null keeps the default, so {"style": null} yields defaultStyle.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated key is read again and its last value wins. Exceptions thrown by the delegates
        // propagate out of read.
        switch (_name) {
          case "style": {
            defaultStyle = styleAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            defaultDesc = descAdapter.read(jsonReader);
            break;
          }
          case "data": {
            defaultData = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            // An unknown key is skipped together with its whole value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For absent keys the defaults are used. For example, {} gives all three fields null unless
      // the setters changed them.
      return new AutoValue_RestaurantRecommend(
          defaultStyle, 
          defaultDesc, 
          defaultData);
    }
  }

  AutoValue_RestaurantRecommend(
      final String style, 
      final RestaurantStyledModel.ModelDesc desc, 
      final RestaurantRecommend.RecommendData data) {
    super(style, desc, data);
  }

}
