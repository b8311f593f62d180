/*
 * Serializes a restaurant list filter, made of sort, area and category lists, to and from JSON
 * with a Gson TypeAdapter. The constructor gets a typed list adapter for each element type. write
 * emits the three lists under the keys sort, area and category. read seeds each list with its
 * default and replaces it with any non-null value found in the object, then hands the lists to the
 * concrete constructor in the order sort, area, category.
 */
package com.garrorix.highgarden.lib.api.model.restaurant.list;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.lib.api.model.search.RestaurantConditionBasic;

import java.io.IOException;
import java.util.List;

/**
 * Passes the three lists to its superclass constructor unchanged and in the same order.
 */
final class AutoValue_RestaurantListCondition extends $AutoValue_RestaurantListCondition {

    AutoValue_RestaurantListCondition(
            final List<RestaurantConditionBasic.Sort> sort,
            final List<RestaurantConditionBasic.Area> area,
            final List<Category> category) {
        super(
                sort,
                area,
                category);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RestaurantListCondition> {
        private final TypeAdapter<List<RestaurantConditionBasic.Sort>> sortAdapter;
        private final TypeAdapter<List<RestaurantConditionBasic.Area>> areaAdapter;
        private final TypeAdapter<List<Category>> categoryAdapter;
        /**
         * Null defaults mean a filter read from {} has all three lists null, not empty.
         */
        private List<RestaurantConditionBasic.Sort> defaultSort = null;
        private List<RestaurantConditionBasic.Area> defaultArea = null;
        private List<Category> defaultCategory = null;

        public GsonTypeAdapter(final Gson gson) {
            // Each adapter is built from a parameterized TypeToken so list elements are read as
            // Sort, Area and Category objects rather than untyped maps.
            this.sortAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, RestaurantConditionBasic.Sort.class));
            this.areaAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, RestaurantConditionBasic.Area.class));
            this.categoryAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, Category.class));
        }

        /**
         * Each setter returns the adapter so calls can be chained; a default affects only reads
         * made after it is set.
         */
        @SuppressWarnings("unused")
        public GsonTypeAdapter setDefaultSort(final List<RestaurantConditionBasic.Sort> sort) {
            this.defaultSort = sort;
            return this;
        }

        @SuppressWarnings("unused")
        public GsonTypeAdapter setDefaultArea(final List<RestaurantConditionBasic.Area> area) {
            this.defaultArea = area;
            return this;
        }

        @SuppressWarnings("unused")
        public GsonTypeAdapter setDefaultCategory(final List<Category> category) {
            this.defaultCategory = category;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final RestaurantListCondition object) throws IOException {
            // A null condition is written as a JSON null literal.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("sort");
            sortAdapter.write(jsonWriter, object.sort());
            jsonWriter.name("area");
            areaAdapter.write(jsonWriter, object.area());
            jsonWriter.name("category");
            categoryAdapter.write(jsonWriter, object.category());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public RestaurantListCondition read(final com.google.gson.stream.JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<RestaurantConditionBasic.Sort> sort = defaultSort;
            List<RestaurantConditionBasic.Area> area = defaultArea;
            List<Category> category = defaultCategory;
            // Keys may come in any order; the locals collect values until the closing brace, so
            // construction happens only after the whole object is consumed.
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // A JSON null for a list is skipped and the default stays, e.g. {"area": null,
                // "sort": []} gives area = defaultArea and an empty sort list.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "sort": {
                        sort = sortAdapter.read(jsonReader);
                        continue;
                    }
                    case "area": {
                        area = areaAdapter.read(jsonReader);
                        continue;
                    }
                    case "category": {
                        category = categoryAdapter.read(jsonReader);
                        continue;
                    }
                    // Unrecognised keys are consumed with skipValue so the reader stays positioned
                    // at the next name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_RestaurantListCondition(
                    sort,
                    area,
                    category);
        }
    }

}
