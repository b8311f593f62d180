/*
 * Screen showing the notification center list with swipe-to-refresh, paging, a loading bar and a
 * network error view, acting as the view the presenter drives. onCreate binds views and builds the
 * adapter and pager. onResume attaches to the presenter and the bus and loads data, and onPause
 * detaches from both. The presenter reports back through showNotificationCenter or showEmpty, and
 * row taps arrive from the adapter over the Otto bus, where they are logged and opened as links.
 */
package com.garrorix.highgarden.ui.profile.notification;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.notification.GarrorixNotificationCenterResult;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.paging.ListAdapterBuilder;
import com.garrorix.highgarden.ui.widget.paging.ListHelper;
import com.garrorix.highgarden.util.ViewAnimUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

/**
 * 消息中心界面, 包含Group消息和Push消息
 */
public class NotificationCenterActivity extends ComponentActivity implements SwipeRefreshLayout.OnRefreshListener, NotificationCenterView {

    @BindView(R.id.container_notification_group)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar progressbar;
    @BindView(R.id.network_error_layout)
    View errorView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * None of these is created in this class. eventBus and analytics must be set before initViews
     * runs, because the adapter keeps the references it is given.
     */
    NotificationCenterPresenter presenter;
    Toaster toaster;
    EnjoyLinkRouter linkNavigator;
    SessionTracker analytics;
    Bus eventBus;

    private NotificationCeneterAdapter adapter;
    private ListHelper paginator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_group);
        // Views must be bound before initViews touches the toolbar, list and refresh layout;
        // showLoading then starts with only the progress bar visible.
        ButterKnife.bind(this);
        initViews();
        showLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.attachView(this);
        // The bus delivers row taps to this screen only while it is registered, between onResume
        // and the unregister in onPause.
        eventBus.register(this);
        loadData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.detachView(false);
        eventBus.unregister(this);
    }

    private void loadData() {
        presenter.unsubscribe();
    }

    @Override
    public void onRefresh() {
        paginator.reset();
        presenter.unsubscribe();
    }

    private void initViews() {
        toolbar.setTitle("消息中心");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NotificationCeneterAdapter(this, Glide.with(this), eventBus, analytics);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The pager attached to the list calls onLoadMore as more rows are needed, which asks the
        // presenter for the next page; onRefresh resets this pager.
        paginator = new ListAdapterBuilder(new ListAdapterBuilder.PagingCallback() {
            @Override
            public void onLoadMore(int page) {
                presenter.loadMore();
            }
        }).attachTo(recyclerView);
    }

    @OnClick(R.id.network_error_button)
    public void onRetry() {
        showLoading();
        loadData();
    }

    @Override
    public void release() {
        getComponentInstance().inject(this);
    }

    public void showLoading() {
        // Each show method passes one of the three areas to show and the other two to hide.
        ViewAnimUtils.showAndHideOthers(progressbar, new View[]{swipeRefreshLayout, errorView});
    }

    @Override
    public void showEmpty() {
        ViewAnimUtils.showAndHideOthers(errorView, new View[]{swipeRefreshLayout, progressbar});
    }

    @Override
    public void showNotificationCenter(GarrorixNotificationCenterResult result) {
        adapter.updateData(result);
        showContent();
    }

    private void showContent() {
        // Stops the pull-to-refresh spinner in case this load started from a swipe.
        swipeRefreshLayout.setRefreshing(false);
        ViewAnimUtils.showAndHideOthers(swipeRefreshLayout, new View[]{errorView, progressbar});
    }

    @Override
    public void showMessage(String message) {
        toaster.show(message);
    }

    @Subscribe
    public void onNotificationCenterClick(NotificationCeneterAdapter.NotificationClickEvent event) {
        analytics.newEvent("NOTIFICATION_CLICK")
                .putInt("red_dot", event.getRedDot())
                .build();
        startActivity(linkNavigator.resolveDefault(event.getEnjoyUrl()));
    }
}
