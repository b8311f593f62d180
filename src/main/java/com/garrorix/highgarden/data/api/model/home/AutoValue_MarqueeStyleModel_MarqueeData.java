/*
 * Converts the marquee data object, a group section plus a list of tabs, to and from JSON. The
 * list adapter is requested through a parameterized type token so that Gson knows the element
 * type, and each tab is then handled by whatever adapter Gson holds for the tab type. On read, a
 * missing or null "tabs" member keeps the default list, which starts as an empty list rather than
 * null. A missing or null "group_section" keeps its default, which starts as null.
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

final class AutoValue_MarqueeStyleModel_MarqueeData extends $AutoValue_MarqueeStyleModel_MarqueeData {
  AutoValue_MarqueeStyleModel_MarqueeData(
      GroupSection groupSection,
      List<MarqueeStyleModel.MarqueeTab> tabs) {
    super(groupSection, tabs);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<MarqueeStyleModel.MarqueeData> {
    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<List<MarqueeStyleModel.MarqueeTab>> tabsAdapter;
    private GroupSection defaultGroupSection = null;
    /**
     * Collections.emptyList() is an immutable list, and this adapter passes the same default
     * reference to every result whose JSON lacks "tabs". Nothing here copies it, so a list given
     * to setDefaultTabs is shared the same way.
     */
    private List<MarqueeStyleModel.MarqueeTab> defaultTabs = Collections.emptyList();
    public GsonTypeAdapter(Gson gson) {
      this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
      // List.class alone would lose the element type. The cast is unchecked because getAdapter on
      // this token returns an adapter typed by a wildcard, which is why the class suppresses
      // unchecked warnings.
      this.tabsAdapter = (TypeAdapter<List<MarqueeStyleModel.MarqueeTab>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, MarqueeStyleModel.MarqueeTab.class));
    }

    public GsonTypeAdapter setDefaultGroupSection(GroupSection defaultGroupSection) {
      this.defaultGroupSection = defaultGroupSection;
      return this;
    }

    public GsonTypeAdapter setDefaultTabs(List<MarqueeStyleModel.MarqueeTab> defaultTabs) {
      this.defaultTabs = defaultTabs;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, MarqueeStyleModel.MarqueeData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON keys are snake_case, unlike the camelCase accessors, and read must use the same
      // spellings for a round trip to work.
      jsonWriter.name("group_section");
      groupSectionAdapter.write(jsonWriter, object.groupSection());
      jsonWriter.name("tabs");
      // Both members are written every time, in this order. Whether a null value shows up in the
      // output depends on the writer's serializeNulls setting.
      tabsAdapter.write(jsonWriter, object.tabs());
      jsonWriter.endObject();
    }

    @Override
    public MarqueeStyleModel.MarqueeData read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      GroupSection groupSection = this.defaultGroupSection;
      List<MarqueeStyleModel.MarqueeTab> tabs = this.defaultTabs;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        peek = jsonReader.peek();
        // Example: {"group_section":null,"tabs":[]} keeps the default group section and sets tabs
        // to the parsed empty list instead of the default one.
        if (peek == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "group_section":
            groupSection = groupSectionAdapter.read(jsonReader);
            break;
          case "tabs":
            tabs = tabsAdapter.read(jsonReader);
            break;
          default:
            // Unrecognized keys are skipped with their whole value, so only the two known members
            // affect the result.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_MarqueeStyleModel_MarqueeData(groupSection, tabs);
    }
  }
}
