/*
 * Models a home-feed topic block that Gson reads from a "data" object holding a group section and
 * a list of topic entries. Each WineTopic adds a title, description, tag, an enjoy_url_text string
 * and a background URL to the fields of BaseStyledModelTab. No builders are declared, so values
 * come only from parsing.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class WineTopicStyledModel extends HomeStyledModel {

    public static TypeAdapter<WineTopicStyledModel> typeAdapter(Gson gson) {
        return new AutoValue_WineTopicStyledModel.GsonTypeAdapter(gson);
    }

    @SerializedName(value = "data")
    public abstract WineTopicData data();

    /**
     * Shortcut for data().groupSection(); it throws NullPointerException if data() is null.
     */
    public GroupSection groupSection() {
        return data().groupSection();
    }

    @AutoValue
    public abstract static class WineTopicData {

        @SerializedName(value = "group_section")
        public abstract GroupSection groupSection();

        @SerializedName(value = "tabs")
        public abstract List<WineTopic> tabs();

        public static TypeAdapter<WineTopicData> typeAdapter(Gson gson) {
            return new AutoValue_WineTopicStyledModel_WineTopicData.GsonTypeAdapter(gson);
        }
    }

    /**
     * Element type of WineTopicData.tabs().
     */
    @AutoValue
    public static abstract class WineTopic extends BaseStyledModelTab {

        @SerializedName(value = "title")
        public abstract String title();

        @SerializedName(value = "desc")
        public abstract String desc();

        @SerializedName(value = "tag")
        public abstract String tag();

        @SerializedName(value = "enjoy_url_text")
        public abstract String enjoyUrlText();

        @SerializedName(value = "background_url")
        public abstract String backgroundUrl();

        public static TypeAdapter<WineTopic> typeAdapter(Gson gson) {
            return new AutoValue_WineTopicStyledModel_WineTopic.GsonTypeAdapter(gson);
        }
    }

}
