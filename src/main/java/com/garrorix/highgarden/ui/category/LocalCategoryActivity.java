/*
 * Screen that loads the local categories of a city and shows them as tabs, each tab a page of
 * sub-category rows. onCreate binds the views and attaches the presenter; once the city_id link
 * query is bound, it sets up the toolbar and asks the presenter to load. Results come back through
 * showLocalCategories or showMessage. Sub-category taps arrive as CategoryClickEvent on the event
 * bus, which this activity receives only between onResume and onPause; each tap is tracked and
 * then routed to the sub-category's link. The retry button on the error layout repeats the load.
 */
package com.garrorix.highgarden.ui.category;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.model.localcategory.LocalCategory;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.util.ViewAnimUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

public class LocalCategoryActivity extends BaseActivity implements LocalCategoryView {


    @BindView(R.id.container)
    View container;
    @BindView(R.id.network_error_layout)
    View errorView;
    @BindView(R.id.toolbar_shadow_view)
    View shadowView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Inject
    Bus bus;

    @Inject
    LocalCategoryPresenter presenter;

    @Inject
    SessionTracker sessionTracker;

    @Inject
    EnjoyLinkRouter router;

    @Inject
    CityManager cityManager;

    /**
     * LocalCategoryActivityQueryBinder writes this field from the city_id extra; loadData sends it
     * to the presenter.
     */
    @EnjoyLinkQuery("city_id")
    int cityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_category);
        ButterKnife.bind(this);

        shadowView.setVisibility(View.GONE);

        // Attached before any load is started and detached with false in onDestroy.
        presenter.attachView(this);

        // Toolbar and data are set up once the link query has been bound
        EnjoyLinkBinder.bind(this)
                .setCallback(() -> {
                    setupToolbar();
                    loadData();
                })
                .start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is tied to the resumed state, so CategoryClickEvent posts made while paused
        // do not reach this activity.
        bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(false);
    }

    /**
     * Shows the loading bar, then requests categories for cityId; it runs after the link query is
     * bound and again on each retry.
     */
    final void loadData() {
        showLoadingBar();
        presenter.loadLocalCategories(cityId);
    }

    final void setupToolbar() {
        toolbar.setTitle(R.string.tab_local_title);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    public Object get() {
        return buildComponent();
    }

    /**
     * Builds a new component on every call, so get and release each get their own instance.
     */
    public LocalCategoryComponent buildComponent() {
        return getActivityComponent().localCategoryComponentBuilder().module(new LocalCategoryModule()).build();
    }

    @Override
    public void release() {
        buildComponent().injectLocalCategoryActivity(this);
    }

    private void showLoadingBar() {
        ViewAnimUtils.showAndHideOthers(loadingBar, new View[]{errorView, container});
    }

    @Override
    public void showLoading() {
        ViewAnimUtils.showAndHideOthers(errorView, new View[]{loadingBar, container});
    }

    private void showContent() {
        ViewAnimUtils.showAndHideOthers(container, new View[]{loadingBar, errorView});
    }


    @Override
    public void showLocalCategories(final List<LocalCategory> categories) {
        // A null or empty list builds no tabs and does not switch to the content view.
        if (!CollectionUtils.isNullOrEmpty(categories)) {
            // The adapter receives the bus so that sub-category rows can post click events, which
            // onLocalCategoryClick handles.
            LocalCategoryPagerAdapter adapter = new LocalCategoryPagerAdapter(this, categories, bus);
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
            // Selecting a tab moves the pager to it and logs the category id and name; position
            // indexes the same list the adapter pages over.
            tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int position = tab.getPosition();
                    viewPager.setCurrentItem(position);
                    sessionTracker.newEvent("NAVIGATION_CATEGORY_BUTTON")
                            .putInt("category_id", categories.get(position).getId())
                            .putString("category_name", categories.get(position).getName())
                            .send();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            showContent();
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Subscribe
    public void onLocalCategoryClick(CategoryClickEvent event) {
        // Logs the tapped sub-category's id, then starts whatever intent the router resolves from
        // that sub-category's link.
        sessionTracker.newEvent("GROUP_BUTTON")
                .putInt("group_id", event.getSubLocalCategory().getId())
                .send();

        Intent intent = router.resolveDefault(event.getSubLocalCategory().getEnjoyUrl());
        startActivity(intent);
    }

    @OnClick(R.id.network_error_button)
    public void onRetry() {
        // Retry reruns the whole load, including showing the loading bar.
        loadData();
    }
}
