/*
 * Lists feed entries for one product and then for its restaurants in a single RecyclerView.
 * onCreate injects dependencies and views, builds the list, and reads the product id and
 * restaurant ids from the intent; the activity finishes when the product id is missing. Pages of
 * twenty come from DealService into one shared observer. While isProductFeed is true, results go
 * to the product handler, which on the last page adds a marker card, resets the cursor and
 * switches to the restaurant feed. onLoadMore reuses the same cursor, and failures show the error
 * view only while the adapter is empty.
 */
package com.garrorix.highgarden.ui.deal.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.rx.GarrorixApiObserver;
import com.garrorix.highgarden.data.model.exception.NetworkException;
import com.garrorix.highgarden.data.model.exception.ServerException;
import com.garrorix.highgarden.lib.api.model.FeedListResult;
import com.garrorix.highgarden.lib.api.model.GarrorixDealFeed;
import com.garrorix.highgarden.lib.api.service.DealService;
import com.garrorix.highgarden.ui.base.AbstractEnjoyActivity;
import com.garrorix.highgarden.ui.widget.ColorDivider;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.loadmore.RecyclePagingAttacher;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.garrorix.highgarden.util.ToolBarHelper;
import com.garrorix.highgarden.util.ViewHelper;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class DealFeedListActivity extends AbstractEnjoyActivity implements
    RecyclePagingAttacher.OnListPagingListener {

  @InjectView(R.id.toolbar)
  Toolbar toolbar;

  @InjectView(R.id.loading_bar_view)
  EnjoyProgressbar loadingBar;

  @InjectView(R.id.error_view_container)
  View errorViewContainer;

  @InjectView(R.id.list_feed)
  RecyclerView recyclerView;

  @Inject
  Picasso picasso;

  @Inject
  DealService dealService;
  private DealFeedListAdapter adapter;
  /**
   * Each header is created once, on the first nonempty page of its feed, so later pages never add
   * a second one.
   */
  private DealFeedListAdapter.SubHeader productHeader;
  private DealFeedListAdapter.SubHeader restaurantHeader;
  private DealFeedListAdapter.InstallEnjoyCard installEnjoyCardHeader;

  //参数
  private long productId = -1;
  private String restaurantIds;

  //每次都是不同的Cursor
  private int cursor = 0;

  // 默认加载商品的列表,然后再隐式调用获取餐厅的列表.
  boolean isProductFeed = true;

  /**
   * The adapter is built over this same list object; the handlers append to it and then notify the
   * adapter.
   */
  private List<GarrorixDealFeed> feedList = GarrorixCollections.newList();
  /**
   * One observer serves both feeds and chooses its handler from isProductFeed when the result
   * arrives, so that flag selects which feed a result belongs to.
   */
  private final GarrorixApiObserver<FeedListResult> feedObserver = new GarrorixApiObserver<FeedListResult>() {
    @Override
    public void onNetworkException(NetworkException exception) {
      // A failure on a later page keeps the list already shown; only an empty adapter switches to
      // the error view.
      showErrorIfEmpty();
    }

    @Override
    public void onServerException(ServerException exception) {
      showErrorIfEmpty();
    }

    @Override
    public void onSuccess(FeedListResult result) {
      if (isProductFeed) {
        handleProductFeed(result);
      } else {
        handleRestaurantFeed(result);
      }
    }
  };

  private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_deal_feed_list);
    // Injection comes after setContentView and view binding comes after injection, so setupViews
    // sees both the injected picasso and the bound views.
    EnjoyApplication.get(this).inject(this);
    ButterKnife.inject(this);

    setupViews();
    // Runs after setupViews because loadFeed needs the adapter and the views in place.
    readIntent();
  }


  private void setupViews() {
    toolbar.setNavigationIcon(R.drawable.ab_icon_close_white_24dp);
    toolbar.setTitle("全部点评");

    new ToolBarHelper(toolbar).setNavigationClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    }).apply();

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    RecyclerView.ItemDecoration divider = new ColorDivider(
        LinearLayoutManager.VERTICAL,
        getResources().getColor(R.color.divider_deep_color),
        getResources().getDimensionPixelOffset(R.dimen.divider_deep_height)
    );

    adapter = new DealFeedListAdapter(this, picasso, feedList);
    recyclerView.setAdapter(adapter);

    new RecyclePagingAttacher(this)
        .setUserScrollListener(scrollListener)
        .attach(recyclerView);
  }

  private void readIntent() {
    Intent intent = getIntent();
    productId = intent.getLongExtra("extra_product_id", -1);
    restaurantIds = intent.getStringExtra("extra_restaurant_ids");

    // -1 is also the default given to getLongExtra, so a missing extra and an explicit -1 both end
    // the activity without loading.
    if (productId == -1) {
      Timber.d("ERROR: not found product id, DealFeedListActivity will finish.");
      finish();
      return;
    }

    loadFeed(true);
  }

  /**
   * isEnable only decides whether the full-screen loading state is shown. The first load passes
   * true; paging and the switch to restaurants pass false, so the current list stays visible.
   */
  private void loadFeed(boolean isEnable) {
    if (isEnable) {
      showLoading();
    }

    // A cursor of -1 marks the end of the restaurant feed; the product feed's -1 is replaced by 0
    // before another request is made.
    if (cursor == -1) {
      Timber.a("list is to end, do not loading....");
      return;
    }

    // The page size is fixed at 20, and the restaurant request also carries the product id.
    Observable<FeedListResult> observable =
        isProductFeed
            ? dealService.getProductFeed(productId, cursor, 20)
            : dealService.getRestaurantFeed(
            restaurantIds,
            productId,
            cursor,
            20);

    // The request goes through the activity's schedule transformer, bound to this activity, before
    // its result reaches feedObserver.
    getScheduleTransformer()
        .bind(this, observable)
        .subscribe(feedObserver);
  }

  private void handleProductFeed(FeedListResult result) {
    if (result != null) {
      // The cursor is stored before the list check, so an empty page still advances or ends the
      // feed.
      cursor = result.getNextCursor();

      if (!GarrorixCollections.isEmpty(result.getFeedList())) {
        showList();
        feedList.addAll(result.getFeedList());
        adapter.notifyDataSetChanged();
        if (productHeader == null) {
          // The product header is placed at position 0, ahead of the first product entries.
          productHeader = createProductSubHeader(result.getTotalCount(), 0);
          adapter.addSubHeader(productHeader);
        }
      }

      // On the last product page, the marker card is placed at adapter.getItemCount(), just past
      // everything shown so far. Then cursor goes back to 0, isProductFeed becomes false, and
      // restaurant page 0 is requested at once without the loading screen.
      if (result.getNextCursor() == -1) {
        /*如果是从本套餐的点评切换到本餐厅的点评,
            需要安装一条假数据.记住这条数据的位置.
        */
        if (installEnjoyCardHeader == null) {
          installEnjoyCardHeader
              = createInstallEnjoyCard(adapter.getItemCount());
          adapter.addInstallEnjoyCard(installEnjoyCardHeader);
          adapter.notifyDataSetChanged();
        }
        cursor = 0;
        isProductFeed = false;
        loadFeed(false);
      }
    }
  }

  private void handleRestaurantFeed(FeedListResult result) {
    if (result != null) {
      cursor = result.getNextCursor();

      if (!GarrorixCollections.isEmpty(result.getFeedList())) {
        if (restaurantHeader == null) {
          // The header goes at the current item count, which puts it after the product entries and
          // the marker card.
          restaurantHeader = createRestaurantSubHeader(
              result.getTotalCount(),
              adapter.getItemCount());
          adapter.addSubHeader(restaurantHeader);
        }// else 说明是加载更多..不作处理.

        // An empty restaurant page changes nothing visible, but the cursor has already been
        // updated above.
        showList();
        feedList.addAll(result.getFeedList());
        adapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public void onLoadMore(int currentPage) {
    // Always a quiet load; currentPage is ignored because paging follows the server cursor.
    loadFeed(false);
  }

  private void showError() {
    loadingBar.hide();
    ViewHelper.fadeIn(errorViewContainer);
    ViewHelper.hide(recyclerView);
  }

  private void showLoading() {
    loadingBar.show();
    ViewHelper.hide(errorViewContainer);
    ViewHelper.hide(recyclerView);
  }

  private void showList() {
    loadingBar.hide();
    ViewHelper.hide(errorViewContainer);
    ViewHelper.fadeIn(recyclerView);
  }

  final void showErrorIfEmpty() {
    if (adapter.isEmpty()) {
      showError();
    }
  }

  /**
   * The title is the fixed label followed by the total count from the page that created the
   * header.
   */
  private DealFeedListAdapter.SubHeader createRestaurantSubHeader(int totalCount, int positon) {
    return new DealFeedListAdapter.SubHeader("本餐馆的点评 " + totalCount, positon);
  }

  private DealFeedListAdapter.SubHeader createProductSubHeader(int totalCount, int position) {
    return new DealFeedListAdapter.SubHeader("本礼遇的点评 " + totalCount, position);
  }

  private DealFeedListAdapter.InstallEnjoyCard createInstallEnjoyCard(int position) {
    return new DealFeedListAdapter.InstallEnjoyCard(position);
  }

}
