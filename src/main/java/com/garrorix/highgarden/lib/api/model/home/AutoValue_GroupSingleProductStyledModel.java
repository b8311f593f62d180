/*
 * Pairs a style name and a numeric style id with a product-group payload, and converts the three
 * to and from a JSON object keyed style, id and data. The adapter's write emits all three keys in
 * that order. Its read accepts them in any order, skips unknown or null-valued keys, and builds
 * the model from whatever it found.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_GroupSingleProductStyledModel extends $AutoValue_GroupSingleProductStyledModel {
  AutoValue_GroupSingleProductStyledModel(String style, int styleId, GroupSingleProductStyledModel.GroupSingleProductData data) {
    super(style, styleId, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupSingleProductStyledModel> {
    private final TypeAdapter<String> styleAdapter;
    /**
     * This is Integer rather than int because Gson adapters work on reference types; the primitive
     * is boxed on write and unboxed on read.
     */
    private final TypeAdapter<Integer> styleIdAdapter;
    private final TypeAdapter<GroupSingleProductStyledModel.GroupSingleProductData> dataAdapter;

    public GsonTypeAdapter(Gson factory) {
      styleAdapter = factory.getAdapter(String.class);
      styleIdAdapter = factory.getAdapter(Integer.class);
      dataAdapter = factory.getAdapter(GroupSingleProductStyledModel.GroupSingleProductData.class);
    }

    @Override
    public void write(JsonWriter out, GroupSingleProductStyledModel value) throws IOException {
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
    public GroupSingleProductStyledModel read(JsonReader in) throws IOException {
      in.beginObject();
      String style = null;
      // Starts at 0, so a missing or null id produces styleId 0.
      int styleId = 0;
      GroupSingleProductStyledModel.GroupSingleProductData data = null;
      while (in.hasNext()) {
        String name = in.nextName();
        // This skip also protects the int: without it, "id": null would make the Integer adapter
        // return null, and unboxing that would throw NullPointerException.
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
      return new AutoValue_GroupSingleProductStyledModel(style, styleId, data);
    }
  }
}
