/*
 * Models the link_message home block: a data object that holds a group section and a list of plain
 * tabs, each with only a title and a tag. MarqueeTab does not extend BaseStyledModelTab, so these
 * tabs carry no image or link fields. The outer model exposes the group section and its traceMeta
 * directly, so callers need not unwrap data.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class MarqueeStyleModel extends HomeStyledModel {

    public static TypeAdapter<MarqueeStyleModel> typeAdapter(Gson gson) {
        return new AutoValue_MarqueeStyleModel.GsonTypeAdapter(gson);
    }

    @SerializedName("data")
    public abstract MarqueeData data();

    public GroupSection groupSection() {
        return data().groupSection();
    }

    /**
     * Returns the section's traceMeta, or null when there is no group section. groupSection() is
     * called twice, and each call reads through data().
     */
    public String traceMeta() {
        return groupSection() != null ? groupSection().traceMeta() : null;
    }

    @AutoValue
    public static abstract class MarqueeTab {

        @SerializedName("title")
        public abstract String title();

        @SerializedName("tag")
        public abstract String tag();

        public static TypeAdapter<MarqueeTab> typeAdapter(Gson gson) {
            return new AutoValue_MarqueeStyleModel_MarqueeTab.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class MarqueeData {

        @SerializedName("group_section")
        public abstract GroupSection groupSection();

        @SerializedName("tabs")
        public abstract List<MarqueeTab> tabs();

        public static TypeAdapter<MarqueeData> typeAdapter(Gson gson) {
            return new AutoValue_MarqueeStyleModel_MarqueeData.GsonTypeAdapter(gson);
        }

    }
}
