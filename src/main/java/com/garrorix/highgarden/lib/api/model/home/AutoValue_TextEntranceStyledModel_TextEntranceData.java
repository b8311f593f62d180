/*
 * Converts TextEntranceStyledModel.TextEntranceData to and from a JSON object with the keys
 * group_section and tabs. The nested GsonTypeAdapter gets one delegate adapter for the header and
 * one for the tab list when it is built. write always emits both keys in that order. read accepts
 * the keys in any order and collects them in local variables. It then hands them to this class's
 * constructor, which only forwards them to its superclass.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_TextEntranceStyledModel_TextEntranceData extends $AutoValue_TextEntranceStyledModel_TextEntranceData {

  AutoValue_TextEntranceStyledModel_TextEntranceData(
      final GroupSection groupSection,
      final List<TextEntranceStyledModel.TextEntranceTab> tabs) {
    super(groupSection, tabs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TextEntranceStyledModel.TextEntranceData> {
    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<List<TextEntranceStyledModel.TextEntranceTab>> tabsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
      // A TypeToken subclass keeps the element type TextEntranceTab, so Gson can pick the right
      // adapter for each list item; a plain List.class would lose it.
      this.tabsAdapter = gson.getAdapter(new TypeToken<List<TextEntranceStyledModel.TextEntranceTab>>() { });
    }

    public void write(JsonWriter jsonWriter, TextEntranceStyledModel.TextEntranceData object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("group_section");
      groupSectionAdapter.write(jsonWriter, object.groupSection());
      jsonWriter.name("tabs");
      tabsAdapter.write(jsonWriter, object.tabs());
      jsonWriter.endObject();
    }

    public TextEntranceStyledModel.TextEntranceData read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      GroupSection groupSection = null;
      List<TextEntranceStyledModel.TextEntranceTab> tabs = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is skipped instead of being passed to a delegate, so the field keeps its
        // null start value; if a key appears twice, the last non-null value wins.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "group_section": {
            groupSection = this.groupSectionAdapter.read(jsonReader);
            break;
          }
          case "tabs": {
            tabs = this.tabsAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped, so extra fields in the payload do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A key that was absent or null arrives here as null, for example {"tabs":[]} gives
      // groupSection null and an empty list.
      return new AutoValue_TextEntranceStyledModel_TextEntranceData(
          groupSection, 
          tabs);
    }
  }

}
