/*
 * Converts a GroupProductsStyledModel to and from a JSON object with the keys "style", "id" and
 * "data". "id" fills styleId, and "data" is handed to Gson's adapter for GroupProductsData. read
 * starts from the defaults set on the adapter, overwrites the members that appear non-null, and
 * skips unknown keys. write emits all three keys in that order.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_GroupProductsStyledModel extends $AutoValue_GroupProductsStyledModel {

  AutoValue_GroupProductsStyledModel(
      String style,
      final int styleId,
      GroupProductsStyledModel.GroupProductsData data) {
    super(style, styleId, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupProductsStyledModel> {
    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<Integer> styleIdAdapter;
    private final TypeAdapter<GroupProductsStyledModel.GroupProductsData> dataAdapter;
    private String defaultStyle = null;
    /**
     * styleId is a primitive int, so a missing or null "id" yields 0 unless setDefaultStyleId
     * chose another value.
     */
    private int defaultStyleId = 0;
    private GroupProductsStyledModel.GroupProductsData defaultData = null;
    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.styleIdAdapter = gson.getAdapter(Integer.class);
      this.dataAdapter = gson.getAdapter(GroupProductsStyledModel.GroupProductsData.class);
    }
    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }
    public GsonTypeAdapter setDefaultStyleId(int defaultStyleId) {
      this.defaultStyleId = defaultStyleId;
      return this;
    }
    public GsonTypeAdapter setDefaultData(GroupProductsStyledModel.GroupProductsData defaultData) {
      this.defaultData = defaultData;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, GroupProductsStyledModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      jsonWriter.name("id");
      // The int styleId is boxed for the Integer adapter, so "id" is always written as a number.
      styleIdAdapter.write(jsonWriter, object.styleId());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }
    @Override
    public GroupProductsStyledModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String style = this.defaultStyle;
      int styleId = this.defaultStyleId;
      GroupProductsStyledModel.GroupProductsData data = this.defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "style": {
            style = styleAdapter.read(jsonReader);
            // break here leaves only the switch; the while loop then moves on to the next name,
            // just as continue would.
            break;
          }
          case "id": {
            // The Integer result is unboxed into the int. It cannot be null, because null tokens
            // were skipped above, but a value the Integer adapter cannot parse as an int, such as
            // "abc", makes read throw.
            styleId = styleIdAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GroupProductsStyledModel(style, styleId, data);
    }
  }
}
