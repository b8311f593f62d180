/*
 * Shows a paged, pull-to-refresh list of products for one category, with a drop menu for choosing
 * category, sort and attribute filters. Values from the launching intent set categoryId, sortId,
 * cityId, title and source. Once they are bound, reset builds the toolbar, menu and list and asks
 * the presenter for page 0. The presenter answers through showProducts or showError. Filter
 * changes and pulls go through onRefresh, and load-more goes through onLoadMore; all of them reach
 * loadProducts, which reads the shared categoryId, sortId, pageIndex and filterAttributes and
 * sends an analytics event for each request.
 */
package com.garrorix.highgarden.ui.category;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.text.Strings;
import com.garrorix.android.core.collect.Lists;
import com.garrorix.android.core.ui.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsEvent;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.city.CityProvider;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkPage;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkPathBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.lib.api.model.CategoryFilter;
import com.garrorix.highgarden.lib.api.model.SimpleProduct;
import com.garrorix.highgarden.lib.api.model.localcategory.CategorySort;
import com.garrorix.highgarden.lib.api.model.localcategory.CategoryTag;
import com.garrorix.highgarden.ui.base.BaseActivity2;
import com.garrorix.highgarden.ui.category.tags.DropMenuView;
import com.garrorix.highgarden.ui.widget.BaseRecyclerAdapter;
import com.garrorix.highgarden.ui.widget.DividerDecorations;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.loadmore.LoadMoreBuilder;
import com.garrorix.highgarden.ui.widget.loadmore.LoadMoreController;
import com.garrorix.highgarden.util.ViewVisibility;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class CategoryProductListActivity extends BaseActivity2 implements
    SwipeRefreshLayout.OnRefreshListener,
    CategoryProductListView,
    DropMenuView.OnMenuItemClickedListener,
    DropMenuView.OnSubMenuAttributeChangeListener,
    LoadMoreBuilder.LoadMoreListener,
    BaseRecyclerAdapter.AdapterListener {

  /**
   * Created in setupRecyclerView and reset by onRefresh so paging starts again from the first
   * page.
   */
  private LoadMoreController loadMoreHelper;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.loading_bar)
  EnjoyProgressbar enjoyProgressbar;
  @BindView(R.id.network_error_layout)
  View errorView;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.drop_menu_view)
  DropMenuView tagTabView;
  @BindView(R.id.toolbar_shadow_view)
  View shadowView;
  @BindView(R.id.empty_view)
  View emptyView;
  @BindView(R.id.drop_menu_shadow_view)
  View dropMenuShadowView;
  /**
   * categoryId, sortId and cityId come from the query binder before reset runs, and the drop menu
   * changes them later; sortId stays 1 when the intent has no sort.
   */
  long categoryId;
  String fromDetail;
  long sortId = 1L;
  int cityId;

  String categoryTitle;
  private String sortName;
  com.google.gson.Gson serializer;
  private CategoryProductAdapter productAdapter;
  com.a.a.g_2 dialogHelper;
  AnalyticsEvent eventTracker;
  Toaster messenger;
  CategoryProductListPresenter presenter;
  AnalyticsTracker tracker;
  Bus eventBus;
  EnjoyLinkRouter linkRouter;
  CityProvider cityManager;
  /**
   * filterAttributes is sent with every load; filterNames holds their names in the same order and
   * is used only for analytics, joined with ';'.
   */
  private List<CategoryTag.CategoryTagAttribute> filterAttributes = Lists.newArrayList();
  private List<String> filterNames = Lists.newArrayList();
  /**
   * Filter count from the last DropMenuVisibleEvent, used only in the request analytics event.
   */
  private int filterCount = 0;
  /**
   * Set by onRefresh so that the next showProducts replaces the list instead of appending to it.
   */
  private boolean refreshing;
  /**
   * Zero-based page of the next request; analytics report it one-based, so page 0 is sent as 1.
   */
  private int pageIndex = 0;
  private String categoryName;

  @Override
  public Object getScopeObject() {
    return getComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_category_product_list);
    ButterKnife.bind(this);

    swipeRefreshLayout.setOnRefreshListener(this);
    // The presenter is attached before any load so its results can reach showProducts or
    // showError.
    presenter.attachView(this);

    // set up the screen once the link's query parameters are bound
    EnjoyLinkBuilder.with(this)
        .onBound(this::reset)
        .bind();
  }

  /**
   * Runs once the query values are bound. setupTagTab may fill cityId, which loadProducts later
   * sends, so it must run before the load; showLoading keeps the list hidden until the first
   * result arrives.
   */
  void reset() {
    setupToolbar();
    setupTagTab();
    setupRecyclerView();
    showLoading();
    // Filters are cleared so each bind starts unfiltered; pageIndex is not reset here.
    filterAttributes.clear();
    filterNames.clear();

    loadProducts();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The bus subscription spans resume to pause, so drop menu events posted while the activity is
    // paused are not handled.
    eventBus.register(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    eventBus.unregister(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView(false);
  }

  private void loadProducts() {
    // Sends the current shared state; callers change categoryId, sortId, pageIndex or
    // filterAttributes first and then call this.
    presenter.loadProducts(cityId, categoryId, sortId, pageIndex, filterAttributes);

    //add analytics
    eventTracker.event("分类商品列表")
        .with(AnalyticsParam.key("category_id").value(categoryId))
        .with(AnalyticsParam.key("filter_selected").value(TextUtils.join(";", filterNames)))
        .with(AnalyticsParam.key("filter_selected_count").value(filterNames.size()))
        .with(AnalyticsParam.key("filter_count").value(filterCount))
        .with(AnalyticsParam.key("page").value(pageIndex + 1))
        .send();
  }

  private void setupTagTab() {
    // Preselects the menu by the bound category and sort ids, each with empty text.
    tagTabView.setDefaultSelected(new CategoryTag(categoryId, "", null));
    tagTabView.setDefaultSelected(new CategorySort(sortId, ""));
    tagTabView.setOnMenuItemClickedListener(this);
    tagTabView.setOnSubMenuAttributeChangeListener(this);
    // A missing or non-positive city id falls back to the current city, and the resolved id is
    // kept for later loads and retries.
    if (cityId <= 0) {
      cityId = cityManager.getCurrentCity().getCityId();
    }

    tagTabView.loadMenu(categoryId, cityId);
  }

  private void setupToolbar() {
    toolbar.setNavigationOnClickListener(this::onNavigationClick);
  }

  void onNavigationClick(View view) {
    onBackPressed();
  }

  private void setupRecyclerView() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setHasFixedSize(true);
    productAdapter = new CategoryProductAdapter(this);
    recyclerView.setAdapter(productAdapter);
    recyclerView.a(new DividerDecorations.DividerBuilder(getResources()).build());
    // The load-more controller calls back onLoadMore on this activity; onRefresh resets it.
    loadMoreHelper = new LoadMoreBuilder(this).attachTo(recyclerView);
  }

  @Override
  public void onLoadMore(int pageNumber) {
    // only a full page means there may be more to load
    if (productAdapter.getProductCount() >= 20) {
      // Example: with 20 products shown, a load-more raises pageIndex from 0 to 1, and analytics
      // report page 2.
      pageIndex++;
      loadProducts();
    }
  }

  @Override
  public void onItemClick(int position) {
    // The position comes from the adapter callback; a null product skips both navigation and
    // analytics.
    SimpleProduct product = productAdapter.getProduct(position);
    if (product != null) {
      // Opens product detail through a link carrying the product id, plus list context for
      // analytics: the position is one-based, so row 0 is sent as 1, with the category as source
      // id and the current sort.
      startActivity(linkRouter.resolve(
              EnjoyLinkPathBuilder
                  .forPage(EnjoyLinkPage.PRODUCT_DETAIL)
                  .query("id", String.valueOf(product.productId))
                  .build(),
              EnjoyLinkParams.builder()
                  .addProperty(AnalyticsParam.itemType("PRODUCT"))
                  .addProperty(AnalyticsParam.itemPosition(position + 1))
                  .addProperty(AnalyticsParam.source("PRODUCT_LIST"))
                  .addProperty(AnalyticsParam.sourceId(categoryId))
                  .addProperty(AnalyticsParam.key("sort_id").value(sortId))
                  .build()

          )
      );

      //add analytics
      eventTracker.event("分类商品列表点击")
          .with(AnalyticsParam.key("category_id").value(categoryId))
          .with(AnalyticsParam.key("filter_selected_count").value(filterAttributes.size()))
          .with(AnalyticsParam.key("filter_selected").value(TextUtils.join(";", filterNames)))
          .with(AnalyticsParam.key("sort_id").value(sortId))
          .send();
    }
  }

  @OnClick(R.id.network_error_button)
  public void onRetry() {

    // If the menu has not loaded, it is loaded again; otherwise its visibility is restored, since
    // showError may have hidden it.
    if (!tagTabView.isMenuLoaded()) {
      tagTabView.loadMenu(categoryId, cityId);
    } else if (tagTabView.getVisibility() != View.VISIBLE) {
      tagTabView.setVisibility(View.VISIBLE);
    }

    // Retry keeps the filters, pageIndex, category and sort.
    showLoading();

    loadProducts();
  }

  @Override
  public void onRefresh() {
    // Order matters: the refreshing flag makes the next result replace the list, and pageIndex
    // must be back at 0 before loadProducts reads it.
    refreshing = true;
    loadMoreHelper.reset();
    pageIndex = 0;
    loadProducts();
  }

  @Override
  public void showProducts(List<SimpleProduct> products) {
    // Stops the pull indicator for refresh and load-more results alike.
    swipeRefreshLayout.setRefreshing(false);

    // A refresh clears the old rows before the new page is added; load-more results are appended
    // to them.
    if (refreshing) {
      refreshing = false;
      productAdapter.clear();
      recyclerView.a(0);
    }

    productAdapter.addProducts(products);

    // The empty check uses the adapter's total, so an empty later page leaves the existing rows on
    // screen.
    if (productAdapter.getProductCount() == 0) {
      showEmpty();
    } else {
      // The result event falls back to a default source label when there is no title, to a default
      // sort label when none was picked, and to fromDetail when no category name came from the
      // menu.
      showContent();

      //add analytics
      eventTracker.event("列表结果")
          .with(AnalyticsParam.source(Strings.isNullOrEmpty(categoryTitle) ? "分类" : categoryTitle))
          .with(AnalyticsParam.key("from_detail").value(fromDetail))
          .with(AnalyticsParam.key("page").value(pageIndex + 1))
          .with(AnalyticsParam.key("sort_type").value(Strings.valueOrDefault(sortName, "智能排序")))
          .with(AnalyticsParam.key("category").value(Strings.valueOrDefault(categoryName, fromDetail)))
          .with(AnalyticsParam.key("sort_id").value(sortId))
          .send();

      cacheProducts(products);
    }
  }

  private void cacheProducts(List<SimpleProduct> products) {
    // Empty or null lists are skipped; otherwise the list is handed to trackProductIds through an
    // rx Observable.
    if (!Lists.isEmpty(products)) {
      rx.Observable.a(subscriber -> trackProductIds(products, subscriber))
          .b(rx.schedulers.Schedulers.c())
          .h();
    }
  }

  /**
   * Records at most the first 20 product ids (indexes 0 to 19) with the category, sort and
   * one-based page. Example: with 35 products, only the first 20 ids are sent.
   */
  void trackProductIds(List products, rx.Subscriber subscriber) {
    List<Long> tmp = new ArrayList<>();
    for (int i = 0; i < products.size() && i <= 19; i++) {
      SimpleProduct simpleProduct = (SimpleProduct) products.get(i);
      tmp.add(simpleProduct.productId);
    }

    tracker.track("PRODUCT_LIST")
        .with(AnalyticsParam.key("group_id").value(categoryId))
        .param("sort_id", sortId)
        .with(AnalyticsParam.page(pageIndex + 1))
        .with(AnalyticsParam.itemIds(tmp))
        .send();
  }

  private void showContent() {
    // Each of the four state methods passes the same four views, with a different one first.
    ViewVisibility.showOnly(swipeRefreshLayout, enjoyProgressbar, errorView, emptyView);
  }

  public void showLoading() {
    ViewVisibility.showOnly(enjoyProgressbar, errorView, swipeRefreshLayout, emptyView);
  }

  @Override
  public void showError() {
    swipeRefreshLayout.setRefreshing(false);
    // showError hides the drop menu; onRetry either shows it again or reloads it.
    if (tagTabView.getVisibility() == View.VISIBLE) {
      tagTabView.setVisibility(View.GONE);
    }
    ViewVisibility.showOnly(errorView, enjoyProgressbar, swipeRefreshLayout, emptyView);
  }

  public void showEmpty() {
    ViewVisibility.showOnly(emptyView, errorView, enjoyProgressbar, swipeRefreshLayout);
  }

  @Override
  public void onBackPressed() {
    // Back first closes an open drop menu. Only when dismissMenu returns false does it pop a
    // fragment or leave the activity.
    if (tagTabView.dismissMenu()) {
      return;
    }

    if (getFragmentManager().getBackStackEntryCount() > 0) {
      getFragmentManager().popBackStack();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void showMessage(String msg) {
    messenger.show(msg);
  }

  public CategoryComponent getComponent() {
    return getAppComponent().categoryComponent();
  }

  @Override
  public void inject() {
    getComponent().inject(this);
  }

  @Override
  public void onFilterChanged(CategoryFilter filter) {
    // The tracking calls run before the fields change, so each event carries both the current ids
    // and the target ones.
    if (filter instanceof CategoryTag) {
      tracker.track("PRODUCT_LIST_CATEGORY_BUTTON")
          .param("group_id", categoryId)
          .param("sort_id", sortId)
          .param("target_group_id", filter.getId())
          .param("target_sort_name", filter.getText()).send();

      // Moving to a different category drops the attribute filters; choosing the same category
      // keeps them, and a sort change keeps them too.
      if (categoryId != filter.getId()) {
        filterAttributes.clear();
        filterNames.clear();
      }
      categoryId = filter.getId();
      categoryName = filter.getText();
    } else if (filter instanceof CategorySort) {
      tracker.track("PROFILE_PRODUCT_LIST_SORT_BUTTON")
          .param("group_id", categoryId)
          .param("sort_id", sortId)
          .param("target_sort_id", filter.getId())
          .param("target_sort_name", filter.getText())
          .send();
      sortId = filter.getId();
      sortName = filter.getText();
    }

    // The progress bar is made visible and the error and empty views are hidden without hiding the
    // list, then onRefresh reloads from page 0.
    enjoyProgressbar.setVisibility(View.VISIBLE);
    ViewVisibility.hide(errorView, emptyView);
    onRefresh();
  }

  @Subscribe
  public void onTagButtonClicked(DropMenuView.TagButtonClickEvent event) {
    tracker.track("PRODUCT_LIST_CATEGORY_LIST_BUTTON")
        .param("group_id", categoryId)
        .param("sort_id", sortId)
        .param("target_status", event.status).send();
  }

  @Subscribe
  public void onSortButtonClicked(DropMenuView.SortButtonClickEvent event) {
    tracker.track("PRODUCT_LIST_SORT_LIST_BUTTON")
        .param("group_id", categoryId)
        .param("sort_id", sortId)
        .param("target_status", event.status).send();
  }

  @Subscribe
  public void onDropMenuVisible(DropMenuView.DropMenuVisibleEvent event) {
    // Kept for the next request's analytics event.
    filterCount = event.filterCount;
    shadowView.setVisibility(View.GONE);
    int height = event.height;
    // Example: with a tab height of 48px, a reported height of 300 makes the shadow invisible, so
    // it keeps its space, while a height of 48 shows it.
    if (height > getResources().getDimensionPixelOffset(R.dimen.category_list_tab_height)) {
      dropMenuShadowView.setVisibility(View.INVISIBLE);
    } else {
      dropMenuShadowView.setVisibility(View.VISIBLE);
    }
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) swipeRefreshLayout
        .getLayoutParams();
    // The list's top margin follows the reported menu height.
    layoutParams.topMargin = height;
  }

  @Subscribe
  public void onCategoryTitleLoaded(DropMenuView.CategoryTitleLoadedEvent event) {
    // A null title becomes empty text.
    toolbar.setTitle(Strings.valueOrDefault(event.title, ""));
  }

  @Override
  public void onFilterAttributesLoaded(List<CategoryTag.CategoryTagAttribute> selected) {
    // Replaces the filters rather than merging them: the list passed in is the whole selection,
    // and the names are rebuilt in the same order.
    filterAttributes.clear();
    filterNames.clear();
    filterAttributes.addAll(selected);
    for (CategoryTag.CategoryTagAttribute categoryTagAttribute : filterAttributes) {
      filterNames.add(categoryTagAttribute.name);
    }

    enjoyProgressbar.setVisibility(View.VISIBLE);
    ViewVisibility.hide(errorView, emptyView);
    onRefresh();
  }
}
