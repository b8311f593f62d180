/*
 * Converts GroupSingleProductData values to and from a JSON object with the keys "group_section"
 * and "tabs", handing each value to an adapter taken from the supplied Gson instance. Reading
 * starts each field from a default held on the adapter. It replaces that default only for a key
 * that is present with a non-null value, and skips unknown keys. Writing always emits both keys in
 * the same order. The defaults are adapter state, so a setter call affects every later read on
 * that instance.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_GroupSingleProductStyledModel_GroupSingleProductData extends $AutoValue_GroupSingleProductStyledModel_GroupSingleProductData {

  AutoValue_GroupSingleProductStyledModel_GroupSingleProductData(
      final GroupSection groupSection,
      final List<GroupSingleProductStyledModel.GroupSingleProductTab> tabs) {
    super(groupSection, tabs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupSingleProductStyledModel.GroupSingleProductData> {
    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<List<GroupSingleProductStyledModel.GroupSingleProductTab>> tabsAdapter;
    /**
     * Used for group_section when the key is absent or explicitly null; it stays null unless
     * setDefaultGroupSection is called.
     */
    private GroupSection defaultGroupSection = null;
    /**
     * Fallback for tabs, so an input object without a usable "tabs" value yields this empty list
     * rather than null.
     */
    private List<GroupSingleProductStyledModel.GroupSingleProductTab> defaultTabs = Collections.emptyList();

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
      // A parameterized TypeToken is needed because List.class alone erases the element type, and
      // Gson would then not read each element as a GroupSingleProductTab; the cast is unchecked
      // for the same erasure reason.
      this.tabsAdapter = (TypeAdapter<List<GroupSingleProductStyledModel.GroupSingleProductTab>>) gson.getAdapter(TypeToken
          .getParameterized(List.class, GroupSingleProductStyledModel.GroupSingleProductTab.class));
    }

    /**
     * Setters return this so defaults can be chained after construction; they only affect reads
     * made afterwards.
     */
    public GsonTypeAdapter setDefaultGroupSection(GroupSection defaultGroupSection) {
      this.defaultGroupSection = defaultGroupSection;
      return this;
    }

    public GsonTypeAdapter setDefaultTabs(List<GroupSingleProductStyledModel.GroupSingleProductTab> defaultTabs) {
      this.defaultTabs = defaultTabs;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, GroupSingleProductStyledModel.GroupSingleProductData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("group_section");
      groupSectionAdapter.write(jsonWriter, object.groupSection());
      jsonWriter.name("tabs");
      tabsAdapter.write(jsonWriter, object.tabs());
      jsonWriter.endObject();
    }

    @Override
    public GroupSingleProductStyledModel.GroupSingleProductData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      GroupSection groupSection = defaultGroupSection;
      List<GroupSingleProductStyledModel.GroupSingleProductTab> tabs = defaultTabs;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and ignored, so {"tabs": null} keeps defaultTabs
        // instead of storing null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch(_name) {
          case "group_section": {
            groupSection = groupSectionAdapter.read(jsonReader);
            break;
          }
          case "tabs": {
            tabs = tabsAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognised keys have their whole value skipped, nested objects included, so extra
            // fields in the payload do not break parsing.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GroupSingleProductStyledModel_GroupSingleProductData(
          groupSection,
          tabs);
    }
  }
}
