/*
 * Models a recommendation block whose "data" object carries a group section and a "tabs" array of
 * product entries. The same structure can be parsed or assembled by hand: typeAdapter at each
 * level serves Gson, and newBuilder at each level builds instances directly. Either route gives
 * the same immutable values. By hand, callers build the tabs first, then the data from a group
 * section and the tab list, then the outer model from style, styleId and that data.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
@SuppressWarnings("unused")
public abstract class RecommendPrometheusStyledModel extends StyledModel {

    public static TypeAdapter<RecommendPrometheusStyledModel> typeAdapter(Gson gson) {
        return new AutoValue_RecommendPrometheusStyledModel.GsonTypeAdapter(gson);
    }

    @SerializedName("data")
    public abstract RecommendPromethusData data();

    /**
     * Starts from the $AutoValue_ builder because the Gson adapter's AutoValue_ class extends that
     * class. build() fails unless style, styleId and data are all set.
     */
    public static Builder newBuilder() {
        return new $AutoValue_RecommendPrometheusStyledModel.Builder();
    }

    @AutoValue.Builder
    public interface Builder {
        Builder style(String style);

        Builder styleId(int styleId);

        Builder data(RecommendPromethusData data);

        RecommendPrometheusStyledModel build();

    }

    @AutoValue
    public abstract static class RecommendPromethusData {

        public static TypeAdapter<RecommendPromethusData> typeAdapter(Gson gson) {
            return new AutoValue_RecommendPrometheusStyledModel_RecommendPromethusData.GsonTypeAdapter(gson);
        }

        @SerializedName("group_section")
        public abstract GroupSection groupSection();

        @SerializedName("tabs")
        public abstract List<RecommendPromethusTab> tabs();

        /**
         * Builds the data level by hand; both groupSection and tabs are required before build().
         */
        public static Builder newBuilder() {
            return new $AutoValue_RecommendPrometheusStyledModel_RecommendPromethusData.Builder();
        }

        @AutoValue.Builder
        public interface Builder {
            Builder groupSection(GroupSection groupSection);

            Builder tabs(List<RecommendPromethusTab> tabs);

            RecommendPromethusData build();
        }
    }

    /**
     * Maps one product tab. The JSON keys are snake_case, so "original_price" arrives as
     * originPrice() and "entity_name" as entityName(). Prices stay as the strings sent.
     */
    @AutoValue
    public abstract static class RecommendPromethusTab extends BaseStyledModelTab {

        public static TypeAdapter<RecommendPromethusTab> typeAdapter(Gson gson) {
            return new AutoValue_RecommendPrometheusStyledModel_RecommendPromethusTab.GsonTypeAdapter(gson);
        }

        @SerializedName("title")
        public abstract String title();

        @SerializedName("price")
        public abstract String price();

        @SerializedName("original_price")
        public abstract String originPrice();

        @SerializedName("desc")
        public abstract String desc();

        @SerializedName("entity_name")
        public abstract String entityName();


        public static Builder newBuilder() {
            return new $AutoValue_RecommendPrometheusStyledModel_RecommendPromethusTab.Builder();
        }

        @AutoValue.Builder
        public interface Builder {
            Builder title(String title);

            Builder price(String price);

            Builder originPrice(String originPrice);

            Builder desc(String desc);

            /**
             * imageUrl, enjoyUrl and urlType match no property declared in this class, so they set
             * properties inherited from BaseStyledModelTab; AutoValue accepts a builder setter
             * only when it matches a property.
             */
            Builder imageUrl(String imageUrl);

            Builder enjoyUrl(String enjoyUrl);

            Builder entityName(String entityName);

            Builder urlType(String urlType);

            RecommendPromethusTab build();
        }
    }
}
