/*
 * Gives Magazine a concrete form and a Gson TypeAdapter that reads and writes the group_section
 * object and the tabs list. The adapters for both nested values are fetched from the Gson instance
 * once, at construction, so GroupSection and Tab use whatever adapters that Gson resolves for
 * them.
 */
package com.garrorix.highgarden.lib.api.model.magazine;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("ALL")
 final class AutoValue_Magazine extends $AutoValue_Magazine {
  AutoValue_Magazine(
      GroupSection groupSection,
      List<Tab> tabs) {
    super(groupSection, tabs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Magazine> {
    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<List<Tab>> tabsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
      // The anonymous TypeToken subclass keeps the List<Tab> element type, which a plain class
      // literal cannot express, so Gson can choose the list adapter for Tab elements.
      this.tabsAdapter = gson.getAdapter(new TypeToken<List<Tab>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, Magazine object) throws IOException {
      jsonWriter.beginObject();
      // Null members are left out of the output rather than written as JSON null.
      if (object.groupSection() != null) {
        jsonWriter.name("group_section");
        groupSectionAdapter.write(jsonWriter, object.groupSection());
      }
      if (object.tabs() != null) {
        jsonWriter.name("tabs");
        tabsAdapter.write(jsonWriter, object.tabs());
      }
      jsonWriter.endObject();
    }

    @Override
    public Magazine read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      GroupSection groupSection = null;
      List<Tab> tabs = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is skipped, so the matching member stays null; keys other than
        // group_section and tabs are skipped as well.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "group_section": {
            groupSection = groupSectionAdapter.read(jsonReader);
            break;
          }
          case "tabs": {
            tabs = tabsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Magazine(groupSection, tabs);
    }
  }
}
