/*
 * Shows one ranking list, identified by rankListId, with a header, a sort dropdown and a paged
 * restaurant list. After the link binder has run, the callback attaches the activity to
 * RankListPresenter, asks for location permission, builds the views and requests page 0. The
 * presenter answers through showData, showError and showMessage. The first showData sets up the
 * header a single time. Later pages are appended, or they replace the items when a refresh is
 * pending. Paging state is held in pageIndex, selectedSort and reloading, and requestRankList
 * reads it for every request. Picking a different sort in the popup resets that state through
 * refresh.
 */
package com.garrorix.highgarden.ui.rank;

import android.animation.ArgbEvaluator;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.permission.PermissionRequester;
import com.garrorix.highgarden.core.share.AbstractShareContent;
import com.garrorix.highgarden.core.share.ShareContent;
import com.garrorix.highgarden.core.share.ShareDialogBuilder;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.core.share.ShareType;
import com.garrorix.highgarden.data.api.model.product.restaurnt.ShareInfo;
import com.garrorix.highgarden.data.api.model.rank.RankList;
import com.garrorix.highgarden.data.api.model.rank.RankListType;
import com.garrorix.highgarden.data.api.model.search.SearchFilter;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.search.list.AppBarStateListener;
import com.garrorix.highgarden.ui.search.list.widget.SearchFiltersPopupWindow;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.paging.ListAdapterBuilder;
import com.garrorix.highgarden.ui.widget.paging.ListHelper;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.ViewAnimUtils;

import java.util.List;

import javax.inject.Inject;

