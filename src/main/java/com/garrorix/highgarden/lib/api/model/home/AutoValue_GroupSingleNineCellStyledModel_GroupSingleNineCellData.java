/*
 * Holds a group section and a list of nine-cell tabs, and converts them to and from a JSON object
 * with the keys group_section and tabs. The nested adapter gets its two delegate adapters once
 * from the Gson instance. Its write emits both keys in a fixed order, while read accepts them in
 * any order, ignores unknown keys and treats explicit nulls as absent.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellData extends $AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellData {
  AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellData(GroupSection groupSection, List<GroupSingleNineCellStyledModel.GroupSingleNineCellTab> tabs) {
    super(groupSection, tabs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupSingleNineCellStyledModel.GroupSingleNineCellData> {
    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<List<GroupSingleNineCellStyledModel.GroupSingleNineCellTab>> tabsAdapter;

    public GsonTypeAdapter(Gson factory) {
      groupSectionAdapter = factory.getAdapter(GroupSection.class);
      // The anonymous TypeToken subclass keeps the list's element type, so Gson returns an adapter
      // that reads each element as a nine-cell tab rather than as an untyped object.
      tabsAdapter = factory.getAdapter(new TypeToken<List<GroupSingleNineCellStyledModel.GroupSingleNineCellTab>>() {});
    }

    @Override
    public void write(JsonWriter out, GroupSingleNineCellStyledModel.GroupSingleNineCellData value) throws IOException {
      out.beginObject();
      out.name("group_section");
      // Both values go to their adapters even when null, so neither key is ever left out.
      groupSectionAdapter.write(out, value.groupSection());
      out.name("tabs");
      tabsAdapter.write(out, value.tabs());
      out.endObject();
    }

    @Override
    public GroupSingleNineCellStyledModel.GroupSingleNineCellData read(com.google.gson.stream.JsonReader in) throws IOException {
      in.beginObject();
      GroupSection groupSection = null;
      List<GroupSingleNineCellStyledModel.GroupSingleNineCellTab> tabs = null;
      while (in.hasNext()) {
        String name = in.nextName();
        // Checking for a JSON null before the switch means "tabs": null leaves the local at null,
        // just as if the key were missing.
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
      // Keys absent from the input reach the constructor as null, and a repeated key keeps its
      // last value.
      return new AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellData(groupSection, tabs);
    }
  }
}
