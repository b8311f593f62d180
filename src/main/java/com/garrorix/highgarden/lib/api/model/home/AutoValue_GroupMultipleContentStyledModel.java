/*
 * Concrete value class for GroupMultipleContentStyledModel and its Gson adapter, which maps style,
 * styleId and data to the JSON keys style, id and data. The adapter takes its three field adapters
 * from the Gson instance once, in the constructor. write always emits all three keys in that
 * order. read accepts them in any order, skipping nulls and unknown keys.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_GroupMultipleContentStyledModel extends $AutoValue_GroupMultipleContentStyledModel {
  AutoValue_GroupMultipleContentStyledModel(String style, int styleId,
      GroupMultipleContentData data) {
    super(style, styleId, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupMultipleContentStyledModel> {
    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<Integer> styleIdAdapter;
    private final TypeAdapter<GroupMultipleContentData> dataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      // Integer rather than int because Gson adapters work on boxed types; the value is unboxed in
      // read.
      this.styleIdAdapter = gson.getAdapter(Integer.class);
      this.dataAdapter = gson.getAdapter(GroupMultipleContentData.class);
    }

    @Override public void write(JsonWriter jsonWriter,
        GroupMultipleContentStyledModel object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      jsonWriter.name("id");
      styleIdAdapter.write(jsonWriter, object.styleId());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override public GroupMultipleContentStyledModel read(JsonReader jsonReader)
        throws IOException {
      jsonReader.beginObject();
      // styleId starts at 0, so an input without an id, or with id set to null, yields styleId 0.
      int styleId = 0;
      String style = null;
      GroupMultipleContentData data = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "style": {
            style = styleAdapter.read(jsonReader);
            break;
          }
          case "id": {
            styleId = styleIdAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          // Skipping the value keeps the reader positioned at the next name. Without it, the next
          // nextName call would fail on an unread value.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GroupMultipleContentStyledModel(style, styleId, data);
    }
  }
}