public class RankListActivity extends BaseActivity implements SortFilterView.OnSortSelectedListener,
        RankListView<RankList>, SearchFiltersPopupWindow.PopupWindowListener, ListAdapterBuilder.OnLoadMoreListener {

    /**
     * Both location permissions are requested together. A grant makes the location source update;
     * a denial shows a settings snackbar.
     */
    private static final String[] PERMISSIONS = {
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};

    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_shadow_view)
    View toolbarShadowView;

    @BindDimen(R.dimen.title_top)
    int titleTop;

    @BindView(R.id.content_rank_header_container)
    ContentRankListHeaderView contentRankListHeaderView;

    @BindView(R.id.headerview_rank_container)
    RankListHeaderView rankRankListHeaderView;

    /**
     * Filled from the "ranklist_id" extra by RankListActivityQueryBinder and sent with every list
     * request.
     */
    @EnjoyLinkQuery("ranklist_id")
    long rankListId;

    @Inject
    PermissionRequester permissionRequester;

    @Inject
    LocationSource locationHelper;

    @BindView(R.id.header_container)
    LinearLayout headerContainer;

    @BindView(R.id.sort_filter_view)
    SortFilterView rankSortView;

    @BindView(R.id.filter_shadow_view)
    View filterShadowView;

    @BindView(R.id.rank_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;

    @BindView(R.id.network_error_layout)
    LinearLayout errorView;

    @Inject
    Toaster toaster;

    @Inject
    RankListPresenter rankPresenter;

    @Inject
    EnjoyLinkRouter router;

    /**
     * Rebuilt each time the sort dropdown opens. onFilterSelected dismisses it when a different
     * sort is picked.
     */
    SearchFiltersPopupWindow filterPopup;

    @Inject
    ShareManager shareManager;

    private ListHelper scrollHelper;
    /**
     * Created in setupList. onLoadMore reads its item count to decide whether paging may start.
     */
    private RankListAdapter rankAdapter;
    private rx.Subscription permissionSubscription;
    private RankList rankList;
    /**
     * Makes the header setup in showData run once, so later pages do not inflate the share menu
     * again or add more offset listeners.
     */
    private boolean headerLoaded = false;
    /**
     * The page sent by the next request. onLoadMore sets it and refresh resets it to 0.
     */
    private int pageIndex = 0;
    /**
     * Null until the first response supplies sorts. While it is null, requests carry a null sort
     * id.
     */
    RankList.Sort selectedSort;
    /**
     * True from refresh until the next showData, which then replaces the items instead of
     * appending. The very first load leaves it false, so page 0 is appended to the empty adapter.
     */
    private boolean reloading;
    /**
     * Null means the share menu is never inflated, and a share click is consumed without doing
     * anything.
     */
    ShareInfo shareInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank_list);
        ButterKnife.bind(this);

        // Setup runs only inside the binder callback, so requestRankList there uses the rankListId
        // read from the intent extras.
        EnjoyLinkBinder
                .bind(this)
                .setCallback(() -> {
                    shareManager.setActivity(this);
                    // The view is attached before the first request so the presenter has somewhere
                    // to deliver the result.
                    rankPresenter.attachView(this);
                    requestLocationPermission();
                    // Hides the app bar, list and error view until showData or showError runs.
                    showLoading();
                    initViews();
                    requestRankList();
                })
                .start();
    }

    /**
     * The adapter and header views must exist before showData, because showData writes to them.
     */
    final void initViews() {
        setupToolbar();
        setupList();
        setupHeaders();
    }

    private void setupList() {
        rankSortView.setSortFilterViewListener(this);
        rankAdapter = new RankListAdapter(this, getLayoutInflater(), router);

        RankItemDecoration decoration = new RankItemDecoration(RankListActivity.this);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(rankAdapter);

        // The helper calls onLoadMore with page numbers as the list scrolls. refresh resets it so
        // counting starts again.
        scrollHelper = new ListAdapterBuilder(this).attachTo(recyclerView);
    }

    private void setupHeaders() {
        getRankListComponent().injectHeader(rankRankListHeaderView);
        getRankListComponent().injectContentHeader(contentRankListHeaderView);
    }

    private void setupToolbar() {
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // A share click with no shareInfo returns true and does nothing. Otherwise the dialog
        // opens and false is still returned. Any other item also returns false.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_share) {
                if (shareInfo == null) {
                    return true;
                }
                showShareDialog();
            }
            return false;
        });
    }

    /**
     * Only reached when shareInfo is non-null. The share type list passed in is empty.
     */
    final void showShareDialog() {
        new ShareDialogBuilder(this, shareManager, CollectionUtils.newArrayListOf(new ShareType[]{}))
                .setShareInfo(buildShareContent())
                .setRoundIcons(true)
                .build()
                .show();
    }

    /**
     * The description is reused for the description, the share title and the timeline text.
     * title() fills only the title.
     */
    private ShareContent buildShareContent() {
        String title = shareInfo.title();
        return AbstractShareContent.builder(this)
                .setUrl(shareInfo.enjoyUrl())
                .setDescription(shareInfo.desc())
                .setTitle(title)
                .setShareTitle(shareInfo.desc())
                .setTimelineDescription(shareInfo.desc())
                .setImageUrl(shareInfo.img())
                .build();
    }

    /**
     * Ignored while the adapter is empty, so paging cannot run before the first page has arrived.
     * The request reuses the current sort.
     */
    @Override
    public void onLoadMore(int page) {
        if (rankAdapter.getItemCount() > 0) {
            pageIndex = page;
            requestRankList();
        }
    }

    /**
     * The subscription is kept so onDestroy can cancel it. Errors from the request are ignored.
     */
    final void requestLocationPermission() {
        permissionSubscription = permissionRequester
                .with(this)
                .request(PERMISSIONS)
                .subscribe(granted -> {
                    if (granted) {
                        locationHelper.updateLocation();
                    } else {
                        AppUtils.showSettingsSnackbar(recyclerView,
                                "\u5b9a\u4f4d\u670d\u52a1\u9700\u8981\u7684\u6743\u9650\u5df2\u88ab\u60a8\u62d2\u7edd", this);
                    }
                }, throwable -> RxUtils.ignoreError());
    }

    /**
     * Order matters. reloading is set before the request so that the answer replaces the items.
     * The page goes back to 0 and the scroll helper is reset, so paging restarts from the top.
     */
    final void refresh() {
        loadingBar.show();
        reloading = true;
        pageIndex = 0;
        recyclerView.scrollToPosition(0);
        scrollHelper.reset();
        requestRankList();
    }

    /**
     * The page size is fixed at 20. For example, with a selected sort of id 5 and page 2, the call
     * is loadRankList(2, 20, rankListId, 5). With no sort selected, the sort id is null.
     */
    final void requestRankList() {
        Long sortId = selectedSort == null ? null : selectedSort.getId();
        rankPresenter.loadRankList(pageIndex, 20, rankListId, sortId);
    }

    /**
     * Retry from the error view repeats the last request with the current pageIndex and sort.
     * Nothing is reset.
     */
    @OnClick(R.id.network_error_button)
    public void onViewClicked() {
        showLoading();
        requestRankList();
    }

    /**
     * If a page arrives with null or empty restaurants while not reloading, the adapter is left
     * alone. A reload with an empty list still goes to setItems, which clears the list. The
     * content view is shown in both cases.
     */
    @Override
    public void showData(RankList rankList) {
        this.rankList = rankList;
        if (!headerLoaded) {
            applyBasicInfo();
            // shareInfo is taken only from the first response. Later pages never change it.
            shareInfo = rankList.basic().shareInfo();
            if (shareInfo != null) {
                toolbar.inflateMenu(R.menu.menu_share);
            }
            rankAdapter.setRankListType(rankList.rankType());
            headerLoaded = true;
        }

        if (reloading) {
            rankAdapter.setItems(rankList.restaurants());
            reloading = false;
        } else if (!CollectionUtils.isNullOrEmpty(rankList.restaurants())) {
            rankAdapter.appendItems(rankList.restaurants());
        }

        showContent();
    }

    /**
     * Only LIST and CONTENT change anything. LIST uses the header view with sorting, and CONTENT
     * uses the content header with the fading toolbar. Any other type leaves the header untouched.
     */
    private void applyBasicInfo() {
        RankListType rankType = rankList.rankType();
        RankList.RankListBasic basic = rankList.basic();
        switch (rankType) {
            case LIST:
                toolbar.setTitle(basic.title());
                if (!CollectionUtils.isNullOrEmpty(basic.sorts())) {
                    // The first sort becomes the default and its text labels the dropdown. Only
                    // later requests carry its id, because the initial request went out with a
                    // null sort.
                    selectedSort = basic.sorts().get(0);
                    rankSortView.dropDownFilterView.setFilterTitle(selectedSort.getText());
                }
                rankRankListHeaderView.bindBasic(basic);
                rankSortView.bind(basic);
                // Swaps which shadow is visible as the app bar moves. It also shows the sort
                // view's top divider only while the bar is collapsed.
                appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
                    @Override
                    public void onStateChanged(AppBarLayout appBarLayout, State state) {
                        switch (state) {
                            case EXPANDED:
                            case IDLE:
                                filterShadowView.setVisibility(View.GONE);
                                toolbarShadowView.setVisibility(View.VISIBLE);
                                rankSortView.hideTopDivider();
                                break;

                            case COLLAPSED:
                                toolbarShadowView.setVisibility(View.GONE);
                                filterShadowView.setVisibility(View.VISIBLE);
                                rankSortView.showTopDivider();
                                break;

                            default:
                                break;
                        }
                    }
                });
                break;
            case CONTENT:
                // 0 turns off the LinearLayout dividers between the header children.
                headerContainer.setShowDividers(0);
                contentRankListHeaderView.bindRankList(basic);
                int actionBarSize = AppUtils.getActionBarHeight(getApplicationContext());
                // 向上滚动超过标题位置后,工具栏逐渐变为不透明并显示标题
                appBarLayout.addOnOffsetChangedListener((layout, verticalOffset) -> {
                    // The title appears only once the bar has scrolled past titleTop plus half an
                    // action bar. Because of this threshold, the fraction already exceeds 0.5 when
                    // the title first shows. Example with titleTop 100 and actionBarSize 56: the
                    // threshold is 128. At offset -135 the fraction is 35/56 = 0.625, and at -156
                    // or beyond it is capped at 1.
                    if (-verticalOffset > titleTop + actionBarSize / 2) {
                        float fraction = Math.min(1.0F, (-verticalOffset - titleTop) * 1.0F / actionBarSize);
                        toolbar.setTitle(basic.title());
                        toolbar.setBackgroundColor(com.github.ksoichiro.android.observablescrollview.ScrollUtils.getColorWithAlpha(fraction, getResources().getColor(R.color.white)));
                        // ArgbEvaluator blends the two packed ARGB ints by the same fraction as
                        // the background alpha.
                        int titleColor = (Integer) new ArgbEvaluator().evaluate(fraction, -1, -16777216);
                        toolbar.setTitleTextColor(titleColor);
                    } else {
                        // Below the threshold only the title is cleared. The background keeps the
                        // alpha it last had.
                        toolbar.setTitle("");
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void showError() {
        // The app bar is hidden together with the list. showContent makes it visible again
        // separately.
        ViewAnimUtils.showAndHideOthers(errorView, loadingBar, recyclerView, appBarLayout);
    }

    @Override
    public void showMessage(String message) {
        toaster.show(message);
    }

    final void showLoading() {
        ViewAnimUtils.showAndHideOthers(loadingBar, recyclerView, errorView, appBarLayout);
    }

    private void showContent() {
        appBarLayout.setVisibility(View.VISIBLE);
        // The app bar is not passed here, so it is set visible directly on the line above.
        ViewAnimUtils.showAndHideOthers(recyclerView, loadingBar, errorView);
    }

    /**
     * Collapses the app bar without animation and marks the dropdown as checked. The popup is
     * built and shown 200 ms later, anchored to the sort view with the current sort preselected.
     */
    @Override
    public void onSortSelected(List<RankList.Sort> sortList) {
        appBarLayout.setExpanded(false, false);
        rankSortView.dropDownFilterView.setChecked(true);
        new Handler().postDelayed(() -> {
            SearchFiltersPopupWindow.PopupWindowBuilder builder = new SearchFiltersPopupWindow.PopupWindowBuilder(this)
                    .setAnchorView(rankSortView)
                    .setFilters(sortList)
                    .setSelectedFilter(selectedSort)
                    .setListener(this)
                    .setFilterView(rankSortView);
            builder.setSelectedFilter(selectedSort);
            filterPopup = builder.build();
            filterPopup.setOutsideTouchable(true);
            filterPopup.show();
        }, 200);
    }

    @Override
    public void show(View anchorView) {

    }

    @Override
    public void onFilterSelected(View filterView, SearchFilter selectFilter) {
        // Sorts are compared by text. Picking the current sort leaves the popup open and changes
        // nothing. The cast holds because the popup's filters are the RankList.Sort list passed in
        // onSortSelected.
        if (selectedSort == null || !TextUtils.equals(selectedSort.getText(), selectFilter.getText())) {
            selectedSort = (RankList.Sort) selectFilter;
            filterPopup.dismiss();
            rankSortView.dropDownFilterView.setFilterTitle(selectFilter.getText());
            // The list is reloaded 150 ms after the popup is dismissed.
            new Handler().postDelayed(this::refresh, 150);
        }
    }

    @Override
    public void dismiss(View anchorView) {
        // Undoes the setChecked(true) made when the popup was opened.
        rankSortView.dropDownFilterView.setChecked(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxUtils.unsubscribe(permissionSubscription);
        // Cancels the permission request, detaches from the presenter and resets the share
        // manager, so the activity is no longer called back after destruction.
        rankPresenter.detachView(false);
        shareManager.reset();
    }

    @Override
    public void release() {
        // Fills this activity's injected fields from a newly built component.
        getRankListComponent().injectRankListActivity(this);
    }

    @Override
    public Object get() {
        return getRankListComponent();
    }

    /**
     * Builds a new RankListComponent on every call, so callers never share an instance.
     */
    public RankListComponent getRankListComponent() {
        return getActivityComponent().rankListComponent().build();
    }
}
