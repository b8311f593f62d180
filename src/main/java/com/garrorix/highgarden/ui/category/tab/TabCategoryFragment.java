/*
 * Shows the category page: a vertical tab strip paired with a list of categories, plus loading,
 * empty and network-error views of which exactly one is visible at a time. The presenter is
 * attached in onActivityCreated and calls back into the show methods. showCategories fills the
 * adapter, links the tabs to the list, and records trace metadata and an analytics event on each
 * tab selection. The fragment only works inside HomeActivity, whose callback supplies the search
 * keyword and hint for the toolbar. While resumed it listens on the event bus so that reselecting
 * the category page scrolls the list back to the top.
 */
package com.garrorix.highgarden.ui.category.tab;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garrorix.android.enjoylink.links.SearchLink;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.category.TabCategory;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.explore.ExploreToolbar;
import com.garrorix.highgarden.ui.home.HomeActivityComponent;
import com.garrorix.highgarden.ui.widget.ColorDivider;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.util.ViewAnimUtils;

import java.util.List;

import javax.inject.Inject;

public class TabCategoryFragment extends BaseFragment implements TabCategoryView<List<TabCategory>> {

    @Inject
    SessionTracker analytics;
    @Inject
    TabCategoryPresenter presenter;
    /**
     * Built in setupRecyclerView rather than injected, and reused for every later showCategories
     * call.
     */
    TabCategoryAdapter adapter;
    @Inject
    EnjoyLinkRouter enjoyLink;
    /**
     * Set in onAttach and read when the search box is clicked, so it is present whenever the
     * toolbar can be used.
     */
    HomeActivity.TabStateCallback homeNavigator;
    @Inject
    ApiContext apiContext;
    @Inject
    Toaster toaster;
    @Inject
    CityManager cityManager;

