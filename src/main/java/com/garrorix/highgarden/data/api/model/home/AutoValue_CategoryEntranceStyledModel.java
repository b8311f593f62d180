/*
 * Maps a styled category-entrance model to a JSON object with the keys "style", "id" and "data".
 * The "id" key fills the styleId component, and "data" is delegated to Gson's adapter for
 * CategoryEntranceData. The nested adapter gets one sub-adapter per component from a Gson
 * instance, and optional setters install the fallback values that reading starts from. Writing
 * emits the three keys in a fixed order; reading accepts them in any order, skips unknown keys and
 * keeps the fallback for keys that are missing or null.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CategoryEntranceStyledModel extends $AutoValue_CategoryEntranceStyledModel {

  AutoValue_CategoryEntranceStyledModel(
      final String style,
      final int styleId,
      final CategoryEntranceStyledModel.CategoryEntranceData data) {
    super(style, styleId, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CategoryEntranceStyledModel> {

    private final TypeAdapter<String> styleAdapter;
    /**
     * A boxed Integer adapter serves the primitive styleId. Write autoboxes the int and read
     * unboxes the result, which never sees null because null tokens are consumed before this
     * adapter is called.
     */
    private final TypeAdapter<Integer> styleIdAdapter;
    private final TypeAdapter<CategoryEntranceData> dataAdapter;
    private String defaultStyle = null;
    /**
     * Zero unless changed, so input without "id", or with "id":null, gives styleId 0.
     */
    private int defaultStyleId = 0;
    private CategoryEntranceData defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.styleIdAdapter = gson.getAdapter(Integer.class);
      this.dataAdapter = gson.getAdapter(CategoryEntranceData.class);
    }

    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    public GsonTypeAdapter setDefaultStyleId(int defaultStyleId) {
      this.defaultStyleId = defaultStyleId;
      return this;
    }

    public GsonTypeAdapter setDefaultData(CategoryEntranceData defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CategoryEntranceStyledModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      // The component styleId is written under the key "id", which is the same key the read switch
      // matches; a "styleId" key in the input would be skipped as unknown.
      jsonWriter.name("id");
      styleIdAdapter.write(jsonWriter, object.styleId());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public CategoryEntranceStyledModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String style = defaultStyle;
      int styleId = defaultStyleId;
      CategoryEntranceData data = defaultData;
      // Duplicate keys are not rejected: the last non-null occurrence wins, so
      // {"style":"a","style":"b"} yields style "b".
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "style":
            style = styleAdapter.read(jsonReader);
            break;
          case "id":
            styleId = styleIdAdapter.read(jsonReader);
            break;
          case "data":
            data = dataAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_CategoryEntranceStyledModel(style, styleId, data);
    }
  }
}
