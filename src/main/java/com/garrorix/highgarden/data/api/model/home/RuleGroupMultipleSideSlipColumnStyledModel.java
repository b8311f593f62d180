/*
 * Holds a home-feed block whose "data" object pairs a group section with a list of tabs, and each
 * tab adds a title and a description to the fields of BaseStyledModelTab. Instances come only from
 * Gson parsing through the typeAdapter hooks, because none of the three types declares a builder.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class RuleGroupMultipleSideSlipColumnStyledModel extends HomeStyledModel {

    /**
     * Shortcut for data().groupSection(). It throws NullPointerException if data() is null, and
     * passes through a null group section unchanged.
     */
    public GroupSection getGroupSection() {
        return data().groupSection();
    }

    @SerializedName(value = "data")
    public abstract RuleGroupMultipleSideSlipColumnData data();

    public static TypeAdapter<RuleGroupMultipleSideSlipColumnStyledModel> typeAdapter(Gson gson) {
        return new AutoValue_RuleGroupMultipleSideSlipColumnStyledModel.GsonTypeAdapter(gson);
    }

    @AutoValue
    public abstract static class RuleGroupMultipleSideSlipColumnData {

        @SerializedName(value = "group_section")
        public abstract GroupSection groupSection();

        @SerializedName(value = "tabs")
        public abstract List<RuleGroupMultipleSideSlipColumnTab> tabs();

        public static TypeAdapter<RuleGroupMultipleSideSlipColumnData> typeAdapter(Gson gson) {
            return new AutoValue_RuleGroupMultipleSideSlipColumnStyledModel_RuleGroupMultipleSideSlipColumnData.GsonTypeAdapter(gson);
        }
    }

    /**
     * Element type of tabs(); it shares its remaining fields with the other home tab types through
     * BaseStyledModelTab.
     */
    @AutoValue
    public abstract static class RuleGroupMultipleSideSlipColumnTab extends BaseStyledModelTab {

        @SerializedName(value = "title")
        public abstract String title();

        @SerializedName(value = "desc")
        public abstract String desc();

        public static TypeAdapter<RuleGroupMultipleSideSlipColumnTab> typeAdapter(Gson gson) {
            return new AutoValue_RuleGroupMultipleSideSlipColumnStyledModel_RuleGroupMultipleSideSlipColumnTab.GsonTypeAdapter(gson);
        }

    }

}
