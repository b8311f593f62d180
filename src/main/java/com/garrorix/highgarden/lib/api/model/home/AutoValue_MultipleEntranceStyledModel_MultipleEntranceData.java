/*
 * Maps MultipleEntranceData, an optional group section plus a list of tabs, to and from JSON. The
 * adapter caches a GroupSection adapter and a list adapter built from a TypeToken. Its write
 * method emits group_section only when it is present and always emits tabs. Its read method
 * collects both values in any key order before calling the constructor.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.lib.api.model.home.MultipleEntranceStyledModel.MultipleEntranceData;
import com.garrorix.highgarden.lib.api.model.home.MultipleEntranceStyledModel.MultipleEntranceTab;

import java.io.IOException;
import java.util.List;

final class AutoValue_MultipleEntranceStyledModel_MultipleEntranceData extends
    $AutoValue_MultipleEntranceStyledModel_MultipleEntranceData {
  AutoValue_MultipleEntranceStyledModel_MultipleEntranceData(
      final GroupSection groupSection,
      final List<MultipleEntranceTab> tabs) {
    super(groupSection, tabs);
  }

  /**
   * Typeadapter for {@link MultipleEntranceData}
   */
  public static final class GsonTypeAdapter extends TypeAdapter<MultipleEntranceData> {
    private final TypeAdapter<GroupSection> groupSectionAdapter;

    private final TypeAdapter<List<MultipleEntranceTab>> tabsAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
      // The anonymous TypeToken subclass keeps the element type MultipleEntranceTab, which
      // List.class alone would erase. Gson can therefore choose the right adapter for each tab.
      this.tabsAdapter = gson.getAdapter(new TypeToken<List<MultipleEntranceTab>>() {});
    }

    @Override public void write(final JsonWriter jsonWriter,
        final MultipleEntranceData object) throws IOException {
      jsonWriter.beginObject();
      // A null groupSection leaves the key out entirely, and read turns that absence back into
      // null.
      if(object.groupSection() != null) {
        jsonWriter.name("group_section");
        this.groupSectionAdapter.write(jsonWriter, object.groupSection());
      }
      // tabs has no null check and is always passed to the list adapter, even when the list is
      // null.
      jsonWriter.name("tabs");
      this.tabsAdapter.write(jsonWriter, object.tabs());
      jsonWriter.endObject();
    }

    /**
     * JsonReader is referenced by its full name because it is not imported here. beginObject
     * throws if the next token does not open an object.
     */
    @Override public MultipleEntranceData read(final com.google.gson.stream.JsonReader jsonReader)
        throws IOException {
      jsonReader.beginObject();
      GroupSection groupSection = null;
      List<MultipleEntranceTab> tabs = null;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // If a key is absent or its value reports JsonToken.NULL, that local stays null. A built
        // MultipleEntranceData can therefore hold a null tabs list.
        if(jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "group_section": {
            groupSection = this.groupSectionAdapter.read(jsonReader);
            break;
          }
          case "tabs": {
            // The list instance returned by the list adapter is stored as is and later handed to
            // the constructor.
            tabs = this.tabsAdapter.read(jsonReader);
            break;
          }
          // Unrecognized keys are skipped whole, including any nested object or array values.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_MultipleEntranceStyledModel_MultipleEntranceData(groupSection, tabs);
    }
  }
}
