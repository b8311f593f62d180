package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.d.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;
import java.util.List;

final class AutoValue_ActivityADStyledModel_ActivityADData extends $AutoValue_ActivityADStyledModel_ActivityADData {
  AutoValue_ActivityADStyledModel_ActivityADData(GroupSection groupSection,
      List<ActivityADStyledModel.ActivityADTab> tabs) {
    super(groupSection, tabs);
  }

  public static final class GsonTypeAdapter extends w<ActivityADStyledModel.ActivityADData> {
    private final w<GroupSection> groupSectionAdapter;
    private final w<List<ActivityADStyledModel.ActivityADTab>> tabsAdapter;

    public GsonTypeAdapter(f_2 gson) {
      this.groupSectionAdapter = gson.a(GroupSection.class);
      // The anonymous subclass keeps the List<ActivityADTab> type argument at runtime, which a
      // plain class literal cannot express.
      this.tabsAdapter = gson.a(new a_2<List<ActivityADStyledModel.ActivityADTab>>() {});
    }

    @Override public void write(c_2 jsonWriter,
        ActivityADStyledModel.ActivityADData object) throws IOException {
      jsonWriter.d();
      // group_section is left out when null, but tabs is always written, even when it is null.
      if (object.groupSection() != null) {
        jsonWriter.a("group_section");
        groupSectionAdapter.write(jsonWriter, object.groupSection());
      }
      jsonWriter.a("tabs");
      tabsAdapter.write(jsonWriter, object.tabs());
      jsonWriter.e();
    }

    @Override public ActivityADStyledModel.ActivityADData read(com.google.a.e.a_2 jsonReader)
        throws IOException {
      jsonReader.c();
      GroupSection groupSection = null;
      // Both stay null when their key is absent or null. Callers get a null tabs list, not an
      // empty one.
      List<ActivityADStyledModel.ActivityADTab> tabs = null;
      while (jsonReader.e()) {
        String _name = jsonReader.g();
        // Null values are passed over before the switch, so they never replace a value read
        // earlier for the same key.
        if (jsonReader.f() == b_2.NULL) {
          jsonReader.n();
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
          // Keys other than group_section and tabs are skipped.
          default: {
            jsonReader.n();
            break;
          }
        }
      }
      jsonReader.d();
      return new AutoValue_ActivityADStyledModel_ActivityADData(groupSection, tabs);
    }
  }
}
