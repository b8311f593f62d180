/*
 * Builds Group values, each pairing one GroupSection with a list of Category, and converts them to
 * and from a JSON object with the keys "group_section" and "tabs" (the categories). Elements of
 * "tabs" go to the adapter Gson supplies for Category, and the section goes to the one for
 * GroupSection. Unlike the list defaults of ExpressProductCategory and FilterListData, the
 * categories default is null. A Group read without "tabs", or with "tabs": null, therefore has
 * null categories.
 */
package com.garrorix.highgarden.data.api.model.category;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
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
    private GroupSection defaultGroupSection = null;
    /**
     * The default is null rather than an empty list, so readers of categories() must handle null
     * unless setDefaultCategories supplies a list.
     */
    private List<Category> defaultCategories = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      
      groupSectionAdapter = gson.getAdapter(GroupSection.class);
      // The parameterized token makes Gson return a List adapter that passes each array element to
      // the Category adapter. The cast is unchecked because the token's type is a wildcard.
      categoriesAdapter = (TypeAdapter<List<Category>>) gson.getAdapter(TypeToken.getParameterized(List.class, Category.class));
    }

    public GsonTypeAdapter setDefaultGroupSection(GroupSection defaultGroupSection) {
      this.defaultGroupSection = defaultGroupSection;
      return this;
    }

    public GsonTypeAdapter setDefaultCategories(List<Category> defaultCategories) {
      this.defaultCategories = defaultCategories;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Group object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("group_section");
      groupSectionAdapter.write(jsonWriter, object.groupSection());
      jsonWriter.name("tabs");
      categoriesAdapter.write(jsonWriter, object.categories());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Group read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      GroupSection groupSection = defaultGroupSection;
      List<Category> categories = defaultCategories;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for either key is consumed and ignored, so that field keeps its default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
            case "group_section": {
            groupSection = groupSectionAdapter.read(jsonReader);
            break;
          }
            case "tabs": {
            categories = categoriesAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Any key absent from the input reaches the superclass constructor as its default value.
      return new AutoValue_Group(groupSection, categories);
    }
  }
}
