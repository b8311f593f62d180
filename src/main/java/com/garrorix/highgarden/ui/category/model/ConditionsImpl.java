/*
 * A concrete CategoryCondition that also carries its own Gson TypeAdapter. The adapter writes both
 * lists under the keys sort and category and reads them back, starting from empty lists. As a
 * result, a missing key or a JSON null leaves an empty list rather than null, which is what lets
 * read() pass the non-null checks in the AutoValue_Conditions constructor. Unknown keys are
 * skipped.
 */
package com.garrorix.highgarden.ui.category.model;

import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.data.api.model.restaurant.list.RestaurantListCondition;
import com.garrorix.highgarden.data.api.model.search.RestaurantConditionBasic;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class ConditionsImpl extends AutoValue_Conditions {

    ConditionsImpl(List<RestaurantConditionBasic.Sort> sort, List<RestaurantListCondition.Category> category) {
        super(sort, category);
    }

    public static final class ConditionsTypeAdapter extends TypeAdapter<CategoryCondition> {
        private final TypeAdapter<List<RestaurantConditionBasic.Sort>> sortAdapter;
        private final TypeAdapter<List<RestaurantListCondition.Category>> categoryAdapter;
        private List<RestaurantConditionBasic.Sort> defaultSort = Collections.emptyList();
        private List<RestaurantListCondition.Category> defaultCategory = Collections.emptyList();

        /**
         * TypeToken.getParameterized returns a wildcard TypeToken, so the adapters are cast to the
         * concrete List types. They are resolved once here and reused on every read and write.
         */
        public ConditionsTypeAdapter(com.google.gson.Gson gson) {
            this.sortAdapter = (TypeAdapter<List<RestaurantConditionBasic.Sort>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, RestaurantConditionBasic.Sort.class));
            this.categoryAdapter = (TypeAdapter<List<RestaurantListCondition.Category>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, RestaurantListCondition.Category.class));
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, CategoryCondition object) throws IOException {
            // A null condition is written as a JSON null, and read() turns that back into null, so
            // nulls round-trip.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Both keys are always written; for ConditionsImpl instances the two lists are never
            // null.
            jsonWriter.name("sort");
            this.sortAdapter.write(jsonWriter, object.getSort());
            jsonWriter.name("category");
            this.categoryAdapter.write(jsonWriter, object.getCategory());
            jsonWriter.endObject();
        }

        @Override
        public CategoryCondition read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Starts from the shared empty lists, so a result built without a sort key holds
            // Collections.emptyList(), which throws if anything is added to it.
            List<RestaurantConditionBasic.Sort> tmpSort = defaultSort;

            List<RestaurantListCondition.Category> tmpCategory = defaultCategory;

            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null value is consumed and ignored, leaving the default in place; for
                // example, a sort key whose value is null reads as an empty sort list.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "sort": {
                        tmpSort = this.sortAdapter.read(jsonReader);
                        break;
                    }
                    case "category": {
                        tmpCategory = this.categoryAdapter.read(jsonReader);
                        break;
                    }
                    // The value of an unknown key is skipped so the reader is positioned on the
                    // next name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // If a key appears twice, the later value wins, because each case simply overwrites
            // its variable.
            jsonReader.endObject();
            return new ConditionsImpl(tmpSort, tmpCategory);
        }
    }
}
