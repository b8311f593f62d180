/*
 * Holds a group section and a list of product tabs, and maps them to and from a JSON object with
 * the keys group_section and tabs. The delegate adapters are resolved once in the constructor.
 * Both write and read depend on them, and the whole object is written or parsed in one pass. On
 * read, keys may come in any order, unknown keys are skipped, and null-valued keys leave their
 * property null.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_GroupSingleProductStyledModel_GroupSingleProductData extends $AutoValue_GroupSingleProductStyledModel_GroupSingleProductData {
  AutoValue_GroupSingleProductStyledModel_GroupSingleProductData(GroupSection groupSection, List<GroupSingleProductStyledModel.GroupSingleProductTab> tabs) {
    super(groupSection, tabs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupSingleProductStyledModel.GroupSingleProductData> {
    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<List<GroupSingleProductStyledModel.GroupSingleProductTab>> tabsAdapter;

    public GsonTypeAdapter(Gson factory) {
      groupSectionAdapter = factory.getAdapter(GroupSection.class);
      // Because the TypeToken subclass captures the full generic List type, Gson can pick the
      // element adapter for product tabs.
      tabsAdapter = factory.getAdapter(new TypeToken<List<GroupSingleProductStyledModel.GroupSingleProductTab>>() {});
    }

    @Override
    public void write(JsonWriter out, GroupSingleProductStyledModel.GroupSingleProductData value) throws IOException {
      out.beginObject();
      out.name("group_section");
      // group_section and tabs are written without a null check, so a null value is passed
      // straight to its adapter.
      groupSectionAdapter.write(out, value.groupSection());
      out.name("tabs");
      tabsAdapter.write(out, value.tabs());
      out.endObject();
    }

    @Override
    public GroupSingleProductStyledModel.GroupSingleProductData read(com.google.gson.stream.JsonReader in) throws IOException {
      in.beginObject();
      GroupSection groupSection = null;
      List<GroupSingleProductStyledModel.GroupSingleProductTab> tabs = null;
      while (in.hasNext()) {
        String name = in.nextName();
        // Skipping JSON nulls here leaves the matching local at null, the same outcome as a
        // missing key.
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
      return new AutoValue_GroupSingleProductStyledModel_GroupSingleProductData(groupSection, tabs);
    }
  }
}
