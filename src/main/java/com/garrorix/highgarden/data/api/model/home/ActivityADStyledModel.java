/*
 * Abstract JSON model for an activity ad block: a data object holding an optional group section
 * and a list of tabs, where each tab adds a title to BaseStyledModelTab. Each type exposes a
 * static typeAdapter factory that gives Gson the matching nested GsonTypeAdapter.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class ActivityADStyledModel extends HomeStyledModel {

    public static TypeAdapter<ActivityADStyledModel> typeAdapter(Gson gson) {
        return new AutoValue_ActivityADStyledModel.GsonTypeAdapter(gson);
    }

    @SerializedName("data")
    public abstract ActivityADData data();

    /**
     * Shortcut through data(). It dereferences data(), so it needs a non-null data object.
     */
    public GroupSection groupSection() {
        return data().groupSection();
    }

    public abstract static class ActivityADData {

        public static TypeAdapter<ActivityADData> typeAdapter(Gson gson) {
            return new AutoValue_ActivityADStyledModel_ActivityADData.GsonTypeAdapter(gson);
        }

        @SerializedName("group_section")
        public abstract GroupSection groupSection();

        @SerializedName("tabs")
        public abstract List<ActivityADTab> tabs();
    }

    public abstract static class ActivityADTab extends BaseStyledModelTab {

        public static TypeAdapter<ActivityADTab> typeAdapter(Gson gson) {
            return new AutoValue_ActivityADStyledModel_ActivityADTab.GsonTypeAdapter(gson);
        }

        @SerializedName("title")
        public abstract String title();

    }

}
