/*
 * Shows the reviews for a product in a paged list: first the product's own feed, then, once that
 * runs out, the restaurant feed, with a header before each section and a footer at the boundary.
 * `onCreate` binds views, sets up the toolbar and list, then reads the product id from the intent;
 * it finishes the screen if the id is missing and otherwise starts loading. `loadFeed` chooses the
 * service call by `productFeed` and pages by `cursor`, 20 items at a time. Results arrive through
 * `feedCallback`. `handleProductFeed` and `handleRestaurantFeed` advance the cursor and append to
 * `feedList`, the list the adapter displays.
 */
package com.garrorix.highgarden.ui.feed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.CollectionUtils;
import com.garrorix.highgarden.core.FeedCallback;
import com.garrorix.highgarden.lib.api.model.FeedListResult;
import com.garrorix.highgarden.lib.api.model.GarrorixDealFeed;
import com.garrorix.highgarden.lib.api.service.DealService;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.SpacingItemDecoration;
import com.garrorix.highgarden.ui.widget.loadmore.LoadMoreRecyclerView;
import com.garrorix.highgarden.util.ToolbarBuilder;
import com.garrorix.highgarden.util.ViewUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

/**
 * 全部点评列表
 */
public class DealFeedListActivity extends BaseActivity implements LoadMoreRecyclerView.Callback {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.loading_bar)
    EnjoyProgressbar loadingBarView;
    @Bind(R.id.network_error_layout)
    View errorViewContainer;
    @Bind(R.id.feed_list)
    RecyclerView recyclerView;

    @Inject
    DealService dealService;
    @Inject
    Picasso imageLoader;

    private DealFeedListAdapter adapter;
    private final RecyclerView.k_2 scrollListener = new FeedScrollListener(this);

    /**
     * `-1` marks a missing `extra_product_id`.
     */
    private long productId = -1;
    /**
     * `0` requests the first page. `-1`, taken from `getNextCursor`, means no more pages, and
     * `loadFeed` then issues no request.
     */
    private int cursor = 0;
    /**
     * `true` while paging the product feed; it is switched to `false` once the product feed
     * reports its end.
     */
    boolean productFeed = true;
    private String restaurantIds;

    private DealFeedListAdapter.Header giftHeader;
    private DealFeedListAdapter.Header restaurantHeader;
    private DealFeedListAdapter.Footer endFooter;

    /**
     * This is the same list given to the adapter, so appending to it and then notifying changes
     * what is shown.
     */
    private List<GarrorixDealFeed> feedList = CollectionUtils.newArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal_feed_list);
        ButterKnife.bind(this);
        initViews();
        readIntentExtras();
    }

    private void initViews() {
        toolbar.setNavigationIcon(R.drawable.nav_icon_back);
        toolbar.setTitle("全部点评");

        new ToolbarBuilder(toolbar)
                .setNavigationClickListener(new NavigationBackListener(this))
                .build();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        new SpacingItemDecoration(1,
                getResources().getColor(R.color.garrorix_color_0), getResources().getDimensionPixelOffset(R.dimen.item_common_margin));
        adapter = new DealFeedListAdapter(this, imageLoader, feedList);
        recyclerView.setAdapter(adapter);

        // The load-more helper is given this activity as its callback; its retry requests come
        // back through `onRetry`.
        new LoadMoreRecyclerView(this).attach(recyclerView);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        productId = intent.getLongExtra("extra_product_id", -1);
        restaurantIds = intent.getStringExtra("extra_restaurant_ids");

        if (productId == -1) {
            timber.log.Timber.d("ERROR: not found product id, DealFeedListActivity will finish.");
            finish();
        } else {
            loadFeed(true);
        }
    }

    private void loadFeed(boolean refresh) {

        if (refresh) {
            // Only a refresh shows the full loading state, which hides both the list and the error
            // layout.
            showLoading();
        }

        if (cursor == -1) {
            timber.log.Timber.a("list is to end, do not loading....", new Object[0]);
        } else {
            h.b_2<FeedListResult> listObservable;
            if (productFeed) {
                listObservable = dealService.getProductFeed(productId, cursor, 20);
            } else {
                listObservable = dealService.getRestaurantFeed(restaurantIds, productId, cursor, 20);
            }
            getObservableBinder().bind(this, listObservable)
                    .a(feedCallback);
        }
    }

    private final FeedCallback<FeedListResult> feedCallback = new FeedResultCallback(this);

    private void handleProductFeed(FeedListResult feedListResult) {
        if (feedListResult != null) {

            // The cursor is stored before the items are appended, so the next `loadFeed` continues
            // from this page.
            cursor = feedListResult.getNextCursor();

            if (!CollectionUtils.isEmpty(feedListResult.getFeedList())) {
                // 有数据的情况, 隐藏 loading 视图...
                showFeedList();

                feedList.addAll(feedListResult.getFeedList());
                adapter.notifyDataSetChanged();

                // The product header is created once, at position 0, showing the feed's total
                // count.
                if (giftHeader == null) {
                    giftHeader = createGiftHeader(feedListResult.getTotalCount(), 0);
                    adapter.addHeader(giftHeader);
                }
            }

            // Product feed exhausted: continue with the restaurant feed
            if (feedListResult.getNextCursor() == -1) {
                // The footer is placed at the current item count, after everything loaded so far,
                // and is created only once.
                if (endFooter == null) {
                    endFooter = createEndFooter(adapter.getItemCount());
                    adapter.addFooter(endFooter);
                    adapter.notifyDataSetChanged();
                }
                // Restarts paging at the first restaurant page without showing the full loading
                // state.
                cursor = 0;
                productFeed = false;
                loadFeed(false);
            }
        }
    }

    private void handleRestaurantFeed(FeedListResult feedListResult) {
        if (feedListResult != null) {

            cursor = feedListResult.getNextCursor();

            if (!CollectionUtils.isEmpty(feedListResult.getFeedList())) {
                showFeedList();

                if (restaurantHeader == null) {
                    // The header is created before this page is appended, so its position equals
                    // the current item count, where the restaurant reviews begin.
                    restaurantHeader = createRestaurantHeader(feedListResult.getTotalCount(), adapter.getItemCount());
                    adapter.addHeader(restaurantHeader);
                }
                feedList.addAll(feedListResult.getFeedList());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void inject() {
        getComponent().inject(this);
    }

    @Override
    public void onRetry(int flag) {
        // The flag is ignored. Loading resumes from the current cursor and feed without a full
        // loading state.
        loadFeed(false);
    }

    private void showErrorView() {
        loadingBarView.hide();
        ViewUtils.show(errorViewContainer);
        ViewUtils.hide(recyclerView);
    }

    private void showLoading() {
        loadingBarView.show();
        ViewUtils.hide(errorViewContainer);
        ViewUtils.hide(recyclerView);
    }

    private void showFeedList() {
        loadingBarView.hide();
        ViewUtils.hide(errorViewContainer);
        ViewUtils.show(recyclerView);
    }

    final void showErrorIfEmpty() {
        // The error layout replaces the list only when the adapter has nothing to show.
        if (adapter.isEmpty()) {
            showErrorView();
        }
    }

    private DealFeedListAdapter.Header createRestaurantHeader(int totalCount, int totalNow) {
        // The header text is a fixed label followed by the total count, and `totalNow` is the
        // header's position in the list.
        return new DealFeedListAdapter.Header("本餐馆的点评 " + totalCount, totalNow);
    }

    private DealFeedListAdapter.Header createGiftHeader(int totalCount, int totalNow) {
        return new DealFeedListAdapter.Header("本礼遇的点评 " + totalCount, totalNow);
    }

    private DealFeedListAdapter.Footer createEndFooter(int totalNow) {
        return new DealFeedListAdapter.Footer(totalNow);
    }

}
