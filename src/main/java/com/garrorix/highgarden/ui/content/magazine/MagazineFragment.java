/*
 * The home screen's magazine tab. The presenter loads pages into a MagazineAdapter, and the
 * fragment switches between loading, list, error and empty views as results arrive.
 * Pull-to-refresh and the retry button both reload from the first page, guarded by the refreshing
 * flag, which finishRefresh clears on success or error. When the tab becomes visible while
 * resumed, a change of city since the last load scrolls to the top and refreshes. Bus events for
 * re-selecting the tab are received only between onResume and onPause.
 */
package com.garrorix.highgarden.ui.content.magazine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.model.magazine.Magazine;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.home.HomeActivityComponent;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.paging.ListAdapterBuilder;
import com.garrorix.highgarden.ui.widget.paging.ListHelper;
import com.garrorix.highgarden.util.ViewAnimUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class MagazineFragment extends BaseFragment implements
    SwipeRefreshLayout.OnRefreshListener, MagazineView<Magazine> {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;
    @BindView(R.id.network_error_layout)
    View networkErrorView;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindDimen(R.dimen.divider_height)
    int dividerHeight;
    @BindColor(R.color.color_divider_d8)
    int dividerColor;
    @BindDimen(R.dimen.item_common_margin)
    int margin;

    @Inject
    Toaster toaster;
    @Inject
    MagazinePresenter presenter;
    @Inject
    SessionTracker analytics;
    @Inject
    ApiContext apiContext;
    @Inject
    CityManager cityProvider;
    @Inject
    Bus bus;

    private MagazineAdapter adapter;
    /**
     * City id of the last refresh, starting at -1 so the first visible, resumed check refreshes
     * unless the city id is itself -1.
     */
    private int currentCityId = -1;
    /**
     * True from onRefresh until finishRefresh. It blocks overlapping reloads and tells showData to
     * clear the old content first.
     */
    private boolean refreshing;
    private ListHelper loadHelper;
    private LinearLayoutManager layoutManager;

    public static Fragment newInstance() {
        return new MagazineFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_magazine_list, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        // The view is attached before the first load so the presenter has somewhere to deliver
        // results.
        presenter.attachView(this);
        showLoading();
        presenter.loadFirstPage();
        apiContext.getPageTracker().attach(this);

        // At this point the fragment is not yet resumed, so this call only tracks the page; the
        // city check waits for a later call.
        setUserVisibleHint(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so tab re-select events are ignored when the fragment is
        // in the background.
        bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    private void initViews() {
        toolbar.setNavigationIcon(R.drawable.ic_magazine_logo);
        toolbar.setPadding(margin, 0, 0, 0);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        adapter = new MagazineAdapter(getActivity().getLayoutInflater(), getActivity(), analytics);
        recyclerView.setAdapter(adapter);

        MagazineDividerDecoration itemDecoration = new MagazineDividerDecoration(adapter, dividerHeight, dividerColor, margin);
        recyclerView.addItemDecoration(itemDecoration);

        swipeRefreshLayout.setOnRefreshListener(this);

        // Connects the list to the presenter for paging; onRefresh resets it before reloading the
        // first page.
        loadHelper = new ListAdapterBuilder(presenter).attachTo(recyclerView);
    }

    @Override
    public void release() {
        getComponent(HomeActivityComponent.class).injectMagazineFragment(this);
    }

    @Override
    public void showData(Magazine data) {
        if (refreshing) {
            // On a refresh, the old content is cleared so the first page replaces it; a page that
            // is not a refresh is added without clearing.
            adapter.clear();
        }
        adapter.onSuccess(data);
        if (CollectionUtils.isNullOrEmpty(adapter.getTabs())) {
            showEmpty();
        } else {
            // Passing false keeps the existing item views instead of removing and recycling them
            // when the same adapter is set again.
            recyclerView.swapAdapter(adapter, false);
        }
        finishRefresh();
    }

    private void finishRefresh() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        refreshing = false;
    }

    public void showLoading() {
        // The four state views are switched together, with the one for the current state passed
        // first.
        ViewAnimUtils.showAndHideOthers(loadingBar, swipeRefreshLayout, networkErrorView, emptyView);
    }

    @Override
    public void hideLoading() {
        // Switches only when the list is not already showing, so a later page finishing does not
        // animate the views again.
        if (swipeRefreshLayout.getVisibility() != View.VISIBLE) {
            ViewAnimUtils.showAndHideOthers(swipeRefreshLayout, loadingBar, networkErrorView, emptyView);
        }
    }

    @Override
    public void showNetworkError() {
        ViewAnimUtils.showAndHideOthers(networkErrorView, loadingBar, swipeRefreshLayout, emptyView);
    }

    public void showEmpty() {
        ViewAnimUtils.showAndHideOthers(emptyView, networkErrorView, swipeRefreshLayout, loadingBar);
    }

    @Override
    public void showError() {
        // Ends the refresh spinner and the refreshing flag but leaves the current view in place.
        finishRefresh();
    }

    @Override
    public void showMessage(String msg) {
        toaster.show(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the view together with the view hierarchy, so later results are not delivered
        // to destroyed views.
        presenter.detachView(false);
    }

    @Override
    public void onRefresh() {
        // Ignores requests while a reload is running, so pull-to-refresh and the retry button
        // cannot start two.
        if (!refreshing) {
            refreshing = true;
            loadHelper.reset();
            presenter.loadFirstPage();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isResumed()) {
                // 如果切换了城市，则需要刷新
                int cityId = cityProvider.getCurrentCity().getCityId();
                // Example: after loading with city 1, switching to city 2 and returning here gives
                // 1 != 2, so the list refreshes and currentCityId becomes 2; returning again with
                // city 2 refreshes nothing.
                if (currentCityId != cityId) {
                    // scroll to top and refresh
                    recyclerView.scrollToPosition(0);
                    showLoading();
                    onRefresh();
                    currentCityId = cityId;
                }
                analytics.newEvent("MAGAZINE").send();
            }

            if (getActivity() != null && apiContext != null) {
                // Tracked on every visible call once there is a host activity, whether or not the
                // city changed.
                apiContext.getPageTracker().trackPage(this, "enjoyapp://homepage?tab=magazine");
            }

        }
    }

    @OnClick(R.id.network_error_button)
    public void onNetworkError() {
        onRefresh();
    }

    @Subscribe
    public void onTabReSelected(HomeActivity.PageHolder pageHolder) {
        if (pageHolder.getPage() == HomeActivity.PageType.PAGE_MAGAZINE) {
            // Re-selecting the magazine tab scrolls back to the top unless the first item is
            // already the first one visible.
            if (layoutManager.findFirstVisibleItemPosition() != 0) {
                recyclerView.scrollToPosition(0);
            }
        }
    }
}
