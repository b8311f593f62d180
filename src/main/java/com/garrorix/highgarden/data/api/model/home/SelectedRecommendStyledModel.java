/*
 * Models the home page's selected-recommendation block as immutable AutoValue types that Gson can
 * read and builders can construct. The outer model wraps a RecommendData, and recommendTabs() and
 * groupSection() expose that data's tab list and group section directly. Each RecommendTab adds an
 * Android version, channel, description, tag and title to the shared tab fields, and rebinds
 * traceMeta to the "trace_meta" key.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 首页精选推荐
 */
@AutoValue
public abstract class SelectedRecommendStyledModel extends HomeStyledModel {

    @SerializedName(value = "data")
    public abstract RecommendData data();

    /**
     * Both shortcuts dereference data() without a check, so they throw NullPointerException when
     * data() is null.
     */
    public List<RecommendTab> recommendTabs() {
        return data().tabs();
    }

    public GroupSection groupSection() {
        return data().groupSection();
    }

    public static TypeAdapter<SelectedRecommendStyledModel> typeAdapter(Gson gson) {
        return new AutoValue_SelectedRecommendStyledModel.GsonTypeAdapter(gson);
    }


    public static Builder newBuilder() {
        // The builder is generated on the $AutoValue_ base class, and the Gson adapter is
        // generated on its AutoValue_ subclass.
        return new $AutoValue_SelectedRecommendStyledModel.Builder();
    }

    @AutoValue
    public abstract static class RecommendData {
        @SerializedName(value = "group_section")
        public abstract GroupSection groupSection();


        @SerializedName(value = "tabs")
        public abstract List<RecommendTab> tabs();

        public static TypeAdapter<RecommendData> typeAdapter(Gson gson) {
            return new AutoValue_SelectedRecommendStyledModel_RecommendData.GsonTypeAdapter(gson);
        }


        public static Builder newBuilder() {
            return new $AutoValue_SelectedRecommendStyledModel_RecommendData.Builder();
        }

        @AutoValue.Builder
        public interface Builder {
            RecommendData build();

            Builder groupSection(GroupSection groupSection);

            Builder tabs(List<RecommendTab> tabs);
        }
    }


    @AutoValue
    public abstract static class RecommendTab extends BaseStyledModelTab {

        @SerializedName(value = "android_version")
        public abstract String androidVersion();

        @SerializedName(value = "channel")
        public abstract String channel();

        @SerializedName(value = "desc")
        public abstract String desc();

        @SerializedName(value = "tag")
        public abstract String tag();

        @SerializedName(value = "title")
        public abstract String title();

        /**
         * Overrides the inherited traceMeta accessor to attach the "trace_meta" JSON key; the
         * builder's traceMeta(String) sets this same property.
         */
        @Override
        @SerializedName(value = "trace_meta")
        public abstract String traceMeta();

        public static TypeAdapter<RecommendTab> typeAdapter(Gson gson) {
            return new AutoValue_SelectedRecommendStyledModel_RecommendTab.GsonTypeAdapter(gson);
        }


        public static Builder newBuilder() {
            return new $AutoValue_SelectedRecommendStyledModel_RecommendTab.Builder();
        }


        /**
         * imageUrl, enjoyUrl and urlType have no accessor in this class, so they set properties
         * inherited from BaseStyledModelTab. Each property needs a setter here for the builder to
         * compile.
         */
        @AutoValue.Builder
        public interface Builder {

            RecommendTab build();

            Builder imageUrl(String s);

            Builder enjoyUrl(String s);

            Builder androidVersion(String s);

            Builder channel(String s);

            Builder desc(String s);

            Builder tag(String s);

            Builder title(String s);

            Builder urlType(String s);

            Builder traceMeta(String s);
        }

    }

    @AutoValue.Builder
    public interface Builder {
        SelectedRecommendStyledModel build();

        Builder data(RecommendData s);

        Builder style(String s);

        Builder styleId(int s);
    }

}
