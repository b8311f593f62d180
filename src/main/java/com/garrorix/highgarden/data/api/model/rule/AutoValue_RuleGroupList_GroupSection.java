/*
 * Converts RuleGroupList.GroupSection, a value with one string, to and from a JSON object with a
 * single "desc" key. Reading starts from a default description, set through a chained setter, and
 * keeps that default when the key is absent or null.
 */
package com.garrorix.highgarden.data.api.model.rule;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RuleGroupList_GroupSection extends $AutoValue_RuleGroupList_GroupSection {

  AutoValue_RuleGroupList_GroupSection(
      String desc) {
    super(
        desc);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroupList.GroupSection> {
    private final TypeAdapter<String> descAdapter;
    private String defaultDesc = null;
    /**
     * The String adapter comes from the given Gson, so a custom String adapter registered there is
     * used.
     */
    public GsonTypeAdapter(Gson gson) {
      this.descAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns this adapter for chaining. The default applies to reads made after the call.
     */
    public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RuleGroupList.GroupSection object) throws IOException {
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
    public RuleGroupList.GroupSection read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The local copy keeps the configured default unchanged across reads.
      String defaultDesc = this.defaultDesc;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // With defaultDesc "none", {"desc":null,"title":"x"} reads as desc "none": the null is
        // consumed and "title" is skipped.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "desc":
            defaultDesc = descAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_RuleGroupList_GroupSection(
          defaultDesc);
    }
  }
}
