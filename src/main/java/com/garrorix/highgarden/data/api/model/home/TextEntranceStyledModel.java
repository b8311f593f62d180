/*
 * Models the home page's text-entrance block as AutoValue types that Gson can read and that code
 * can also assemble with builders. The outer model carries style, styleId and a TextEntranceData,
 * which holds a group section and a list of TextEntranceTab entries, each made of a title, an
 * enjoy URL and trace metadata. Assembly goes from the inside out: build each tab, then the data
 * with its tab list and group section, then the model.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 首页文字入口
 */
@AutoValue
public abstract class TextEntranceStyledModel extends HomeStyledModel{

    public static TypeAdapter<TextEntranceStyledModel> typeAdapter(Gson gson) {
        return new AutoValue_TextEntranceStyledModel.GsonTypeAdapter(gson);
    }

    /**
     * Named builder() here, unlike the newBuilder() factories of the other home models.
     */
    public static Builder builder() {
        return new $AutoValue_TextEntranceStyledModel.Builder();
    }

    @SerializedName(value = "data")
    public abstract TextEntranceData data();

    @AutoValue
    public abstract static class TextEntranceData {
        public static TypeAdapter<TextEntranceData> typeAdapter(Gson gson) {
            return new AutoValue_TextEntranceStyledModel_TextEntranceData.GsonTypeAdapter(gson);
        }

        public static Builder builder() {
            return new $AutoValue_TextEntranceStyledModel_TextEntranceData.Builder();
        }

        @SerializedName(value = "group_section")
        public abstract GroupSection groupSection();

        @SerializedName(value = "tabs")
        public abstract List<TextEntranceTab> tabs();


        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder tabs(List<TextEntranceTab> tab);
            public abstract Builder groupSection(GroupSection groupSection);
            public abstract TextEntranceData build();
        }
    }

    /**
     * Unlike the other tab types, this one does not extend BaseStyledModelTab. It declares title,
     * enjoyUrl and traceMeta itself and carries no other shared tab fields.
     */
    @AutoValue
    public abstract static class TextEntranceTab {

        public static TypeAdapter<TextEntranceTab> typeAdapter(Gson gson) {
            return new AutoValue_TextEntranceStyledModel_TextEntranceTab.GsonTypeAdapter(gson);
        }

        public static Builder builder() {
            return new $AutoValue_TextEntranceStyledModel_TextEntranceTab.Builder();
        }

        @SerializedName(value = "title")
        public abstract String title();

        @SerializedName(value = "enjoy_url")
        public abstract String enjoyUrl();

        @SerializedName(value = "trace_meta")
        public abstract String traceMeta();

        @AutoValue.Builder
        public abstract static class Builder {

            public abstract TextEntranceTab build();

            public abstract Builder title(String title);
            public abstract Builder enjoyUrl(String enjoyUrl);
            public abstract Builder traceMeta(String traceMeta);
        }
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder style(String style);
        public abstract Builder styleId(int styleId);
        public abstract Builder data(TextEntranceData data);
        public abstract TextEntranceStyledModel build();
    }
}
