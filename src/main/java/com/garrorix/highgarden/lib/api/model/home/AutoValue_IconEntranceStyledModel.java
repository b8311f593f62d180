/*
 * Pairs a style name and a numeric style id with an icon-entrance payload, and converts them to
 * and from a JSON object keyed style, id and data. The nested adapter gets its three delegates
 * from Gson once. write always emits all three keys in that order. read takes them in any order,
 * skips unknown or null-valued keys, then constructs the model.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_IconEntranceStyledModel extends $AutoValue_IconEntranceStyledModel {
  AutoValue_IconEntranceStyledModel(String style, int styleId, IconEntranceStyledModel.IconEntranceData data) {
    super(style, styleId, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<IconEntranceStyledModel> {
    private final TypeAdapter<String> styleAdapter;
    /**
     * Declared as Integer because adapters handle reference types; the int styleId is boxed when
     * written and unboxed when read.
     */
    private final TypeAdapter<Integer> styleIdAdapter;
    private final TypeAdapter<IconEntranceStyledModel.IconEntranceData> dataAdapter;

    public GsonTypeAdapter(Gson factory) {
      styleAdapter = factory.getAdapter(String.class);
      styleIdAdapter = factory.getAdapter(Integer.class);
      dataAdapter = factory.getAdapter(IconEntranceStyledModel.IconEntranceData.class);
    }

    @Override
    public void write(JsonWriter out, IconEntranceStyledModel value) throws IOException {
      out.beginObject();
      out.name("style");
      styleAdapter.write(out, value.style());
      out.name("id");
      styleIdAdapter.write(out, value.styleId());
      out.name("data");
      dataAdapter.write(out, value.data());
      out.endObject();
    }

    @Override
    public IconEntranceStyledModel read(JsonReader in) throws IOException {
      in.beginObject();
      String style = null;
      // Defaults to 0, so input with no id, or with id set to null, yields styleId 0.
      int styleId = 0;
      IconEntranceStyledModel.IconEntranceData data = null;
      while (in.hasNext()) {
        String name = in.nextName();
        // Without this skip, "id": null would reach the Integer adapter, return null and throw
        // NullPointerException when unboxed into the int.
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (name) {
          case "style":
            style = styleAdapter.read(in);
            break;
          case "id":
            styleId = styleIdAdapter.read(in);
            break;
          case "data":
            data = dataAdapter.read(in);
            break;
          default:
            in.skipValue();
            break;
        }
      }
      in.endObject();
      return new AutoValue_IconEntranceStyledModel(style, styleId, data);
    }
  }
}
