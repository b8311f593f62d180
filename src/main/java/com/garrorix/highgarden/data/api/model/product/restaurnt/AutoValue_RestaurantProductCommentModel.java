/*
 * Converts RestaurantProductCommentModel values to and from JSON objects with the keys "style",
 * "data" and "desc", handing each value to an adapter obtained from the Gson instance. The nested
 * adapter holds one default per field, and read starts from those defaults, so a key that is
 * absent or holds JSON null keeps its default. The setters change the defaults for every read that
 * starts afterwards and return the adapter so calls can be chained.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.feedback.list.CommentModel;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

final class AutoValue_RestaurantProductCommentModel extends $AutoValue_RestaurantProductCommentModel {

  /**
   * Package-private, so instances come from read below or from other code in the package; the
   * three values are passed to the superclass unchanged.
   */
  AutoValue_RestaurantProductCommentModel(final String style, final CommentModel commentData, final Map<String, String> desc) {
    super(style, commentData, desc);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantProductCommentModel> {

    private String defaultStyle = null;
    private CommentModel defaultCommentData = null;
    /**
     * An absent or null "desc" yields this empty map rather than null; the map from
     * Collections.emptyMap is immutable and is the same instance for every such read.
     */
    private Map<String, String> defaultDesc = Collections.emptyMap();

    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<CommentModel> commentDataAdapter;
    private final TypeAdapter<Map<String, String>> descAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.commentDataAdapter = gson.getAdapter(CommentModel.class);
      // TypeToken.getParameterized returns a wildcard token, so the adapter it yields has to be
      // cast to the Map<String, String> type.
      this.descAdapter = (TypeAdapter<Map<String, String>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, String.class));
    }

    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }
    public GsonTypeAdapter setDefaultCommentData(CommentModel defaultCommentData) {
      this.defaultCommentData = defaultCommentData;
      return this;
    }
    public GsonTypeAdapter setDefaultDesc(Map<String, String> defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RestaurantProductCommentModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      // The commentData property is written under the key "data", the same key that read maps back
      // to commentData, so a rename must change both places.
      jsonWriter.name("data");
      commentDataAdapter.write(jsonWriter, object.commentData());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.endObject();
    }

    @Override
    public RestaurantProductCommentModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults are copied into locals once per call, so each read uses the defaults set when it
      // began, and a key given twice ends with its last value.
      String defaultStyle = this.defaultStyle;
      CommentModel defaultCommentData = this.defaultCommentData;
      Map<String, String> defaultDesc = this.defaultDesc;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and the field keeps its default: {"style": null} with a default
        // of "x" yields style "x", not null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "style": {
            defaultStyle = styleAdapter.read(jsonReader);
            break;
          }
          case "data": {
            defaultCommentData = commentDataAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            defaultDesc = descAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();  // Skip next token. This adapter assumes your model matches the json response.
          }
        }
      }
      // endObject succeeds only after every member has been consumed, which holds because unknown
      // keys are skipped rather than left in the stream.
      jsonReader.endObject();
      return new AutoValue_RestaurantProductCommentModel(defaultStyle, defaultCommentData, defaultDesc);
    }
  }

}
