package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.d.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;
import java.util.List;

/**
 * Same shape as the multiple-content data: a section header and a list of product tabs, under
 * "group_section" and "tabs".
 */
final class AutoValue_GroupProductsStyledModel_GroupProductsData extends $AutoValue_GroupProductsStyledModel_GroupProductsData {

    AutoValue_GroupProductsStyledModel_GroupProductsData(final GroupSection groupSection,
                                                         final List<GroupProductsStyledModel.GroupProductsTab> tabs) {
        super(groupSection, tabs);
    }

    public static final class GsonTypeAdapter extends w<GroupProductsStyledModel.GroupProductsData> {
        private final w<GroupSection> groupSectionAdapter;
        private final w<List<GroupProductsStyledModel.GroupProductsTab>> tabsAdapter;

        public GsonTypeAdapter(f_2 gson) {
            this.groupSectionAdapter = gson.a(GroupSection.class);
            this.tabsAdapter = gson.a(new a_2<List<GroupProductsStyledModel.GroupProductsTab>>() {
            });
        }

        @Override
        public void write(c_2 jsonWriter, GroupProductsStyledModel.GroupProductsData object) throws IOException {
            // Both keys are written even when their value is null.
            jsonWriter.d();
            jsonWriter.a("group_section");
            groupSectionAdapter.write(jsonWriter, object.groupSection());
            jsonWriter.a("tabs");
            tabsAdapter.write(jsonWriter, object.tabs());
            jsonWriter.e();
        }

        @Override
        public GroupProductsStyledModel.GroupProductsData read(com.google.a.e.a_2 jsonReader) throws IOException {
            // Absent or null keys leave groupSection and tabs null. Callers get null, not an empty
            // list, when "tabs" is missing. Unknown keys set nothing.
            jsonReader.c();
            GroupSection groupSection = null;
            List<GroupProductsStyledModel.GroupProductsTab> tabs = null;
            while (jsonReader.e()) {
                String _name = jsonReader.g();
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
                    default: {
                        jsonReader.n();
                    }
                }
            }
            jsonReader.d();
            return new AutoValue_GroupProductsStyledModel_GroupProductsData(groupSection, tabs);
        }
    }
}
