package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.d.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;
import java.util.List;

/**
 * Data block for the single-line style: an optional group section plus a tab list.
 */
final class AutoValue_RuleGroupSingleLine1StyledModel_RuleGroupSingleLine1Data extends $AutoValue_RuleGroupSingleLine1StyledModel_RuleGroupSingleLine1Data {

  AutoValue_RuleGroupSingleLine1StyledModel_RuleGroupSingleLine1Data(
      GroupSection groupSection,
      List<RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab> tabs) {
    super(groupSection, tabs);
  }

  public static final class GsonTypeAdapter extends w<RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data> {
    private final w<GroupSection> groupSectionAdapter;
    private final w<List<RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab>> tabsAdapter;

    public GsonTypeAdapter(f_2 gson) {
      this.groupSectionAdapter = gson.a(GroupSection.class);
      // The anonymous subclass keeps the element type in its generic superclass for the adapter
      // lookup.
      this.tabsAdapter = gson.a(new a_2<List<RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab>>() {});
    }

    @Override
    public void write(c_2 jsonWriter, RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data object)
        throws IOException {
      jsonWriter.d();
      // group_section is left out when null; tabs is always written.
      if (object.groupSection() != null) {
        jsonWriter.a("group_section");
        this.groupSectionAdapter.write(jsonWriter, object.groupSection());
      }
      jsonWriter.a("tabs");
      this.tabsAdapter.write(jsonWriter, object.tabs());
      jsonWriter.e();
    }

    @Override
    public RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data read(com.google.a.e.a_2 jsonReader)
        throws IOException {
      // Absent or null keys leave these null when they are passed to the constructor.
      GroupSection readGroupSection = null;
      List<RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab> readTabs = null;
      jsonReader.c();
      while (jsonReader.e()) {
        String _name = jsonReader.g();
        // null values are skipped and keep the default
        if (jsonReader.f() == b_2.NULL) {
          jsonReader.n();
          continue;
        }
        // Unknown keys are passed over; a repeated key keeps its last value.
        switch (_name) {
          case "group_section": {
            readGroupSection = this.groupSectionAdapter.read(jsonReader);
            break;
          }
          case "tabs": {
            readTabs = this.tabsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.n();
            break;
          }
        }
      }
      jsonReader.d();
      return new AutoValue_RuleGroupSingleLine1StyledModel_RuleGroupSingleLine1Data(
          readGroupSection,
          readTabs);
    }
  }

}
