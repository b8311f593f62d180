/*
 * Fills an activity's fields from its intent extras through EnjoyLink query binding, then shows a
 * product list fragment built from those fields. A generated binder writes the annotated fields by
 * their query keys, and onCreate turns them into a RequestParams for ProductCategoryListFragment,
 * which fills the whole content view.
 */
package com.garrorix.highgarden.ui.category.express;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.garrorix.android.core.titan.Titan;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.category.CategoryComponent;
import com.garrorix.highgarden.ui.category.model.RequestParams;

public class CategoryProductListActivity extends BaseActivity {

    @EnjoyLinkQuery("category_id")
    long categoryId;

    @EnjoyLinkQuery(value = "title", optional = true)
    String title;

    /**
     * Sort used when the "sort" key is absent, because the binder only overwrites this field when
     * the key is present.
     */
    @EnjoyLinkQuery(value = "sort", optional = true)
    long sortId = 1L;

    /**
     * Stays 0 when "city_id" is absent.
     */
    @EnjoyLinkQuery(value = "city_id", optional = true)
    int cityId;

    @EnjoyLinkQuery(value = "from", optional = true)
    String from;

    Titan titan;

    @Override
    public Object get() {
        return getCategoryComponent();
    }

    @Override
    public void release() {
        // Injects this activity's dependencies through the category component.
        getCategoryComponent().injectCategoryProductListActivity(this);
    }

    public CategoryComponent getCategoryComponent() {
        return getActivityComponent().categoryComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The params are built inside the callback, from the fields the binder fills in, rather
        // than directly in onCreate.
        EnjoyLinkBinder.bind(this)
                .setCallback(() -> {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    RequestParams params = RequestParams.builder().setCategoryId(categoryId).setSortId(sortId)
                            .setCityId(cityId).setTitle(title).setFrom(from).build();
                    // Only add the fragment on a fresh start; it is restored otherwise
                    if (savedInstanceState == null) {
                        transaction.replace(android.R.id.content, ProductCategoryListFragment.newInstance(params));
                        transaction.commit();
                    }
                })
                .start();
    }
}
