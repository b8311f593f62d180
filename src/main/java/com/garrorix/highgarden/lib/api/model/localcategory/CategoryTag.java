/*
 * Models a sub-category tag with a name, an id and a list of attributes, where each attribute
 * holds a selection type and a list of values. Tags and values compare equal by id alone, so sets
 * and maps treat two entries with the same id as one even when their names differ. An attribute's
 * toString joins its value names for display.
 */
package com.garrorix.highgarden.lib.api.model.localcategory;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.CategoryFilter;
import com.garrorix.highgarden.lib.api.model.category.CategoryTagAttributeType;

import java.util.List;

public class CategoryTag implements CategoryFilter {


    /**
     * One selectable value of an attribute, mapped from value_id and raw_value.
     */
    public static class CategoryTagSubAttribute {

        @SerializedName(value = "value_id")
        public final long id;
        @SerializedName(value = "raw_value")
        public final String name;

        public CategoryTagSubAttribute(long id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            CategoryTagSubAttribute that = (CategoryTagSubAttribute) o;

            // Only the id is compared, which matches hashCode, since that also uses only the id.
            return id == that.id;

        }

        @Override
        public int hashCode() {
            // Folds the 64-bit id into an int by XOR of its high and low halves, as Long.hashCode
            // does; for id 0x100000005 the halves are 1 and 5, giving 4.
            return (int) (id ^ (id >>> 32));
        }
    }

    public static class CategoryTagAttribute {

        @SerializedName(value = "id")
        public final long id;
        @SerializedName(value = "name")
        public final String name;
        @SerializedName(value = "selected_type")
        public final CategoryTagAttributeType selectedType;
        @SerializedName(value = "values")
        public final List<CategoryTagSubAttribute> subAttributes;

        public CategoryTagAttribute(long id, String name, CategoryTagAttributeType selectedType, List<CategoryTagSubAttribute> subAttributes) {
            this.id = id;
            this.name = name;
            this.selectedType = selectedType;
            this.subAttributes = subAttributes;
        }

        @Override
        public String toString() {
            // Joins the names of non-null values whose name is not empty, using '、' between them,
            // so names A and B give A、B. The separator depends on position in the list, not on
            // whether a later entry is kept, so A, B and then an entry with an empty name give
            // A、B、. A null or empty list gives an empty string.
            StringBuilder attrs = new StringBuilder();
            if (subAttributes != null && !subAttributes.isEmpty()) {
                int size = subAttributes.size();
                for (int i = 0; i < size; i++) {
                    CategoryTagSubAttribute subAttribute = subAttributes.get(i);
                    if (subAttribute != null && subAttribute.name.length() > 0) {
                        attrs.append(subAttribute.name);
                        if (i < subAttributes.size() - 1) {
                            attrs.append('、');
                        }
                    }
                }
            }
            return attrs.toString();
        }
    }

    @SerializedName(value = "name")
    private final String name;
    @SerializedName(value = "id")
    private final long categoryId;

    /**
     * Public and not final, unlike the other fields, so it can be replaced after construction.
     */
    @SerializedName(value = "attribute_list")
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


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CategoryTag that = (CategoryTag) o;

        return categoryId == that.categoryId;

    }

    @Override
    public int hashCode() {
        return (int) (categoryId ^ (categoryId >>> 32));
    }
}
