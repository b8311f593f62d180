/*
 * Models a single-line home-feed block parsed by Gson: "data" carries a group section and a list
 * of tabs that hold a video, entity name, description, price, original price and title. Two
 * convenience methods on the outer model reach into the group section so callers need not walk
 * data() themselves. No builders are declared, so values come only from parsing.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class RuleGroupSingleLine1StyledModel extends HomeStyledModel {

    public GroupSection getGroupSection() {
        return data().groupSection();
    }

    /**
     * Returns null instead of throwing when getGroupSection() is null. getGroupSection() is called
     * twice, and each call reads data() again; a null data() still throws NullPointerException.
     */
    public String traceMeta() {
        return getGroupSection() != null ? getGroupSection().traceMeta(): null;
    }

    @SerializedName(value = "data")
    public abstract RuleGroupSingleLine1Data data();

    public static TypeAdapter<RuleGroupSingleLine1StyledModel> typeAdapter(Gson gson) {
        return new AutoValue_RuleGroupSingleLine1StyledModel.GsonTypeAdapter(gson);
    }

    @AutoValue
    public abstract static class RuleGroupSingleLine1Data {

        @SerializedName(value = "group_section")
        public abstract GroupSection groupSection();

        @SerializedName(value = "tabs")
        public abstract List<RuleGroupSingleLine1Tab> tabs();

        public static TypeAdapter<RuleGroupSingleLine1Data> typeAdapter(Gson gson) {
            return new AutoValue_RuleGroupSingleLine1StyledModel_RuleGroupSingleLine1Data.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class RuleGroupSingleLine1Tab extends BaseStyledModelTab {

        /**
         * The accessor name videoUrl maps to the plain "video" key.
         */
        @SerializedName(value = "video")
        public abstract String videoUrl();

        @SerializedName(value = "entity_name")
        public abstract String entityName();

        @SerializedName(value = "desc")
        public abstract String desc();

        @SerializedName(value = "price")
        public abstract String price();

        @SerializedName(value = "original_price")
        public abstract String originalPrice();

        @SerializedName(value = "title")
        public abstract String title();

        public static TypeAdapter<RuleGroupSingleLine1Tab> typeAdapter(Gson gson) {
            return new AutoValue_RuleGroupSingleLine1StyledModel_RuleGroupSingleLine1Tab.GsonTypeAdapter(gson);
        }

    }

}
