/*
 * Converts the single-field content record of a tips style to and from a JSON object with one
 * "desc" key. read starts from a settable default, ignores JSON nulls and skips unknown keys.
 * write always emits the key, even when desc is null.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TipsStyleModel_Content extends $AutoValue_TipsStyleModel_Content {

  public static final class GsonTypeAdapter extends TypeAdapter<TipsStyleModel.Content> {
    private final TypeAdapter<String> descAdapter;
    private String defaultDesc = null;

    public GsonTypeAdapter(Gson gson) {
      this.descAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns this for chaining; the new default applies to every later read through this adapter.
     */
    public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, TipsStyleModel.Content object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public TipsStyleModel.Content read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String desc = this.defaultDesc;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // When the key is absent or JSON null, desc keeps defaultDesc, so both {} and {"desc":
        // null} read with desc equal to defaultDesc.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "desc": {
            desc = descAdapter.read(jsonReader);
            break;
          }
          // Other keys are skipped whole.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TipsStyleModel_Content (
          desc);
    }
  }

  AutoValue_TipsStyleModel_Content(
      final String desc) {
    super(
        desc);
  }
}
