/*
 * Maps a RestaurantComment (a style string, a RestaurantStyledModel.ModelDesc and a CommentModel)
 * to and from a JSON object with keys "style", "desc" and "data". The GsonTypeAdapter delegates
 * each property to the adapter Gson returns for that property's class, so the nested desc and data
 * objects are handled by those adapters. Values that are absent or null in the input fall back to
 * defaults held on the adapter, which callers may change through chained setters before reading.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.data.api.model.feedback.list.CommentModel;

import java.io.IOException;

final class AutoValue_RestaurantComment extends $AutoValue_RestaurantComment {

  /**
   * Called only from read in the code shown. It forwards style, desc and data to the superclass in
   * that order.
   */
  AutoValue_RestaurantComment(
      String style,
      RestaurantStyledModel.ModelDesc desc,
      CommentModel data) {
    super(style, desc, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantComment> {
    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<RestaurantStyledModel.ModelDesc> descAdapter;
    private final TypeAdapter<CommentModel> dataAdapter;
    private String defaultStyle = null;
    private RestaurantStyledModel.ModelDesc defaultDesc = null;
    private CommentModel defaultData = null;

    /**
     * Adapters are looked up once here, so read and write use whatever Gson resolved for these
     * classes when this adapter was built.
     */
    public GsonTypeAdapter(Gson factory) {
      this.styleAdapter = factory.getAdapter(String.class);
      this.descAdapter = factory.getAdapter(RestaurantStyledModel.ModelDesc.class);
      this.dataAdapter = factory.getAdapter(CommentModel.class);
    }

    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    public GsonTypeAdapter setDefaultDesc(RestaurantStyledModel.ModelDesc defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    /**
     * Returns this, so several defaults can be set in one chained expression.
     */
    public GsonTypeAdapter setDefaultData(CommentModel defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RestaurantComment object) throws IOException {
      // Writes a JSON null for a null comment, keeping the write side symmetric with read.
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
    public RestaurantComment read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Throws if the next token is not an object start, such as an array or string.
      jsonReader.beginObject();
      String style = defaultStyle;
      RestaurantStyledModel.ModelDesc desc = defaultDesc;
      CommentModel data = defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is skipped instead of being assigned, so {"data":null} leaves data at
        // defaultData.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "style": {
            style = styleAdapter.read(jsonReader);
            continue;
          }
          case "desc": {
            desc = descAdapter.read(jsonReader);
            continue;
          }
          // The nested value is handed in full to the CommentModel adapter, which must consume
          // exactly that value for the loop to find the next name.
          case "data": {
            data = dataAdapter.read(jsonReader);
            continue;
          }
          // Any other key is skipped, so extra server fields do not cause a failure.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // All three properties may still be null here if no defaults were set and their keys were
      // missing.
      return new AutoValue_RestaurantComment(style, desc, data);
    }
  }
}
