/*
 * Models the icon_entrance home block: Gson reads a data object with a group section and a list of
 * icon tabs. Each tab adds a title to the properties of BaseStyledModelTab. Only typeAdapter
 * factories are given, so these values come from JSON and have no builders. The outer groupSection
 * accessor reads through data, while tabs must be reached through data().tabs().
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class IconEntranceStyledModel extends HomeStyledModel {

    public static TypeAdapter<IconEntranceStyledModel> typeAdapter(Gson gson) {
        return new AutoValue_IconEntranceStyledModel.GsonTypeAdapter(gson);
    }

    @SerializedName("data")
    public abstract IconEntranceData data();

    public GroupSection groupSection() {
        return data().groupSection();
    }

    @AutoValue
    public static abstract class IconEntranceTab extends BaseStyledModelTab {

        @SerializedName("title")
        public abstract String title();

        public static TypeAdapter<IconEntranceTab> typeAdapter(Gson gson) {
            return new AutoValue_IconEntranceStyledModel_IconEntranceTab.GsonTypeAdapter(gson);
        }

    }

    @AutoValue
    public static abstract class IconEntranceData {

        @SerializedName("group_section")
        public abstract GroupSection groupSection();

        @SerializedName("tabs")
        public abstract List<IconEntranceTab> tabs();

        public static TypeAdapter<IconEntranceData> typeAdapter(Gson gson) {
            return new AutoValue_IconEntranceStyledModel_IconEntranceData.GsonTypeAdapter(gson);
        }
    }
}
