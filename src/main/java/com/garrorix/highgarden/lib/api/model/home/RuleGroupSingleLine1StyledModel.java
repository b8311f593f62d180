/*
 * Parses a single-line rule-group block: a "data" object with a group section and a "tabs" array
 * of priced product entries, all turned into immutable AutoValue values. Only Gson entry points
 * exist, with typeAdapter at each level delegating to the nested adapters. getGroupSection() gives
 * direct access to the section; the tabs stay under data().
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
@SuppressWarnings("unused")
public abstract class RuleGroupSingleLine1StyledModel extends StyledModel {

    public static TypeAdapter<RuleGroupSingleLine1StyledModel> typeAdapter(Gson gson) {
        return new AutoValue_RuleGroupSingleLine1StyledModel.GsonTypeAdapter(gson);
    }

    @SerializedName("data")
    public abstract RuleGroupSingleLine1Data data();

    /**
     * Shortcut through data() to the parsed "group_section"; it cannot hit a null data, since
     * AutoValue refuses one when the value is created.
     */
    public GroupSection getGroupSection() {
        return data().groupSection();
    }


    @AutoValue
    public abstract static class RuleGroupSingleLine1Data {

        public static TypeAdapter<RuleGroupSingleLine1Data> typeAdapter(Gson gson) {
            return new AutoValue_RuleGroupSingleLine1StyledModel_RuleGroupSingleLine1Data.GsonTypeAdapter(gson);
        }

        @SerializedName("tabs")
        public abstract List<RuleGroupSingleLine1Tab> tabs();

        @SerializedName("group_section")
        public abstract GroupSection groupSection();
    }

    /**
     * Prices are kept as the strings sent. The "original_price" key maps to originalPrice(), which
     * is spelled differently from originPrice() in the recommend-prometheus tab, so callers must
     * use the name of each type.
     */
    @AutoValue
    public abstract static class RuleGroupSingleLine1Tab extends BaseStyledModelTab {

        public static TypeAdapter<RuleGroupSingleLine1Tab> typeAdapter(Gson gson) {
            return new AutoValue_RuleGroupSingleLine1StyledModel_RuleGroupSingleLine1Tab.GsonTypeAdapter(gson);
        }

        @SerializedName("title")
        public abstract String title();

        @SerializedName("desc")
        public abstract String desc();

        @SerializedName("price")
        public abstract String price();

        @SerializedName("original_price")
        public abstract String originalPrice();

        @SerializedName("entity_name")
        public abstract String entityName();
    }
}
