/*
 * Models the rule_group_single_product_1 home block as immutable AutoValue values: the outer model
 * wraps one data object, which holds a group section and a list of product tabs. Gson decodes each
 * level with the adapter its typeAdapter method returns. The builder methods let code assemble the
 * same tree by hand: tabs first, then the data, then the outer model. Unlike the data and outer
 * model, every product field on a tab is optional.
 */
package com.garrorix.highgarden.data.api.model.home;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class GroupSingleProductStyledModel extends HomeStyledModel {

    public static TypeAdapter<GroupSingleProductStyledModel> typeAdapter(Gson gson) {
        return new AutoValue_GroupSingleProductStyledModel.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_GroupSingleProductStyledModel.Builder();
    }

    @SerializedName("data")
    public abstract GroupSingleProductData data();

    @AutoValue
    public static abstract class GroupSingleProductTab extends BaseStyledModelTab {

        @Nullable
        @SerializedName("title")
        public abstract String title();

        @Nullable
        @SerializedName("desc")
        public abstract String desc();

        @Nullable
        @SerializedName("entity_name")
        public abstract String entityName();

        /**
         * Prices are kept as strings, and nothing in this model parses them into numbers.
         */
        @Nullable
        @SerializedName("price")
        public abstract String price();

        /**
         * The JSON key is original_price, while the accessor and the builder setter are both named
         * originPrice.
         */
        @Nullable
        @SerializedName("original_price")
        public abstract String originPrice();

        @Nullable
        @SerializedName("tag")
        public abstract String tag();

        public static TypeAdapter<GroupSingleProductTab> typeAdapter(Gson gson) {
            return new AutoValue_GroupSingleProductStyledModel_GroupSingleProductTab.GsonTypeAdapter(gson);
        }

        public static Builder builder() {
            return new $AutoValue_GroupSingleProductStyledModel_GroupSingleProductTab.Builder();
        }

        /**
         * All ten setters accept null. The first four fill the properties inherited from
         * BaseStyledModelTab; the other six fill those declared above.
         */
        @AutoValue.Builder
        public static abstract class Builder {
            public abstract Builder imageUrl(@Nullable String imageUrl);

            public abstract Builder urlType(@Nullable String urlType);

            public abstract Builder enjoyUrl(@Nullable String enjoyUrl);

            public abstract Builder traceMeta(@Nullable String traceMeta);

            public abstract Builder title(@Nullable String title);

            public abstract Builder desc(@Nullable String desc);

            public abstract Builder entityName(@Nullable String entityName);

            public abstract Builder price(@Nullable String price);

            public abstract Builder originPrice(@Nullable String originPrice);

            public abstract Builder tag(@Nullable String tag);

            public abstract GroupSingleProductTab build();
        }
    }

    @AutoValue
    public static abstract class GroupSingleProductData {

        @SerializedName("group_section")
        public abstract GroupSection groupSection();

        @SerializedName("tabs")
        public abstract List<GroupSingleProductTab> tabs();

        public static TypeAdapter<GroupSingleProductData> typeAdapter(Gson gson) {
            return new AutoValue_GroupSingleProductStyledModel_GroupSingleProductData.GsonTypeAdapter(gson);
        }

        public static Builder builder() {
            return new $AutoValue_GroupSingleProductStyledModel_GroupSingleProductData.Builder();
        }

        @AutoValue.Builder
        public static abstract class Builder {
            public abstract Builder groupSection(GroupSection groupSection);

            public abstract Builder tabs(List<GroupSingleProductTab> tabs);

            public abstract GroupSingleProductData build();
        }
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder style(String style);

        public abstract Builder styleId(int id);

        public abstract Builder data(GroupSingleProductData data);

        public abstract GroupSingleProductStyledModel build();

    }
}
