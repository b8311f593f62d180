/*
 * Wraps one SubLocalCategory in an item; the reference is fixed at construction, may be null, and
 * is returned as is.
 */
package com.garrorix.highgarden.ui.category;

import com.garrorix.highgarden.data.api.model.localcategory.SubLocalCategory;

public class SubCategoryItem {

    private final SubLocalCategory subLocalCategory;

    public SubCategoryItem(SubLocalCategory subLocalCategory) {
        this.subLocalCategory = subLocalCategory;
    }

    public SubLocalCategory getSubLocalCategory() {
        return subLocalCategory;
    }



}
