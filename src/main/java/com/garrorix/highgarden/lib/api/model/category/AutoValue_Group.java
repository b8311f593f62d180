/*
 * Converts Group values to and from a JSON object whose section sits under group_section and whose
 * category list sits under tabs, not under the accessor name categories(). Writing leaves out any
 * key whose value is null; reading skips unknown keys and null values, so both properties can come
 * back null.
 */
package com.garrorix.highgarden.lib.api.model.category;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_Group extends $AutoValue_Group {

  AutoValue_Group(
      GroupSection groupSection,
      List<Category> categories) {
    super(groupSection, categories);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Group> {
    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<List<Category>> categoriesAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
      // The TypeToken keeps the element type List<Category>, so each element is handled by the
      // adapter the Gson instance gives for Category instead of being read as an untyped value.
      this.categoriesAdapter = gson.getAdapter(new TypeToken<List<Category>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, Group object) throws IOException {
      jsonWriter.beginObject();
      if (object.groupSection() != null) {
        jsonWriter.name("group_section");
        groupSectionAdapter.write(jsonWriter, object.groupSection());
      }
      if (object.categories() != null) {
        jsonWriter.name("tabs");
        categoriesAdapter.write(jsonWriter, object.categories());
      }
      jsonWriter.endObject();
    }

    @Override
    public Group read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      GroupSection groupSection = null;
      List<Category> categories = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "group_section":
            groupSection = groupSectionAdapter.read(jsonReader);
            break;
          case "tabs":
            // The whole JSON array is read here; if the tabs key appears twice, the later list
            // replaces the earlier one.
            categories = categoriesAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_Group(
          groupSection,
          categories);
    }
  }
}
