package com.garrorix.highgarden.ui.category.model;

import com.google.a.w;
import com.garrorix.highgarden.data.api.model.restaurant.list.RestaurantListCondition;
import com.garrorix.highgarden.data.api.model.search.RestaurantConditionBasic;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Concrete CategoryCondition, plus the adapter that writes and reads it under the keys "sort" and
 * "category".
 */
final class ConditionsImpl extends AutoValue_Conditions {

    ConditionsImpl(List<RestaurantConditionBasic.Sort> sort, List<RestaurantListCondition.Category> category) {
        super(sort, category);
    }

    public static final class ConditionsTypeAdapter extends w<CategoryCondition> {
        private final w<List<RestaurantConditionBasic.Sort>> sortAdapter;
        private final w<List<RestaurantListCondition.Category>> categoryAdapter;
        /**
         * Empty-list defaults mean an absent key yields an empty list, so the superclass null
         * check does not fire on incomplete input.
         */
        private List<RestaurantConditionBasic.Sort> defaultSort = Collections.emptyList();
        private List<RestaurantListCondition.Category> defaultCategory = Collections.emptyList();

        public ConditionsTypeAdapter(com.google.a.f_2 gson) {
            this.sortAdapter = gson.a(com.google.a.c.a_2.a(List.class, RestaurantConditionBasic.Sort.class));
            this.categoryAdapter = gson.a(com.google.a.c.a_2.a(List.class, RestaurantListCondition.Category.class));
        }

        @Override
        public void write(com.google.a.d.c_2 jsonWriter, CategoryCondition object) throws IOException {
            if (object == null) {
                jsonWriter.f();
                return;
            }
            jsonWriter.d();
            jsonWriter.a("sort");
            this.sortAdapter.write(jsonWriter, object.getSort());
            jsonWriter.a("category");
            this.categoryAdapter.write(jsonWriter, object.getCategory());
            jsonWriter.e();
        }

        @Override
        public CategoryCondition read(com.google.a.d.a_2 jsonReader) throws IOException {
            if (jsonReader.f() == com.google.a.d.b_2.NULL) {
                jsonReader.j();
                return null;
            }
            jsonReader.c();
            List<RestaurantConditionBasic.Sort> tmpSort = defaultSort;

            List<RestaurantListCondition.Category> tmpCategory = defaultCategory;

            while (jsonReader.e()) {
                String _name = jsonReader.g();
                // A value matching NULL skips the switch, so the field keeps its empty default.
                if (jsonReader.f() == com.google.a.d.b_2.NULL) {
                    jsonReader.j();
                    continue;
                }
                switch (_name) {
                    case "sort": {
                        // If "sort" appears twice, the later value replaces the earlier one.
                        tmpSort = this.sortAdapter.read(jsonReader);
                        break;
                    }
                    case "category": {
                        tmpCategory = this.categoryAdapter.read(jsonReader);
                        break;
                    }
                    // Keys other than sort and category land here and change neither list.
                    default: {
                        jsonReader.n();
                    }
                }
            }
            jsonReader.d();
            return new ConditionsImpl(tmpSort, tmpCategory);
        }
    }
}
