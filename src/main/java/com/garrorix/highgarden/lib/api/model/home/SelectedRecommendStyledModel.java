/*
 * Models a curated recommendation block: a "data" object with a group section and a "tabs" array
 * of entries tagged by channel, tag and android_version. Every level can be parsed through
 * typeAdapter or assembled through newBuilder. Hand building goes from the inside out: tabs, then
 * RecommendData, then the outer model with style and styleId. The groupSection() and
 * recommendTabs() shortcuts both read through data().
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
@SuppressWarnings("unused")
public abstract class SelectedRecommendStyledModel extends StyledModel {

    public static TypeAdapter<SelectedRecommendStyledModel> typeAdapter(Gson gson) {
        return new AutoValue_SelectedRecommendStyledModel.GsonTypeAdapter(gson);
    }

    @SerializedName("data")
    public abstract RecommendData data();

    /**
     * Both shortcuts only forward to data(), so they return what was parsed or built into it and
     * never copy.
     */
    public GroupSection groupSection() {
        return data().groupSection();
    }

    public List<RecommendTab> recommendTabs() {
        return data().tabs();
    }

    /**
     * Uses the $AutoValue_ builder that the Gson-reading AutoValue_ class extends. build() throws
     * if style, styleId or data is left unset.
     */
    public static Builder newBuilder() {
        return new $AutoValue_SelectedRecommendStyledModel.Builder();
    }

    @AutoValue.Builder
    public interface Builder {
        Builder style(String style);

        Builder styleId(int styleId);

        Builder data(RecommendData data);

        SelectedRecommendStyledModel build();
    }

    @AutoValue
    public abstract static class RecommendData {

        public static TypeAdapter<RecommendData> typeAdapter(Gson gson) {
            return new AutoValue_SelectedRecommendStyledModel_RecommendData.GsonTypeAdapter(gson);
        }

        @SerializedName("group_section")
        public abstract GroupSection groupSection();

        @SerializedName("tabs")
        public abstract List<RecommendTab> tabs();

        public static Builder newBuilder() {
            return new $AutoValue_SelectedRecommendStyledModel_RecommendData.Builder();
        }

        @AutoValue.Builder
        public interface Builder {
            Builder groupSection(GroupSection groupSection);

            Builder tabs(List<RecommendTab> tabs);

            RecommendData build();
        }
    }

    @AutoValue
    public abstract static class RecommendTab extends BaseStyledModelTab {

        public static TypeAdapter<RecommendTab> typeAdapter(Gson gson) {
            return new AutoValue_SelectedRecommendStyledModel_RecommendTab.GsonTypeAdapter(gson);
        }

        /**
         * Besides the display text, each tab carries "channel", "tag" and "android_version" as
         * plain strings. This class does not interpret or compare them.
         */
        @SerializedName("channel")
        public abstract String channel();

        @SerializedName("tag")
        public abstract String tag();

        @SerializedName("title")
        public abstract String title();

        @SerializedName("desc")
        public abstract String desc();

        @SerializedName("android_version")
        public abstract String androidVersion();

        public static Builder newBuilder() {
            return new $AutoValue_SelectedRecommendStyledModel_RecommendTab.Builder();
        }


        @AutoValue.Builder
        public interface Builder {
            Builder channel(String channel);

            Builder tag(String tag);

            Builder title(String title);

            Builder desc(String desc);

            Builder androidVersion(String androidVersion);

            /**
             * imageUrl, enjoyUrl and urlType have no property in this class, so they set
             * properties inherited from BaseStyledModelTab. build() throws for any required
             * property left unset.
             */
            Builder imageUrl(String imageUrl);

            Builder enjoyUrl(String enjoyUrl);

            Builder urlType(String urlType);

            RecommendTab build();
        }
    }

}
