/*
 * Models a text entrance block: a "data" object with a group section and a list of tabs, each tab
 * holding just a title and an "enjoy_url" link. Both the JSON path and the hand-built path exist
 * at all three levels, and the builders are abstract classes rather than interfaces. Hand building
 * goes from the inside out: tabs first, then TextEntranceData from the section and the tab list,
 * then the outer model from style, styleId and that data.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
@SuppressWarnings("unused")
public abstract class TextEntranceStyledModel extends StyledModel {

    @SerializedName("data")
    public abstract TextEntranceData data();

    /**
     * Uses the $AutoValue_ builder, which the Gson-reading AutoValue_ class extends. Leaving
     * style, styleId or data unset makes build() throw IllegalStateException.
     */
    public static Builder builder() {
        return new $AutoValue_TextEntranceStyledModel.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder style(String style);

        public abstract Builder styleId(int styleId);

        public abstract Builder data(TextEntranceData data);

        public abstract TextEntranceStyledModel build();
    }

    public static TypeAdapter<TextEntranceStyledModel> typeAdapter(Gson gson) {
        return new AutoValue_TextEntranceStyledModel.GsonTypeAdapter(gson);
    }


    @AutoValue
    public abstract static class TextEntranceData {

        public static TypeAdapter<TextEntranceData> typeAdapter(Gson gson) {
            return new AutoValue_TextEntranceStyledModel_TextEntranceData.GsonTypeAdapter(gson);
        }

        /**
         * Builds the data level by hand; groupSection and tabs must both be set before build().
         */
        public static Builder builder() {
            return new $AutoValue_TextEntranceStyledModel_TextEntranceData.Builder();
        }

        @SerializedName("group_section")
        public abstract GroupSection groupSection();

        @SerializedName("tabs")
        public abstract List<TextEntranceTab> tabs();


        @AutoValue.Builder
        public abstract static class Builder {

            public abstract Builder groupSection(GroupSection groupSection);
            public abstract Builder tabs(List<TextEntranceTab> tabs);

            public abstract TextEntranceData build();
        }
    }

    /**
     * Unlike the tab types in the other home models, this one does not extend BaseStyledModelTab,
     * so title and enjoyUrl are its only properties, and both are required.
     */
    @AutoValue
    public abstract static class TextEntranceTab {

        public static Builder builder() {
            return new $AutoValue_TextEntranceStyledModel_TextEntranceTab.Builder();
        }

        public static TypeAdapter<TextEntranceTab> typeAdapter(Gson gson) {
            return new AutoValue_TextEntranceStyledModel_TextEntranceTab.GsonTypeAdapter(gson);
        }

        @SerializedName("title")
        public abstract String title();

        @SerializedName("enjoy_url")
        public abstract String enjoyUrl();


        @AutoValue.Builder
        public abstract static class Builder {

            public abstract Builder title(String title);

            /**
             * The url argument fills enjoyUrl(), which holds the value of the "enjoy_url" key when
             * the tab is parsed.
             */
            public abstract Builder enjoyUrl(String url);

            public abstract TextEntranceTab build();
        }

    }
}
