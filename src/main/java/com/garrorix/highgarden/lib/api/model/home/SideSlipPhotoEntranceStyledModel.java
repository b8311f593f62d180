/*
 * Parses a side-slip photo entrance block: a "data" object holding a group section and a "tabs"
 * array of titled entries, all held as immutable AutoValue values. Gson enters through
 * typeAdapter, which delegates the data and each tab to their nested adapters. groupSection() and
 * tabs() let callers skip data(). No builder exists, so parsing is the only way to obtain
 * instances.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class SideSlipPhotoEntranceStyledModel extends StyledModel {

    public static TypeAdapter<SideSlipPhotoEntranceStyledModel> typeAdapter(Gson gson) {
        return new AutoValue_SideSlipPhotoEntranceStyledModel.GsonTypeAdapter(gson);
    }

    @SerializedName("data")
    public abstract EntranceData data();

    /**
     * Both shortcuts forward to data(), which AutoValue guarantees non-null, so they return
     * exactly what the JSON supplied.
     */
    public GroupSection groupSection() {
        return data().groupSection();
    }


    public List<EntranceTab> tabs() {
        return data().tabs();
    }


    @AutoValue
    public abstract static class EntranceData {
        public static TypeAdapter<EntranceData> typeAdapter(Gson gson) {
            return new AutoValue_SideSlipPhotoEntranceStyledModel_EntranceData.GsonTypeAdapter(gson);
        }

        @SerializedName("group_section")
        public abstract GroupSection groupSection();

        @SerializedName("tabs")
        public abstract List<EntranceTab> tabs();
    }

    /**
     * A tab adds only a required "title" to what BaseStyledModelTab declares; a tab without it
     * fails during parsing.
     */
    @AutoValue
    public abstract static class EntranceTab extends BaseStyledModelTab {
        public static TypeAdapter<EntranceTab> typeAdapter(Gson gson) {
            return new AutoValue_SideSlipPhotoEntranceStyledModel_EntranceTab.GsonTypeAdapter(gson);
        }

        @SerializedName("title")
        public abstract String title();
    }
}
