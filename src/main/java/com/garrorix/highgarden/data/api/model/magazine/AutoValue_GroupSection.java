/*
 * Adds the concrete GroupSection class and its Gson adapter, which writes an object with one
 * "desc" key and reads it back. Reading starts from a configurable default, replaces it when a
 * non-null "desc" value appears and skips every other key, then builds the section. If desc is
 * still null at that point, the constructor throws NullPointerException.
 */
package com.garrorix.highgarden.data.api.model.magazine;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_GroupSection extends $AutoValue_GroupSection {

  AutoValue_GroupSection(
      String desc) {
    super(desc);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupSection> {
    private final TypeAdapter<String> descAdapter;
    /**
     * Set through setDefaultDesc, and read copies it at the start of each object, so it applies to
     * reads made after it is set.
     */
    private String defaultDesc = null;

    public GsonTypeAdapter(Gson gson) {
      this.descAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, GroupSection object) throws IOException {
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
    public GroupSection read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String desc = this.defaultDesc;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and ignored, so {"desc": null} keeps the default
        // rather than clearing it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "desc": {
            desc = descAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GroupSection(
          desc);
    }
  }

}
