/*
 * Parses a rule-group block whose "data" object carries a group section and a "tabs" array of
 * title and description entries into immutable AutoValue values. There is no builder, so instances
 * come only from typeAdapter, which passes the nested data and tab objects to their own adapters.
 * getGroupSection() exposes the section directly, while the tab list is reached through
 * data().tabs().
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
@SuppressWarnings("unused")
public abstract class RuleGroupMultipleSideSlipColumnStyledModel extends StyledModel {

    public static TypeAdapter<RuleGroupMultipleSideSlipColumnStyledModel> typeAdapter(Gson gson) {
        return new AutoValue_RuleGroupMultipleSideSlipColumnStyledModel.GsonTypeAdapter(gson);
    }

    @SerializedName("data")
    public abstract RuleGroupMultipleSideSlipColumnData data();

    /**
     * Reads the section through data(), which cannot be null in a built instance, so this returns
     * whatever "group_section" held.
     */
    public GroupSection getGroupSection() {
        return data().groupSection();
    }


    @AutoValue
    public abstract static class RuleGroupMultipleSideSlipColumnData {

        public static TypeAdapter<RuleGroupMultipleSideSlipColumnData> typeAdapter(Gson gson) {
            return new AutoValue_RuleGroupMultipleSideSlipColumnStyledModel_RuleGroupMultipleSideSlipColumnData.GsonTypeAdapter(gson);
        }

        @SerializedName("tabs")
        public abstract List<RuleGroupMultipleSideSlipColumnTab> tabs();

        @SerializedName("group_section")
        public abstract GroupSection groupSection();
    }

    /**
     * Each tab adds only "title" and "desc" to the BaseStyledModelTab properties. Both are
     * required, so a tab that lacks either key fails during parsing.
     */
    @AutoValue
    public abstract static class RuleGroupMultipleSideSlipColumnTab extends BaseStyledModelTab {

        public static TypeAdapter<RuleGroupMultipleSideSlipColumnTab> typeAdapter(Gson gson) {
            return new AutoValue_RuleGroupMultipleSideSlipColumnStyledModel_RuleGroupMultipleSideSlipColumnTab.GsonTypeAdapter(gson);
        }

        @SerializedName("title")
        public abstract String title();

        @SerializedName("desc")
        public abstract String desc();


    }
}