    @BindView(R.id.toolbar)
    ExploreToolbar toolbar;
    @BindView(R.id.tab_layout)
    VerticalTabLayout tabLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.layout_content)
    View contentView;
    @BindView(R.id.network_error_layout)
    View networkErrorLayout;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;

    @Inject
    com.squareup.otto.Bus eventBus;

    @BindDimen(R.dimen.divider_height)
    int dividerHeight;
    @BindColor(R.color.color_divider_d8)
    int dividerColor;
    @BindDimen(R.dimen.category_tab_margin)
    int categoryTabMargin;

    /**
     * Kept so that onTabReSelected can ask which item is the first one fully visible.
     */
    private LinearLayoutManager linearLayoutManager;

    public static Fragment newInstance() {
        return new TabCategoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, and the fields are bound
        // before it is returned so onActivityCreated can use them.
        View view = inflater.inflate(R.layout.fragment_tab_categroy, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The toolbar and list are set up before the presenter is attached, so the adapter already
        // exists when a show callback arrives.
        setupToolbar();
        setupRecyclerView();

        presenter.attachView(this);
        presenter.unsubscribe();

        apiContext.getPageTracker().attach(this);
        // At this point the view exists and the fragment is added, so both branches of
        // setUserVisibleHint run. presenter.unsubscribe() is called a second time, and the Tab2
        // event and page view are recorded.
        setUserVisibleHint(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration in onResume is paired with unregistration in onPause, so bus events reach
        // onTabReSelected only while the fragment is resumed.
        eventBus.register(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    private void setupRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Glide.with(this) ties the adapter's image loads to this fragment's lifecycle.
        adapter = new TabCategoryAdapter(getActivity(), Glide.with(this), enjoyLink, analytics);
        recyclerView.setHasFixedSize(true);
        // The divider uses the bound height and colour and is inset by the category tab margin.
        recyclerView.addItemDecoration(new ColorDivider(dividerHeight, dividerColor, categoryTabMargin));
        recyclerView.setAdapter(adapter);


    }

    private void setupToolbar() {
        // Opens the search page with the current search hint and city channel.
        toolbar.setOnSearchViewClickListener(view -> {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(getActivity(),
                    R.anim.search_fade_in, R.anim.search_fade_out);
            // The search link carries the home keyword, the hint as a string, and the current
            // city's id under current_channel, and opens with the search fade animations.
            ActivityCompat.startActivity(getActivity(),
                    enjoyLink.resolveDefault(SearchLink.builder()
                            .keyword(homeNavigator.getSearchKeyword())
                            .hint(homeNavigator.getSearchHint().toString())
                            .param("current_channel", String.valueOf(cityManager.getCurrentCity().getCityId()))
                            .build()),
                    options.toBundle());
        });
    }

    @Override
    public void release() {
        // Injects this fragment's @Inject fields through HomeActivityComponent.
        getComponent(HomeActivityComponent.class).injectTabCategoryFragment(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView(false);
    }

    @Override
    public void showCategories(List<TabCategory> categoryList) {
        // The content view is shown and the loading, error and empty views are hidden. The three
        // other state methods below do the same, each showing its own view.
        ViewAnimUtils.showAndHideOthers(contentView, new View[]{loadingBar, networkErrorLayout, emptyView});
        adapter.setCategories(categoryList);
        // Swapping in the same adapter with removeAndRecycleExistingViews set to false makes the
        // list redraw after setCategories.
        recyclerView.swapAdapter(adapter, false);
        tabLayout.setupWithRecyclerView(recyclerView);
        tabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(VerticalTabLayout.Tab tab) {
                // The tab position is used directly as the adapter index for both the title and
                // the trace metadata.
                int position = tab.getPosition();
                String tabTitle = adapter.getTitle(position);
                // The trace metadata is stored on apiContext before the event is tracked.
                apiContext.setTraceMeta(adapter.getTraceMeta(position));
                analytics.newEvent("CATEGORIES_CLICK").putString("detail", tabTitle).track();
            }

            @Override
            public void onTabUnselected(VerticalTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(VerticalTabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void showLoading() {
        ViewAnimUtils.showAndHideOthers(loadingBar, new View[]{contentView, networkErrorLayout, emptyView});
    }

    @Override
    public void showEmpty() {
        ViewAnimUtils.showAndHideOthers(emptyView, new View[]{loadingBar, contentView, networkErrorLayout});
    }

    @Override
    public void showError() {
        ViewAnimUtils.showAndHideOthers(networkErrorLayout, new View[]{loadingBar, contentView, emptyView});
    }

    @Override
    public void showMessage(String message) {
        toaster.show(message);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any host other than HomeActivity fails here, because the tab-state callback is only
        // available from it.
        if (!(activity instanceof HomeActivity)) {
            throw new IllegalStateException("the TabCategoryFragment must attach to HomeActivity for now.");
        }
        homeNavigator = ((HomeActivity) activity).getTabStateCallback();
    }


    @OnClick(R.id.network_error_button)
    public void onNetworkError() {
        // The retry button on the network error layout calls presenter.unsubscribe() again.
        presenter.unsubscribe();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The presenter call and the Tab2 event are skipped until the fragment is added and its
        // view exists.
        if (isVisibleToUser && isAdded() && getView() != null) {
            presenter.unsubscribe();
            analytics.newEvent("Tab2").addProperty(PropertyFactory.fromSource("homepage")).track();
        }

        // apiContext is injected, so page tracking is skipped until injection has happened.
        if (isVisibleToUser && getActivity() != null && apiContext != null) {
            apiContext.getPageTracker().trackPage(this, "enjoyapp://homepage?tab=categories");
        }
    }

    @com.squareup.otto.Subscribe
    public void onTabReSelected(HomeActivity.PageHolder holder) {
        // Bus events for other pages are ignored.
        if (holder.getPage() == HomeActivity.PageType.PAGE_CATEGORY) {
            // 页面不在正确位置.
            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                recyclerView.scrollToPosition(0);
            }
        }
    }
}
