/*
 * Shows the list of new restaurants, driven by a presenter that reports back through the
 * NewRestaurantListView callbacks. onCreate binds views, attaches the presenter, gives the share
 * manager this activity, sets up the toolbar and list, then starts the first load. onDestroy
 * undoes the attach, the share setup and any pending permission request. Each result switches the
 * screen among the list container, the error layout and the progress bar, and stores the share
 * message that controls the share menu. A sort flag goes with every load; leaving the starting
 * order first asks for location permissions, while returning to it does not.
 */
package com.garrorix.highgarden.ui.restaurant.newrestaurants;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.permission.PermissionRequester;
import com.garrorix.highgarden.core.share.AbstractShareContent;
import com.garrorix.highgarden.core.share.ShareDialogBuilder;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.core.share.ShareType;
import com.garrorix.highgarden.data.api.model.restaurant.NewRestaurantListResult;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantBasic;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.restaurant.RestaurantComponent;
import com.garrorix.highgarden.ui.restaurant.RestaurantModule;
import com.garrorix.highgarden.ui.widget.DividerDecoration;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.util.ViewAnimUtils;

import rx.Subscription;

import java.util.List;

import javax.inject.Inject;

public class NewRestaurantListActivity extends BaseActivity implements NewRestaurantListView {
    /**
     * Requested together before the first switch to descending order.
     */
    private static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    };

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.container_newrestaurants)
    View containerView;
    @BindView(R.id.network_error_layout)
    View errorView;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar progressbar;
    @BindView(R.id.toolbar_shadow_view)
    View toolbarShadowView;
    @BindView(R.id.text_sort)
    TextView sortView;
    @BindView(R.id.layout_sort)
    View sortLayout;

    @BindColor(R.color.list_line_color)
    int dividerColor;

    @BindDimen(R.dimen.divider_height)
    int dividerHeight;
    @BindDimen(R.dimen.item_common_margin)
    int dividerPadding;

    /**
     * Filled by NewRestaurantListActivity_MembersInjector; onCreate dereferences these fields, so
     * injection has to be done before it runs.
     */
    @Inject
    NewRestaurantsPresenter presenter;
    @Inject
    EnjoyLinkRouter enjoyLinkHelper;
    @Inject
    ShareManager shareManager;
    @Inject
    IconBuilder imageLoader;
    @Inject
    PermissionRequester permissionRequester;
    @Inject
    UserSession userSession;
    @Inject
    Toaster toaster;

    private NewRestaurantListAdapter adapter;

    /**
     * Taken from the latest result; null hides the share menu and makes showShareDialog do
     * nothing.
     */
    private RestaurantBasic.ShareMessage shareMessage;
    /**
     * Starts false, changes only in toggleSort and goes with every load, so retries keep the
     * current order.
     */
    private boolean sortDescending;
    /**
     * Held so onDestroy can cancel a permission request that is still pending.
     */
    private Subscription permissionSubscription;

    private RestaurantComponent component;

    @Override
    public Object get() {
        return restaurantComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_restaurant_list);
        ButterKnife.bind(this);

        // Attached before loadData so the presenter has a view to report to.
        presenter.attachView(this);
        shareManager.setActivity(this);

        initViews();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(false);
        shareManager.reset();
        RxUtils.unsubscribe(permissionSubscription);
    }

    private void loadData() {
        // The progress bar replaces the list and the error layout; toggleSort skips this step, so
        // the old list stays on screen while it reloads.
        showLoading();
        presenter.loadRestaurants(sortDescending);
    }

    private void initViews() {
        toolbar.setNavigationOnClickListener(BackClickListener.create(this));
        toolbar.inflateMenu(R.menu.menu_share);
        toolbar.setOnMenuItemClickListener(MenuItemClickListener.create(this));

        sortView.setText("");
        // The share group starts hidden until showRestaurants sees a share message.
        toolbar.getMenu().setGroupVisible(0, false);
        imageLoader.load(R.drawable.icon_arrow_down).intoTextViewRight(sortView);

        adapter = new NewRestaurantListAdapter(this, enjoyLinkHelper);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerDecoration(dividerHeight, dividerColor, dividerPadding));
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Retry from the error layout reloads in the current sort order.
     */
    @OnClick(R.id.network_error_button)
    public void retry() {
        loadData();
    }

    /**
     * Disables the sort control and shows the progress bar; showRestaurants or showError enable
     * the control again. Moving to descending waits for location permissions, with
     * SortPermissionAction handling the grant result and ErrorAction any error; moving back
     * toggles at once.
     */
    @OnClick(R.id.layout_sort)
    public void onSort() {
        sortLayout.setEnabled(false);
        progressbar.show();
        if (!sortDescending) {
            permissionSubscription = permissionRequester.from(this)
                    .permissions(LOCATION_PERMISSIONS)
                    .subscribe(SortPermissionAction.create(this), ErrorAction.getInstance());
        } else {
            toggleSort();
        }
    }

    /**
     * Offers WEIBO only to a logged-in user and OTHERS to everyone, so a guest sees one target and
     * a logged-in user two; the share message's title and content fill every title and text field.
     */
    final void showShareDialog() {
        if (shareMessage != null) {
            List<ShareType> shareTypes = CollectionUtils.newArrayListOf(new ShareType[]{});

            if (userSession.isLoggedIn()) {
                shareTypes.add(ShareType.WEIBO);
            }
            shareTypes.add(ShareType.OTHERS);

            AbstractShareContent shareContent = AbstractShareContent.builder(this)
                    .setUrl(shareMessage.shareUrl())
                    .setTitle(shareMessage.title())
                    .setShareTitle(shareMessage.title())
                    .setDescription(shareMessage.content())
                    .setTimelineDescription(shareMessage.content())
                    .setImageUrl(shareMessage.imageUrl())
                    .setSubject(shareMessage.title())
                    .setText(shareMessage.content())
                    .build();

            new ShareDialogBuilder(this, shareManager, shareTypes)
                    .setShareInfo(shareContent)
                    .build()
                    .show();
        }
    }

    /**
     * Reached from a sort tap or from a granted permission: jumps to the top, flips the order and
     * reloads.
     */
    final void toggleSort() {
        recyclerView.scrollToPosition(0);
        sortDescending = !sortDescending;
        sortView.setText(sortDescending ? "" : "");
        presenter.loadRestaurants(sortDescending);
    }

    @Override
    public void showRestaurants(NewRestaurantListResult result) {
        shareMessage = result.shareMessage();

        adapter.setRestaurants(result.newRestaurants());
        toolbar.setTitle(result.title());
        // The share group follows the result and is visible only when the result carried a share
        // message.
        toolbar.getMenu().setGroupVisible(0, shareMessage != null);

        // Same call as in showError and showLoading with the roles swapped; here the list
        // container is the view shown.
        ViewAnimUtils.showAndHideOthers(containerView, new View[]{errorView, progressbar});

        sortLayout.setEnabled(true);
        // The toolbar shadow shows only in the error state.
        toolbarShadowView.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        ViewAnimUtils.showAndHideOthers(errorView, new View[]{containerView, progressbar});
        sortLayout.setEnabled(true);
        toolbarShadowView.setVisibility(View.VISIBLE);
    }

    private void showLoading() {
        ViewAnimUtils.showAndHideOthers(progressbar, new View[]{containerView, errorView});
    }

    @Override
    public void showMessage(String message) {
        toaster.show(message);
    }

    @Override
    public void release() {
        // Asks the restaurant component, built here if needed, to inject this activity.
        restaurantComponent().injectNewRestaurantListActivity(this);
    }

    /**
     * Built on first use from the activity component with a RestaurantModule for this activity,
     * then cached; get() and release() both go through here.
     */
    public RestaurantComponent restaurantComponent() {
        if (this.component == null) {
            this.component = getActivityComponent()
                    .restaurantBuilder()
                    .module(new RestaurantModule(this))
                    .build();
        }
        return this.component;
    }
}
