/*
 * A fragment that shows a paged list of notifications with pull-to-refresh, infinite scroll and
 * retry. It switches among four mutually exclusive states: loading, content, empty and network
 * error. Views are bound in onCreateView, then onActivityCreated wires listeners, builds the
 * adapter and starts the first load, and onDestroyView unbinds. lastNotificationId acts as the
 * paging cursor: each non-empty response records its last item's id, load-more and retry pass that
 * id, and refresh passes null and replaces the adapter's content. A click first tries to launch
 * the notification's redirect link, then falls back to handling by redirect type.
 */
package com.garrorix.highgarden.ui.profile.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.garrorix.android.base.utils.CollectionUtils;
import com.garrorix.android.common.utils.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.IntentNavigator;
import com.garrorix.highgarden.util.LoadingViewSwitcher;
import com.garrorix.highgarden.util.ToolbarMenuBuilder;
import com.garrorix.highgarden.core.ApiSubscriber;
import com.garrorix.highgarden.core.inject.EventRegistry;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.enjoylink.ErrorEnjoyUrlActivity;
import com.garrorix.highgarden.core.push.PushNotificationManager;
import com.garrorix.highgarden.data.error.ApiErrorResult;
import com.garrorix.highgarden.data.error.NetworkError;
import com.garrorix.highgarden.lib.api.model.GarrorixNotification;
import com.garrorix.highgarden.lib.api.model.GarrorixNotificationResult;
import com.garrorix.highgarden.lib.api.service.UserService;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.product.ProductDetailActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.scroll.InfiniteScrollHelper;

import rx.Observable;

import java.util.List;

import javax.inject.Inject;

