/*
 * Screen that lists notifications of one type, opened through a link whose query values are bound
 * into title and type. onCreate binds the views and starts the link binder. When binding finishes,
 * the callback sets up the list and starts the first load. The presenter delivers pages to
 * showNotifications while the view is attached between onResume and onPause. Swipe-to-refresh sets
 * a flag, so the next delivery replaces the rows instead of appending to them. Row clicks come
 * back over the event bus as link holders and are turned into activities.
 */
package com.garrorix.highgarden.ui.profile.notification;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.notification.GarrorixNotification;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.widget.DividerItemDecoration;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.paging.ListAdapterBuilder;
import com.garrorix.highgarden.ui.widget.paging.ListHelper;
import com.garrorix.highgarden.util.ViewAnimUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

public class NotificationListActivity extends ComponentActivity implements SwipeRefreshLayout.OnRefreshListener, NotificationListView {

    /**
     * Injected fields, filled when release() runs the component injection.
     */
    Context context;
    NotificationListPresenter presenter;
    Bus bus;
    Toaster toaster;
    SharedPreferences sharedPreferences;
    EnjoyLinkRouter enjoyLinkHelper;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(android.R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;
    @BindView(R.id.network_error_textview)
    TextView networkErrorTextview;
    @BindView(R.id.network_error_layout)
    LinearLayout networkErrorLayout;
    @BindView(R.id.empty_view)
    TextView emptyView;

    /**
     * Bound by the query binder; title is optional, while a link missing type makes binding throw.
     */
    @EnjoyLinkQuery(value = "title", optional = true)
    String title;
    @EnjoyLinkQuery("type")
    int type;

    private NotificationListAdapter adapter;
    /**
     * Set by onRefresh and cleared by the next showNotifications, which uses it to drop the old
     * rows before adding the new ones.
     */
    private boolean refreshing;
    private ListHelper endlessScrollListener;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_list);
        unbinder = ButterKnife.bind(this);
        // views are set up and loaded once the link queries are bound
        EnjoyLinkBinder.bind(this)
                .setCallback(NotificationListEnjoyLinkCallback.create(this))
                .start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view is attached and the bus registered only while the screen is resumed, so results
        // and item clicks are handled only in that window.
        presenter.attachView(this);
        bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing false keeps the presenter alive across pauses; only the view reference is
        // dropped, paired with attachView in onResume.
        presenter.detachView(false);
        bus.unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view fields bound in onCreate after the superclass teardown.
        unbinder.unbind();
    }

    @Override
    public void release() {
        getComponentInstance().inject(this);
    }

    /**
     * Requires title and type to be bound already, so it is called from the link callback and not
     * from onCreate.
     */
    final void setupViews() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        toolbar.setTitle(title);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new NotificationListAdapter(this, bus, Glide.with(this));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.addItemDecoration(new DividerDecoration(
                ContextCompat.getDrawable(this, R.drawable.item_common_divider)));
        recyclerView.setHasFixedSize(true);
        // Each scroll-paging request asks the presenter for the same type; paging position is left
        // to the presenter.
        endlessScrollListener = new ListAdapterBuilder(new ListAdapterBuilder.PagingCallback() {
            @Override
            public void onLoadMore(int current) {
                presenter.loadNotifications(type);
            }
        }).attachTo(recyclerView);
    }

    final void loadNotifications() {
        // Shows the spinner before requesting, so the first load and the retry button both start
        // from the loading state.
        showLoading();
        presenter.loadNotifications(type);
    }

    @Override
    public void onRefresh() {
        refreshing = true;
        // The scroll listener is reset before refreshing so paging starts again from the top.
        endlessScrollListener.reset();
        presenter.refresh(type);
    }

    @OnClick(R.id.network_error_button)
    void networkErrorClick() {
        loadNotifications();
    }

    @Override
    public void showNotifications(List<GarrorixNotification> notifications) {
        if (refreshing) {
            refreshing = false;
            // Clearing here instead of in onRefresh keeps the old rows visible until the refreshed
            // page arrives.
            adapter.clearNotifications();
        }
        adapter.addNotifications(notifications);
        // The adapter counts a footer only when notifications exist, so zero here means no
        // notifications at all.
        if (adapter.getItemCount() == 0) {
            showEmpty();
        } else {
            showList();
        }
    }

    private void showList() {
        ViewAnimUtils.showAndHideOthers(swipeRefreshLayout, new View[]{loadingBar, networkErrorLayout, emptyView});
    }

    @Override
    public void showError() {
        ViewAnimUtils.showAndHideOthers(networkErrorLayout, new View[]{swipeRefreshLayout, loadingBar, emptyView});
    }

    @Override
    public void showEmpty() {
        ViewAnimUtils.showAndHideOthers(emptyView, new View[]{networkErrorLayout, swipeRefreshLayout, loadingBar});
    }

    public void showLoading() {
        ViewAnimUtils.showAndHideOthers(loadingBar, new View[]{emptyView, networkErrorLayout, swipeRefreshLayout});
    }

    @Subscribe
    public void onNotificationItemClick(NotificationListAdapter.EnjoyUrlHolder holder) {
        // Reached through the bus when a row posts its link holder; the router resolves that link
        // into the intent that is started.
        startActivity(enjoyLinkHelper.resolveDefault(holder.getEnjoyUrl()));
    }

    @Override
    public void showMessage(String message) {
        toaster.show(message);
    }

    static class DividerDecoration extends DividerItemDecoration {

        DividerDecoration(Drawable drawable) {
            super(drawable);
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent) {
            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();

            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + divider.getIntrinsicHeight();
                // no divider below the footer
                if (!(i == childCount - 1 && parent.getAdapter().getItemViewType(i) == 1)) {
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(canvas);
                }
            }
        }
    }
}
