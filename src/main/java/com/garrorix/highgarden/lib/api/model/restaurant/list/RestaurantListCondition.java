package com.garrorix.highgarden.lib.api.model.restaurant.list;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;
import com.garrorix.highgarden.lib.api.model.search.RestaurantConditionBasic;
import com.garrorix.highgarden.lib.api.model.search.SearchFilter;

import java.util.List;

/**
 * Restaurant List Condition
 */
public abstract class RestaurantListCondition extends RestaurantConditionBasic {

    /**
     * Each call builds a new adapter from the given gson instance.
     */
    public static w<RestaurantListCondition> typeAdapter(final f_2 gson) {
        return new AutoValue_RestaurantListCondition.GsonTypeAdapter(gson);
    }

    @c_2(a = "category")
    public abstract List<Category> category();

    /**
     * Category
     */
    public static abstract class Category implements SearchFilter {

        public static w<Category> typeAdapter(final f_2 gson) {
            return new AutoValue_RestaurantListCondition_Category.GsonTypeAdapter(gson);
        }

        @c_2(a = "id")
        public abstract long id();

        @c_2(a = "name")
        public abstract String name();

        /**
         * getId and getText expose id and name through the SearchFilter view.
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
         * Always 0, because a category carries no count.
         */
        @Override
        public int getCount() {
            return 0;
        }

        /**
         * Always false, because a category is never treated as an area filter.
         */
        @Override
        public boolean isArea() {
            return false;
        }
    }
}
