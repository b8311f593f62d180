/*
 * Converts GroupSection values to and from a JSON object holding only a title string. Writing
 * omits the title key when it is null, and reading skips null values and any other key, so {} and
 * {"title":null} both produce a section whose title is null.
 */
package com.garrorix.highgarden.lib.api.model.category;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_GroupSection extends $AutoValue_GroupSection {

  AutoValue_GroupSection(
      String title) {
    super(title);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupSection> {
    private final TypeAdapter<String> titleAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.titleAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, GroupSection object) throws IOException {
      jsonWriter.beginObject();
      if (object.title() != null) {
        jsonWriter.name("title");
        titleAdapter.write(jsonWriter, object.title());
      }
      jsonWriter.endObject();
    }

    @Override
    public GroupSection read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String title = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Peeking first lets a null be consumed without calling the String adapter, so a
        // present-but-null title behaves exactly like a missing one.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "title":
            title = titleAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_GroupSection(
          title);
    }
  }
}
