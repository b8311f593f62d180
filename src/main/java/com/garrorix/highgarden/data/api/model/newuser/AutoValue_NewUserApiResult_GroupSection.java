/*
 * Converts NewUserApiResult.GroupSection, a title and a description, to and from a JSON object
 * with the keys title and desc. The nested GsonTypeAdapter uses Gson's String adapter for both
 * fields and keeps a default for each, which read starts from; both defaults are null until their
 * setters are called.
 */
package com.garrorix.highgarden.data.api.model.newuser;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_NewUserApiResult_GroupSection extends $AutoValue_NewUserApiResult_GroupSection {

  AutoValue_NewUserApiResult_GroupSection(
      String title,
      String desc) {
    super(title, desc);
  }

  /**
   * TypeAdapter for {@link NewUserApiResult.GroupSection}
   *
   */
  public static final class GsonTypeAdapter extends TypeAdapter<NewUserApiResult.GroupSection> {

    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> descAdapter;

    private String defaultTitle = null;
    private String defaultDesc = null;

    public GsonTypeAdapter(Gson gson) {
      this.titleAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
    }

    /**
     * The setters return the adapter so they can be chained, and they change the defaults for
     * every later read on this instance.
     */
    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, NewUserApiResult.GroupSection object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.endObject();
    }

    @Override
    public NewUserApiResult.GroupSection read(JsonReader jsonReader) throws IOException {
      // A top-level null gives null; anything else must be a JSON object, or beginObject throws.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String title = defaultTitle;
      String desc = defaultDesc;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null title or desc value leaves that field at its default, and keys other than title
        // and desc are skipped.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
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
      return new AutoValue_NewUserApiResult_GroupSection(title, desc);
    }
  }

}
