/*
 * Converts MultipleEntranceStyledModel, a style name, a numeric style id and a nested
 * MultipleEntranceData, to and from JSON. The nested GsonTypeAdapter looks up one Gson adapter per
 * property when it is built. Its write method emits the keys style, id and data in that order. Its
 * read method accepts those keys in any order, fills locals and hands them to the package-private
 * constructor, which forwards them to the superclass.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

/**
 * Adds only a forwarding constructor and the nested Gson adapter on top of the superclass.
 */
final class AutoValue_MultipleEntranceStyledModel extends $AutoValue_MultipleEntranceStyledModel {
  AutoValue_MultipleEntranceStyledModel(
      final String style,
      final int styleId,
      final MultipleEntranceData data) {
    super(style, styleId, data);
  }

  /**
   * Typeadapter for {@link MultipleEntranceStyledModel}
   */
  public static final class GsonTypeAdapter extends TypeAdapter<MultipleEntranceStyledModel> {
    private final TypeAdapter<String> styleAdapter;

    private final TypeAdapter<Integer> styleIdAdapter;

    private final TypeAdapter<MultipleEntranceData> dataAdapter;

    /**
     * Adapters are resolved once here and reused for every read and write; the Integer adapter
     * handles the primitive styleId through boxing.
     */
    public GsonTypeAdapter(final Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.styleIdAdapter = gson.getAdapter(Integer.class);
      this.dataAdapter = gson.getAdapter(MultipleEntranceData.class);
    }

    /**
     * The Java property styleId goes out under the JSON key "id". style and data are written with
     * no null check, so what a null value produces depends on the adapters and on the writer's
     * null setting.
     */
    @Override public void write(final JsonWriter jsonWriter,
        final MultipleEntranceStyledModel object) throws IOException {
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
     * The reader must be positioned at an object. Keys may arrive in any order, and a repeated key
     * overwrites the earlier value.
     */
    @Override public MultipleEntranceStyledModel read(final JsonReader jsonReader)
        throws IOException {
      jsonReader.beginObject();
      String style = null;
      int styleId = 0;
      MultipleEntranceData data = null;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // When a value reports JsonToken.NULL the switch is skipped, so the local keeps its default:
        // null, or 0 for styleId. Absent keys behave the same way.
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
            // The boxed Integer is unboxed into the int local. A JSON null cannot reach this call
            // because the check above filters it out.
            styleId = this.styleIdAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = this.dataAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are consumed with skipValue, which keeps the reader aligned on the next
          // name.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // Consuming the closing brace lets a caller that is reading an enclosing array or object
      // continue from the right token.
      jsonReader.endObject();
      return new AutoValue_MultipleEntranceStyledModel(style, styleId, data);
    }
  }
}
