/*
 * Copies route query values from a fragment's argument bundle into its query fields. Only keys
 * present in the bundle are touched, so any field whose key is absent keeps its current value.
 * Numbers are read through JsonConverter with the current field as the default, and strings are
 * read as they are. With no bundle, bind returns without changes.
 */
package com.garrorix.highgarden.ui.category.express;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;
import com.garrorix.android.enjoylink.types.JsonConverter;

public final class ProductCategoryListFragmentQueryBinder implements Binder<ProductCategoryListFragment> {
    public ProductCategoryListFragmentQueryBinder() {
    }

    @Override
    public void bind(ProductCategoryListFragment target) throws RouteException {
        // Passing false means a missing bundle returns null here instead of throwing.
        Bundle extras = getFragmentArguments(target, false);
        if (extras == null) return;
        if (extras.containsKey("category_id")) target.categoryId = JsonConverter.getLong(extras, "category_id", target.categoryId);
        if (extras.containsKey("title")) target.title = extras.getString("title");
        if (extras.containsKey("sort_id")) target.sortId = JsonConverter.getLong(extras, "sort_id", target.sortId);
        if (extras.containsKey("city_id")) target.cityId = JsonConverter.getInt(extras, "city_id", target.cityId);
        if (extras.containsKey("from")) target.from = extras.getString("from");
    }

    private Bundle getFragmentArguments(ProductCategoryListFragment target, boolean required) throws RouteException {
        Bundle bundle = target.getArguments();
        // Throws only when the caller requires a bundle and none is set.
        if (required && bundle == null) {
            throw new RouteException("Bundle is missing in " + target.getClass().getSimpleName());
        }
        return bundle;
    }
}
