/*
 * Describes one home-feed block as immutable AutoValue values that Gson reads from JSON. The
 * block's "data" object holds a group section and a list of product tabs, and each tab carries an
 * entity name, description, price, original price, title and a ProductDisplay extension. Each of
 * the three nested levels (model, data, tab) has a typeAdapter hook for parsing and a newBuilder
 * for building instances in code.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.ui.category.model.ProductDisplay;

import java.util.List;

@AutoValue
public abstract class RecommendPrometheusStyledModel extends HomeStyledModel {

    @SerializedName(value = "data")
    public abstract RecommendPromethusData data();

    public static TypeAdapter<RecommendPrometheusStyledModel> typeAdapter(Gson gson) {
        return new AutoValue_RecommendPrometheusStyledModel.GsonTypeAdapter(gson);
    }

    public static Builder newBuilder() {
        // The builder is generated on the $AutoValue_ base class, and the Gson adapter is
        // generated on its AutoValue_ subclass, which is why typeAdapter and newBuilder use
        // different prefixes.
        return new $AutoValue_RecommendPrometheusStyledModel.Builder();
    }

    @AutoValue
    public abstract static class RecommendPromethusData {

        @SerializedName(value = "group_section")
        public abstract GroupSection groupSection();

        @SerializedName(value = "tabs")
        public abstract List<RecommendPromethusTab> tabs();

        public static TypeAdapter<RecommendPromethusData> typeAdapter(Gson gson) {
            return new AutoValue_RecommendPrometheusStyledModel_RecommendPromethusData.GsonTypeAdapter(gson);
        }

        public static Builder newBuilder() {
            return new $AutoValue_RecommendPrometheusStyledModel_RecommendPromethusData.Builder();
        }

        @AutoValue.Builder
        public interface Builder {
            RecommendPromethusData build();

            Builder groupSection(GroupSection groupSection);

            Builder tabs(List<RecommendPromethusTab> tabs);
        }
    }


    @AutoValue
    public abstract static class RecommendPromethusTab extends BaseStyledModelTab {

        @SerializedName(value = "entity_name")
        public abstract String entityName();

        @SerializedName(value = "desc")
        public abstract String desc();

        @SerializedName(value = "price")
        public abstract String price();

        /**
         * The accessor is named originPrice but reads the original_price key, so builders must
         * call originPrice(...).
         */
        @SerializedName(value = "original_price")
        public abstract String originPrice();

        @SerializedName(value = "title")
        public abstract String title();

        /**
         * Typed with the category screen's ProductDisplay, so this API model depends on a UI-layer
         * class.
         */
        @SerializedName(value = "ext")
        public abstract ProductDisplay ext();


        public static TypeAdapter<RecommendPromethusTab> typeAdapter(Gson gson) {
            return new AutoValue_RecommendPrometheusStyledModel_RecommendPromethusTab.GsonTypeAdapter(gson);
        }

        public static Builder newBuilder() {
            return new $AutoValue_RecommendPrometheusStyledModel_RecommendPromethusTab.Builder();
        }

        /**
         * imageUrl, enjoyUrl, urlType and traceMeta have no accessor here, so they set properties
         * inherited from BaseStyledModelTab. AutoValue needs a setter for each property, so a
         * property added to either class also needs a setter here.
         */
        @AutoValue.Builder
        public interface Builder {
            RecommendPromethusTab build();

            Builder imageUrl(String s);

            Builder enjoyUrl(String s);

            Builder entityName(String s);

            Builder desc(String s);

            Builder price(String s);

            Builder originPrice(String s);

            Builder title(String s);

            Builder ext(ProductDisplay s);

            Builder urlType(String s);

            Builder traceMeta(String s);
        }

    }

    /**
     * style and styleId set properties inherited from HomeStyledModel.
     */
    @AutoValue.Builder
    public interface Builder {
        RecommendPrometheusStyledModel build();

        Builder data(RecommendPromethusData s);

        Builder style(String s);

        Builder styleId(int s);
    }

}
