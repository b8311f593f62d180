/*
 * Models a filter tag with its attribute groups, each holding selectable values, all mapped from
 * JSON keys. CategoryTag and CategoryTagSubAttribute define equality only by their numeric ids, so
 * separately parsed copies match even when names differ. CategoryTagAttribute keeps reference
 * equality and instead turns its values' names into one joined display string.
 */
package com.garrorix.highgarden.data.api.model.localcategory;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.CategoryFilter;
import com.garrorix.highgarden.data.api.model.category.CategoryTagAttributeType;

import java.util.List;

public class CategoryTag implements CategoryFilter {

    @SerializedName("id")
    private final long categoryId;

    @SerializedName("name")
    private final String name;

    /**
     * Unlike the id and name, this list is public and non-final, so callers may reassign it after
     * construction.
     */
    @SerializedName("attribute_list")
    public List<CategoryTagAttribute> attributes;

    public CategoryTag(long categoryId, String name, List<CategoryTagAttribute> attributes) {
        this.name = name;
        this.categoryId = categoryId;
        this.attributes = attributes;
    }

    @Override
    public String getText() {
        return name;
    }

    @Override
    public long getId() {
        return categoryId;
    }

    /**
     * Two tags are equal when they are the same concrete class with the same categoryId. Name and
     * attributes are ignored, so a tag whose attributes changed still matches its older copy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CategoryTag that = (CategoryTag) o;

        return categoryId == that.categoryId;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the same way Long.hashCode does, consistent with equals.
        // For example, an id of (1L << 32) | 5 gives 1 ^ 5 = 4.
        return (int) (categoryId ^ (categoryId >>> 32));
    }

    public static class CategoryTagAttribute {
        @SerializedName("id")
        public final long id;

        @SerializedName("name")
        public final String name;

        @SerializedName("selected_type")
        public final CategoryTagAttributeType selectedType;

        @SerializedName("values")
        public final List<CategoryTagSubAttribute> subAttributes;

        @SerializedName("trace_meta")
        public String traceMeta;

        public CategoryTagAttribute(long id, String name, CategoryTagAttributeType selectedType, List<CategoryTagSubAttribute> subAttributes) {
            this.id = id;
            this.name = name;
            this.selectedType = selectedType;
            this.subAttributes = subAttributes;
        }

        /**
         * Joins the names of non-null, non-empty values in list order with the '、' separator. The
         * separator follows each entry whose index is not the last in the list, so values "A", "B"
         * give "A、B". A null or empty list gives an empty string.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();

            if (subAttributes != null && !subAttributes.isEmpty()) {
                int size = subAttributes.size();
                for (int i = 0; i < size; i++) {
                    CategoryTagSubAttribute subAttribute = subAttributes.get(i);
                    if (subAttribute != null && subAttribute.name.length() > 0) {
                        builder.append(subAttribute.name);
                        if (i < subAttributes.size() - 1) {
                            builder.append('、');
                        }
                    }
                }
            }

            return builder.toString();
        }
    }

    public static class CategoryTagSubAttribute {
        @SerializedName("value_id")
        public final long id;

        @SerializedName("raw_value")
        public final String name;

        @SerializedName("value")
        public final String value;

        @SerializedName("trace_meta")
        public String traceMeta;

        public CategoryTagSubAttribute(long id, String name, String value) {
            this.id = id;
            this.name = name;
            this.value = value;
        }

        /**
         * Matches values by id alone, and hashCode below uses only id to stay consistent with it.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            CategoryTagSubAttribute that = (CategoryTagSubAttribute) o;

            return id == that.id;

        }

        @Override
        public int hashCode() {
            return (int) (id ^ (id >>> 32));
        }
    }
}
