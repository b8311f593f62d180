/*
 * Builds ExpressProductCategory.FilterList values, each pairing a style string with one nested
 * FilterListData, and converts them to and from a JSON object with the keys "style" and "data".
 * The nested object is handed whole to the adapter Gson supplies for FilterListData, so its inner
 * keys are handled there and not here.
 */
package com.garrorix.highgarden.data.api.model.category;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ExpressProductCategory_FilterList extends $AutoValue_ExpressProductCategory_FilterList {

  AutoValue_ExpressProductCategory_FilterList(
      String style,
      ExpressProductCategory.FilterListData data) {
    super(style, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ExpressProductCategory.FilterList> {

    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<ExpressProductCategory.FilterListData> dataAdapter;
    private String defaultStyle = null;
    /**
     * Both defaults are null. A reply without "data", or with "data": null, yields a FilterList
     * whose data() is null unless setDefaultData was called.
     */
    private ExpressProductCategory.FilterListData defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      
      styleAdapter = gson.getAdapter(String.class);
      // The data adapter is looked up by the FilterListData class, so the adapter registered with
      // this Gson decides how the nested object is parsed.
      dataAdapter = gson.getAdapter(ExpressProductCategory.FilterListData.class);
    }

    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    public GsonTypeAdapter setDefaultData(ExpressProductCategory.FilterListData defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ExpressProductCategory.FilterList object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      jsonWriter.name("data");
      // The nested data object is written by the same adapter that reads it, which keeps the
      // format symmetric.
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ExpressProductCategory.FilterList read(JsonReader jsonReader) throws IOException {
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String style = defaultStyle;
      ExpressProductCategory.FilterListData data = defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
            case "style": {
            style = styleAdapter.read(jsonReader);
            break;
          }
            case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any key other than "style" and "data" is skipped along with its whole value.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ExpressProductCategory_FilterList(style, data);
    }
  }
}
