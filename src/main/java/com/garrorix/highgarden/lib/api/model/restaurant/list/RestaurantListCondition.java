/*
 * Describes a restaurant list's filter: the inherited condition properties plus a list of
 * categories. Each category is a small value that also serves as a search filter. Both types offer
 * a static factory returning their Gson adapter.
 */
package com.garrorix.highgarden.lib.api.model.restaurant.list;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.lib.api.model.search.RestaurantConditionBasic;
import com.garrorix.highgarden.lib.api.model.search.SearchFilter;

import java.util.List;

/**
 * Restaurant List Condition
 */
public abstract class RestaurantListCondition extends RestaurantConditionBasic {

    public static TypeAdapter<RestaurantListCondition> typeAdapter(final Gson gson) {
        return new AutoValue_RestaurantListCondition.GsonTypeAdapter(gson);
    }

    @SerializedName(value = "category")
    public abstract List<Category> category();

    /**
     * Category
     */
    public static abstract class Category implements SearchFilter {

        public static TypeAdapter<Category> typeAdapter(final Gson gson) {
            return new AutoValue_RestaurantListCondition_Category.GsonTypeAdapter(gson);
        }

        @SerializedName(value = "id")
        public abstract long id();

        @SerializedName(value = "name")
        public abstract String name();

        /**
         * A Category acts as a SearchFilter by returning its id as the filter id and its name as
         * the text.
         */
        @Override
        public long getId() {
            return id();
        }

        @Override
        public String getText() {
            return name();
        }

        /**
         * Categories carry no result count and are never areas, so getCount is fixed at 0 and
         * isArea at false.
         */
        @Override
        public int getCount() {
            return 0;
        }

        @Override
        public boolean isArea() {
            return false;
        }
    }
}
