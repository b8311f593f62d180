/*
 * Models a home-feed block that Gson reads from a "data" object holding a group section and a list
 * of tabs. Each tab adds only a title to the fields of BaseStyledModelTab. No builders are
 * declared, so values come from parsing alone.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class SideSlipPhotoEntranceStyledModel extends HomeStyledModel {


    public static TypeAdapter<SideSlipPhotoEntranceStyledModel> typeAdapter(Gson gson) {
        return new AutoValue_SideSlipPhotoEntranceStyledModel.GsonTypeAdapter(gson);
    }

    @SerializedName(value = "data")
    public abstract EntranceData data();

    /**
     * tabs() and groupSection() are shortcuts into data() and throw NullPointerException if it is
     * null.
     */
    public List<EntranceTab> tabs(){
        return data().tabs();
    }
    public GroupSection groupSection() {
        return data().groupSection();
    }

    @AutoValue
    public abstract static class EntranceData {



        @SerializedName(value = "group_section")
        public abstract GroupSection groupSection();

        @SerializedName(value = "tabs")
        public abstract List<EntranceTab> tabs();

        public static TypeAdapter<EntranceData> typeAdapter(Gson gson) {
            return new AutoValue_SideSlipPhotoEntranceStyledModel_EntranceData.GsonTypeAdapter(gson);
        }
    }

    /**
     * Element type of EntranceData.tabs().
     */
    @AutoValue
    public abstract static class EntranceTab extends BaseStyledModelTab{

        @SerializedName(value = "title")
        public abstract String title();

        public static TypeAdapter<EntranceTab> typeAdapter(Gson gson) {
            return new AutoValue_SideSlipPhotoEntranceStyledModel_EntranceTab.GsonTypeAdapter(gson);
        }
    }

}
