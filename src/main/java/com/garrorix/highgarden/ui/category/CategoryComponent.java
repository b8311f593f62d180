/*
 * Declares the injection entry points for the category screens: a graph implementing it fills one
 * product-list fragment, one category-list fragment and one activity.
 */
package com.garrorix.highgarden.ui.category;

import com.garrorix.highgarden.ui.category.express.CategoryProductListActivity;
import com.garrorix.highgarden.ui.category.express.ProductCategoryListFragment;

public interface CategoryComponent {
    void injectCategoryProductListFragment(CategoryProductListFragment fragment);
    void injectProductCategoryListFragment(ProductCategoryListFragment fragment);
    void injectCategoryProductListActivity(CategoryProductListActivity activity);
}