public class NotificationListFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, NotificationListAdapter.OnNotificationClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(android.R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;
    @BindView(R.id.network_error_button)
    ImageButton networkErrorButton;
    @BindView(R.id.network_error_textview)
    TextView networkErrorTextview;
    @BindView(R.id.network_error_layout)
    LinearLayout networkErrorLayout;
    @BindView(R.id.empty_view)
    TextView emptyView;

    @Inject
    UserService userService;
    @Inject
    SharedPreferences preferences;
    @Inject
    Picasso imageLoader;
    @Inject
    Context context;
    @Inject
    EnjoyLinkRouter enjoyLinkParser;

    private NotificationListAdapter adapter;
    private Unbinder unbinder;
    /**
     * The paging cursor, where null asks for the first page. Only responses that contain
     * notifications update it.
     */
    private Long lastNotificationId = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification_list, container, false);
        // Kept so onDestroyView can release the bindings made here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The adapter must exist before refreshData, since both the result handler and
        // onRequestFailed read it.
        setupRecyclerView();
        refreshData();

        toolbar.setNavigationIcon(R.drawable.nav_icon_back);
        toolbar.setTitle("通知中心");
        new ToolbarMenuBuilder(toolbar).setNavigationListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        }).build();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // When the "action.clean.notification" argument is true, pending push notifications
            // are cleared as the fragment attaches. A missing key defaults to false.
            boolean shouldReset = arguments.getBoolean("action.clean.notification", false);
            if (shouldReset) {
                PushNotificationManager.from(getActivity()).clearNotifications();
            }
        }
    }

    private void refreshData() {
        // Shows only the loading bar, then fetches the first page through the refresh path.
        showLoading();
        onRefresh();
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.b(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new NotificationListAdapter(context, preferences);
        adapter.setOnNotificationClickListener(NotificationListFragment.this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        // Load-more ignores the position it receives and continues from the stored cursor.
        InfiniteScrollHelper helper = new InfiniteScrollHelper(new InfiniteScrollHelper
                .InfiniteScrollCallback() {
            @Override
            public void onLoadMore(int position) {
                loadNotifications(false, lastNotificationId);
            }
        });
        helper.attach(recyclerView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the view fields are null and the bound retry listener is removed.
        unbinder.unbind();
    }

    @Override
    public void injectDependencies() {
        getComponent(EventRegistry.class).inject(this);
    }

    @Override
    public void onNotificationClick(final GarrorixNotification item, NotificationListAdapter.NotificationViewHolder holder) {

        // notification with redirect
        if (!StringUtils.isBlank(item.getRedirect())) {
            Intent intent = enjoyLinkParser.resolveDefault(item.getRedirect());

            // is enjoy url supported
            int flags = PackageManager.MATCH_DEFAULT_ONLY;
            ResolveInfo resolveInfo = getActivity().getPackageManager().resolveActivity(intent, flags);
            if (resolveInfo != null && !resolveInfo.activityInfo.name.equals(ErrorEnjoyUrlActivity.class.getName())) {
                startActivity(intent);
                return;
            }
        }

        // PRODUCT_DETAIL expects the redirect to be a numeric id, and Long.parseLong throws
        // NumberFormatException for anything else. WEB_VIEW with a blank redirect does nothing.
        // OTHER opens HomeActivity.
        switch (item.getRedirectType()) {
            case PRODUCT_DETAIL:
                IntentNavigator.from(getActivity())
                        .to(ProductDetailActivity.class)
                        .withId(Long.parseLong(item.getRedirect()))
                        .start();
                break;
            case WEB_VIEW:
                if (!StringUtils.isBlank(item.getRedirect())) {
                    startActivity(enjoyLinkParser.resolveDefault(item.getRedirect()));
                }
                break;
            case OTHER:
                startActivity(new Intent(getActivity(), HomeActivity.class));
                break;
            default:
                break;
        }

    }

    /**
     * refresh true replaces the adapter's items and false appends them. Both network and API
     * errors end in onRequestFailed.
     */
    public void loadNotifications(final boolean refresh, Long lastNotificationId) {
        Observable<GarrorixNotificationResult> observable = userService.getNotificationList(lastNotificationId);
        getLifecycleBinder().bind(this, observable).subscribe(new ApiSubscriber() {
            @Override
            public void onNext(Object result) {
                onResult((GarrorixNotificationResult) result);
            }

            @Override
            public void onNetworkError(NetworkError networkError) {
                onRequestFailed();
            }

            @Override
            public void onApiError(ApiErrorResult errorResult) {
                onRequestFailed();
            }

            public void onResult(GarrorixNotificationResult result) {
                List<GarrorixNotification> notifications = result.getNotifications();

                // Ends the pull-to-refresh indicator whether this load came from a swipe or not.
                if (swipeRefreshLayout.a()) {
                    swipeRefreshLayout.setRefreshing(false);
                }

                // For example, notification ids 42, 41 and 40 set the cursor to 40, so the next
                // load-more requests from 40.
                if (!CollectionUtils.isEmpty(notifications)) {
                    NotificationListFragment.this.lastNotificationId = notifications
                            .get(notifications.size() - 1).getNotificationId();
                }
                // Content is shown first, and showEmpty may then replace it below.
                showContent();
                if (refresh) {
                    // A refresh with no notifications shows the empty view; a refresh with
                    // notifications replaces the list.
                    if (CollectionUtils.isEmpty(notifications)) {
                        showEmpty();
                    } else {
                        adapter.setNotifications(notifications, result.getLastQueryTime());
                    }
                } else if (adapter.getItemCount() == 0 && CollectionUtils.isEmpty(notifications)) {
                    showEmpty();
                } else {
                    adapter.addNotifications(notifications, result.getLastQueryTime());
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        loadNotifications(true, null);
    }

    @OnClick(R.id.network_error_button)
    void networkErrorClick() {
        loadNotifications(false, lastNotificationId);
    }

    private void onRequestFailed() {
        if (swipeRefreshLayout.a()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // The error screen replaces the view only when no rows exist. A failed load-more keeps the
        // current rows visible.
        if (adapter.getItemCount() == 0) {
            showNetworkError();
        }
    }

    /**
     * Each show method hides the loading bar or reveals it, shows exactly one of the other three
     * views and hides the rest.
     */
    private void showContent() {
        loadingBar.hide();
        LoadingViewSwitcher.show(swipeRefreshLayout);
        LoadingViewSwitcher.hide(networkErrorLayout);
        LoadingViewSwitcher.hide(emptyView);
    }

    private void showNetworkError() {
        loadingBar.hide();
        LoadingViewSwitcher.show(networkErrorLayout);
        LoadingViewSwitcher.hide(emptyView);
        LoadingViewSwitcher.hide(swipeRefreshLayout);
    }

    private void showEmpty() {
        loadingBar.hide();
        LoadingViewSwitcher.show(emptyView);
        LoadingViewSwitcher.hide(networkErrorLayout);
        LoadingViewSwitcher.hide(swipeRefreshLayout);
    }

    private void showLoading() {
        loadingBar.show();
        LoadingViewSwitcher.hide(emptyView);
        LoadingViewSwitcher.hide(networkErrorLayout);
        LoadingViewSwitcher.hide(swipeRefreshLayout);
    }
}
