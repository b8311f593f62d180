/*
 * Converts OperationEntranceStyledModel, a style name, a numeric style id and a nested
 * OperationEntranceData, to and from JSON. The GsonTypeAdapter fetches an adapter for each
 * property once, in its constructor. Its write method emits style, id and data in fixed order. Its
 * read method walks the object's keys in any order, keeps the last value seen per key and builds
 * the value through the package-private constructor.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

/**
 * Holds no state of its own; the constructor forwards all three values to the superclass.
 */
final class AutoValue_OperationEntranceStyledModel extends $AutoValue_OperationEntranceStyledModel {
  AutoValue_OperationEntranceStyledModel(
      final String style,
      final int styleId,
      final OperationEntranceData data) {
    super(style, styleId, data);
  }

  /**
   * Typeadapter for {@link OperationEntranceStyledModel}
   */
  public static final class GsonTypeAdapter extends TypeAdapter<OperationEntranceStyledModel> {
    private final TypeAdapter<String> styleAdapter;

    private final TypeAdapter<Integer> styleIdAdapter;

    private final TypeAdapter<OperationEntranceData> dataAdapter;

    /**
     * Adapters are looked up once per Gson instance and reused for every call; styleId relies on
     * the Integer adapter through boxing.
     */
    public GsonTypeAdapter(final Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.styleIdAdapter = gson.getAdapter(Integer.class);
      this.dataAdapter = gson.getAdapter(OperationEntranceData.class);
    }

    /**
     * The property styleId is written under the JSON key "id". style and data get no null check,
     * so a null one is passed to its adapter as is.
     */
    @Override public void write(final JsonWriter jsonWriter,
        final OperationEntranceStyledModel object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("style");
      this.styleAdapter.write(jsonWriter, object.style());
      jsonWriter.name("id");
      this.styleIdAdapter.write(jsonWriter, object.styleId());
      jsonWriter.name("data");
      this.dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    /**
     * beginObject throws if the reader is not at an object. Keys can come in any order, and a
     * duplicate replaces the earlier value.
     */
    @Override public OperationEntranceStyledModel read(final JsonReader jsonReader)
        throws IOException {
      jsonReader.beginObject();
      String style = null;
      int styleId = 0;
      OperationEntranceData data = null;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A JsonToken.NULL value bypasses the switch, so style and data stay null and styleId stays 0.
        // Missing keys give the same result.
        if(jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "style": {
            style = this.styleAdapter.read(jsonReader);
            break;
          }
          case "id": {
            // The boxed Integer from the adapter is unboxed into the int local. Nulls were already
            // filtered out before the switch.
            styleId = this.styleIdAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = this.dataAdapter.read(jsonReader);
            break;
          }
          // Any other key is skipped with its full value so the loop stays on the next name.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // Consuming the closing brace leaves an enclosing reader positioned after this object.
      jsonReader.endObject();
      return new AutoValue_OperationEntranceStyledModel(style, styleId, data);
    }
  }
}
