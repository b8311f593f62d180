/*
 * Gives GroupSection a concrete form and a Gson TypeAdapter that streams it to and from JSON by
 * hand. The adapter writes a single desc key. When reading, it fills desc from that key, skips
 * every other key and any null value, then builds the object through the package-private
 * constructor.
 */
package com.garrorix.highgarden.lib.api.model.magazine;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("ALL")
 final class AutoValue_GroupSection extends $AutoValue_GroupSection {
  AutoValue_GroupSection(
      String desc) {
    super(desc);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupSection> {
    private final TypeAdapter<String> descAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.descAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, GroupSection object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.endObject();
    }

    @Override
    public GroupSection read(JsonReader jsonReader) throws IOException {
      // A missing or null desc key leaves desc as null, and unknown keys are skipped, so extra
      // fields in the JSON do not make the read fail.
      jsonReader.beginObject();
      String desc = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "desc": {
            desc = descAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GroupSection(desc);
    }
  }
}
