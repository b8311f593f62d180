/*
 * Defines the sort and area option lists returned for a restaurant search, with two nested element
 * types that both implement SearchFilter. Sort and Area map their JSON fields onto the shared
 * filter methods, so callers can handle either kind through one interface: getId comes from id,
 * getText from name and getTraceMeta from trace_meta. The two differ only in getCount and isArea,
 * which is how a caller tells them apart.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 辅助实体类，用于各类搜索筛选条件的解析
 */
public abstract class RestaurantConditionBasic {

    @SerializedName("sort")
    public abstract List<Sort> sort();

    @SerializedName("area")
    public abstract List<Area> area();

    public abstract static class Sort implements SearchFilter {

        public static TypeAdapter<Sort> typeAdapter(Gson gson) {
            return new AutoValue_RestaurantConditionBasic_Sort.GsonTypeAdapter(gson);
        }

        @SerializedName("alias")
        public abstract String alias();

        @SerializedName("id")
        public abstract long id();

        @SerializedName("name")
        public abstract String name();

        @SerializedName("trace_meta")
        public abstract String traceMeta();

        @Override
        public long getId() {
            return id();
        }

        @Override
        public String getText() {
            return name();
        }

        /**
         * Sort options carry no count, so this is fixed at 0.
         */
        @Override
        public int getCount() {
            return 0;
        }

        /**
         * false here and true in Area lets code holding only a SearchFilter know which list the
         * option came from.
         */
        @Override
        public boolean isArea() {
            return false;
        }

        @Override
        public String getTraceMeta() {
            return traceMeta();
        }
    }

    public abstract static class Area implements SearchFilter {

        public static TypeAdapter<Area> typeAdapter(Gson gson) {
            return new AutoValue_RestaurantConditionBasic_Area.GsonTypeAdapter(gson);
        }

        @SerializedName("id")
        public abstract long id();

        @SerializedName("name")
        public abstract String name();

        @SerializedName("sum")
        public abstract int sum();

        @SerializedName("trace_meta")
        public abstract String traceMeta();

        @Override
        public long getId() {
            return id();
        }

        @Override
        public String getText() {
            return name();
        }

        /**
         * The count comes from the JSON "sum" value; an area with sum 12 reports getCount() as 12.
         */
        @Override
        public int getCount() {
            return sum();
        }

        @Override
        public boolean isArea() {
            return true;
        }

        @Override
        public String getTraceMeta() {
            return traceMeta();
        }
    }
}
