/*
 * Converts TabCategory values to and from a JSON object with a name string and two Group objects
 * under category and subject, each handled by the adapter the supplied Gson returns for Group.
 * Reading accepts keys in any order and leaves a missing or null key as null; unknown keys are
 * skipped.
 */
package com.garrorix.highgarden.lib.api.model.category;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TabCategory extends $AutoValue_TabCategory {

  AutoValue_TabCategory(
      Group category,
      String name,
      Group subject) {
    super(category, name, subject);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TabCategory> {
    private final TypeAdapter<Group> categoryAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Group> subjectAdapter;

    public GsonTypeAdapter(Gson gson) {
      // category and subject share the Group type but keep separate adapter fields so each JSON
      // key maps to its own property.
      this.categoryAdapter = gson.getAdapter(Group.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.subjectAdapter = gson.getAdapter(Group.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, TabCategory object) throws IOException {
      jsonWriter.beginObject();
      if (object.category() != null) {
        jsonWriter.name("category");
        categoryAdapter.write(jsonWriter, object.category());
      }
      // Unlike category and subject, name is always written, even when null, with the value left
      // to the String adapter.
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      if (object.subject() != null) {
        jsonWriter.name("subject");
        subjectAdapter.write(jsonWriter, object.subject());
      }
      jsonWriter.endObject();
    }

    @Override
    public TabCategory read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      Group category = null;
      String name = null;
      Group subject = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "category":
            category = categoryAdapter.read(jsonReader);
            break;
          case "name":
            name = nameAdapter.read(jsonReader);
            break;
          // A subject object is read with the same Group layout as category, namely group_section
          // and tabs.
          case "subject":
            subject = subjectAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_TabCategory(
          category,
          name,
          subject);
    }
  }
}
