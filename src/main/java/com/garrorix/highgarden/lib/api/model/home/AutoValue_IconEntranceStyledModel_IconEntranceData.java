/*
 * Holds an optional group section and a list of icon-entrance tabs, and converts them to and from
 * a JSON object with the keys group_section and tabs. Unlike the other payloads in this package,
 * write omits group_section when the section is null, but always writes tabs. read accepts the
 * keys in any order, skips unknown and null-valued ones, and passes null for anything absent.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_IconEntranceStyledModel_IconEntranceData extends $AutoValue_IconEntranceStyledModel_IconEntranceData {
  AutoValue_IconEntranceStyledModel_IconEntranceData(GroupSection groupSection, List<IconEntranceStyledModel.IconEntranceTab> tabs) {
    super(groupSection, tabs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<IconEntranceStyledModel.IconEntranceData> {
    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<List<IconEntranceStyledModel.IconEntranceTab>> tabsAdapter;

    public GsonTypeAdapter(Gson factory) {
      groupSectionAdapter = factory.getAdapter(GroupSection.class);
      // The TypeToken subclass keeps the element type, so each list entry is parsed by the
      // icon-entrance tab adapter.
      tabsAdapter = factory.getAdapter(new TypeToken<List<IconEntranceStyledModel.IconEntranceTab>>() {});
    }

    @Override
    public void write(JsonWriter out, IconEntranceStyledModel.IconEntranceData value) throws IOException {
      out.beginObject();
      // Only group_section is optional on output: a null section drops the key, while tabs is
      // written even when null.
      if (value.groupSection() != null) {
        out.name("group_section");
        groupSectionAdapter.write(out, value.groupSection());
      }
      out.name("tabs");
      tabsAdapter.write(out, value.tabs());
      out.endObject();
    }

    @Override
    public IconEntranceStyledModel.IconEntranceData read(com.google.gson.stream.JsonReader in) throws IOException {
      in.beginObject();
      GroupSection groupSection = null;
      List<IconEntranceStyledModel.IconEntranceTab> tabs = null;
      while (in.hasNext()) {
        String name = in.nextName();
        // A null value is consumed and ignored, so "group_section": null reads the same as an
        // absent key.
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (name) {
          case "group_section":
            groupSection = groupSectionAdapter.read(in);
            break;
          case "tabs":
            tabs = tabsAdapter.read(in);
            break;
          default:
            in.skipValue();
            break;
        }
      }
      in.endObject();
      return new AutoValue_IconEntranceStyledModel_IconEntranceData(groupSection, tabs);
    }
  }
}
