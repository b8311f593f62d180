/*
 * Shows a paged, pull-to-refresh list of products for one category, narrowed by a sort and by tag
 * attributes picked in a drop-down menu. Arguments seed the category, sort, city, title and
 * source, and then the presenter is asked for page 0; it answers through showProducts, showError
 * or showMessage. Menu picks, attribute changes and pull-to-refresh all go through onRefresh,
 * which resets the page counter and marks the next result as a replacement for the list, while
 * scrolling to the end bumps the page and appends. Otto bus events, delivered only between
 * onResume and onPause, drive click analytics, the list's top offset under the drop menu and the
 * toolbar title.
 */
package com.garrorix.highgarden.ui.category;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.android.enjoylink.deeplink.LinkFactory;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.CategoryFilter;
import com.garrorix.highgarden.data.api.model.SimpleProduct;
import com.garrorix.highgarden.data.api.model.localcategory.CategorySort;
import com.garrorix.highgarden.data.api.model.localcategory.CategoryTag;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.category.model.RequestParams;
import com.garrorix.highgarden.ui.category.tags.DropMenuView;
import com.garrorix.highgarden.ui.widget.DividerDecoration;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.ItemClickAdapter;
import com.garrorix.highgarden.ui.widget.paging.ListAdapterBuilder;
import com.garrorix.highgarden.ui.widget.paging.ListHelper;
import com.garrorix.highgarden.util.ViewAnimUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view, the drop menu's listener for item and attribute picks, the
 * adapter's click listener and the paging callback, so every user action funnels back into
 * loadProducts.
 */
public class CategoryProductListFragment extends BaseFragment
    implements SwipeRefreshLayout.OnRefreshListener,
    ProductListView,
    DropMenuView.OnMenuItemClickListener,
    DropMenuView.OnSubAttributeChangeListener,
    ItemClickAdapter.OnItemClickListener,
    ListAdapterBuilder.PagingCallback {

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.loading_bar) EnjoyProgressbar enjoyProgressbar;
  @BindView(R.id.network_error_layout) View errorView;
  @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
  @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.drop_menu_view) DropMenuView tagTabView;
  @BindView(R.id.toolbar_shadow_view) View shadowView;
  @BindView(R.id.empty_view) View emptyView;
  @BindView(R.id.drop_menu_shadow_view) View dropMenuShadowView;

  /**
   * The link query binder fills these from argument keys, but onActivityCreated then overwrites
   * all five from the RequestParams parcelable, so the parcelable's values win.
   */
  @EnjoyLinkQuery(value = "category_id")
  long categoryId;
  @EnjoyLinkQuery(value = "sort", optional = true)
  long sortId = 1;

  @EnjoyLinkQuery(value = "city_id", optional = true)
  int cityId;
  @EnjoyLinkQuery(value = "title", optional = true)
    String title;
  @EnjoyLinkQuery(value = "from", optional = true)
    String from;

  @Inject
  CategoryProductPresenter presenter;
  @Inject EnjoyLinkRouter enjoyLinkRouter;
  @Inject SessionTracker analytics;
  @Inject Gson gson;
  @Inject CityManager cityManager;

  @Inject
  Bus bus;

  @Inject
  Toaster toaster;

  /**
   * Holds the current attribute filter sent with every request, with categoryTagNames keeping the
   * matching names in the same order; both are emptied on a category change and replaced wholesale
   * on an attribute change.
   */
  private List<CategoryTag.CategoryTagAttribute> categoryTagAttributes = CollectionUtils.newArrayList();
  private List<String> categoryTagNames = CollectionUtils.newArrayList();
  private String categoryText;
  private String sortText;

  private ProductListAdapter adapter;
  private ListHelper loadMoreHelper;

  /**
   * Set by onRefresh and consumed by the next showProducts, which clears the adapter before adding
   * so a refresh replaces the list instead of appending to it.
   */
  private boolean refreshing;
  private rx.Subscription subscription;

  /**
   * Holds the submenu count from the last SubMenuSizeEvent.
   */
  private int dropMenuStatus = 0;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.activity_category_product_list, group, false);
    ButterKnife.bind(this, view);
    return view;
  }

  /**
   * Zero-based page index sent to the presenter; analytics report it as page + 1.
   */
  int page = 0;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Bundle args = getArguments();
    // Both the arguments Bundle and this parcelable must be present, or the next line throws
    // NullPointerException.
    RequestParams params = args.getParcelable("args_request_params_key");
    categoryId = params.categoryId();
    sortId = params.sortId();
    cityId = params.cityId();
    title = params.title();
    from = params.from();

    swipeRefreshLayout.setOnRefreshListener(this);

    // The presenter is attached before the first load so its callbacks reach this view, and
    // setupTagTabView runs before loadProducts because it may replace a missing cityId.
    presenter.attachView(this);
    setupToolbar();
    setupTagTabView();
    setupRecyclerView();
    showLoading();
    // Emptied so the first request carries no attribute filter.
    categoryTagAttributes.clear();
    categoryTagNames.clear();
    loadProducts();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Bus registration follows resume and pause, so menu and title events posted while the
    // fragment is paused are not delivered here.
    bus.register(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    bus.unregister(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Detaches the presenter and cancels the latest impression-logging subscription once the views
    // are gone.
    presenter.detachView(false);
    RxUtils.unsubscribe(subscription);
  }

  private void loadProducts() {
    // Sends the current category, sort, page and attribute filter; results arrive later through
    // showProducts or showError.
    presenter.loadCategoryProducts(cityId, categoryId, sortId, page, categoryTagAttributes);
  }

  private void setupTagTabView() {
    tagTabView.setDefaultSelected(new CategoryTag(categoryId, "", null));
    tagTabView.setDefaultSelected(new CategorySort(sortId, ""));
    tagTabView.setOnMenuItemClickedListener(this);
    tagTabView.setOnSubMenuAttributeChangeListener(this);
    // A cityId of 0 or less counts as not given and falls back to the city currently held by
    // CityManager before the menu is told its selection.
    if (cityId <= 0) {
      cityId = cityManager.getCurrentCity().getCityId();
    }
    tagTabView.updateSelection(categoryId, cityId);
  }

  private void setupToolbar() {
    toolbar.setNavigationOnClickListener(view -> onBackKeyPressed());
  }

  @Override protected boolean onBackKeyPressed() {
    if (tagTabView.dismissMenu()) { // 菜单栏出于显示状态， 隐藏它
      return true;
    }
    // Lets the activity handle back first, then returns the base class's answer.
    getActivity().onBackPressed();
    return super.onBackKeyPressed();
  }

  private void setupRecyclerView() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
        LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setHasFixedSize(true);

    adapter = new ProductListAdapter(this);
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new DividerDecoration.Builder(getResources()).build());
    // The helper calls onLoadMore as the list scrolls, and onRefresh resets it for a fresh start.
    loadMoreHelper = new ListAdapterBuilder(this).attachTo(recyclerView);
  }

  @Override public void onLoadMore(int position) {
    // Counts all products loaded so far, not just the last page, so paging goes on only once at
    // least 20 are shown; for example, a first page of 12 never triggers page 1.
    if (adapter.productCount() >= 20) {
      page++;
      loadProducts();
    }
  }

  @Override public void onItemClick(int position) {
    SimpleProduct product = adapter.getProduct(position);
    if (product != null) {
      // Opens the product detail link with the 1-based list position, the category as group id and
      // the current sort for analytics.
      startActivity(enjoyLinkRouter.resolve(
          LinkFactory.productDetailLink().setProductId(product.productId).toUrlString(),
          EnjoyLinkParams.builder()
              .addProperty(PropertyFactory.eventName("PRODUCT"))
              .addProperty(PropertyFactory.position(position + 1))
              .addProperty(PropertyFactory.fromSource("PRODUCT_LIST"))
              .addProperty(PropertyFactory.groupId(categoryId))
              .addProperty(PropertyFactory.builderFor("sort_id").ofLong(sortId))
              .build()));
    }
  }

  @OnClick(R.id.network_error_button)
    public void onRetry() {
    // If the drop menu never received its filter data, it is requested again; otherwise the menu
    // is shown again, because showError hides it.
    if (!tagTabView.hasFilterData()) {
      tagTabView.updateSelection(categoryId, cityId);
    } else if (tagTabView.getVisibility() != View.VISIBLE) {
      tagTabView.setVisibility(View.VISIBLE);
    }
    showLoading();
    loadProducts();
  }

  @Override
  public void onRefresh() {
    // Sets the flag, rewinds paging to page 0 and then loads, so the reply clears the adapter
    // instead of appending.
    refreshing = true;
    loadMoreHelper.reset();
    page = 0;
    loadProducts();
  }

  @Override
  public void showProducts(List<SimpleProduct> data) {
    // Stops the pull-to-refresh spinner whether this came from a refresh, a first load or a later
    // page.
    swipeRefreshLayout.setRefreshing(false);
    if (refreshing) {
      refreshing = false;
      // Clearing and scrolling to the top happen only on the reply to a refresh, so page 0
      // replaces the old list; later pages fall through to a plain append.
      adapter.clearProducts();
      recyclerView.scrollToPosition(0);
    }
    adapter.addProducts(data);

    // Tests the adapter's total after appending, so an empty later page keeps the content showing
    // and only an empty total shows the empty view.
    if (adapter.productCount() == 0) {
      showEmpty();
    } else {
      showContent();
      logProductImpressions(data);
    }
  }

  private void logProductImpressions(List<SimpleProduct> data) {
    if (!CollectionUtils.isNullOrEmpty(data)) {
      // Reports the ids of at most the first 20 products in the background
      subscription = rx.Observable.create(subscriber -> {
                         List<Long> productIds = new ArrayList<>();
                         for (int i = 0; i < data.size() && i <= 19; i++) {
                           productIds.add(data.get(i).productId);
                         }
                         // Runs on a new thread and reads categoryId, sortId and page when it
                         // runs; the subscription field is overwritten for each page, so only the
                         // latest one is cancelled in onDestroyView.
                         analytics.newEvent("PRODUCT_LIST")
                             .addProperty(PropertyFactory.builderFor("group_id").ofLong(categoryId))
                             .putLong("sort_id", sortId)
                             .addProperty(PropertyFactory.page(page + 1))
                             .addProperty(PropertyFactory.topProducts(productIds))
                             .track();
                       })
                       .subscribeOn(rx.schedulers.Schedulers.newThread())
                       .subscribe();
    }
  }

  private void showContent() {
    // The four show methods pass the same four views, each time with a different one first.
    ViewAnimUtils.showAndHideOthers(swipeRefreshLayout, enjoyProgressbar, errorView, emptyView);
  }

  public void showLoading() {
    ViewAnimUtils.showAndHideOthers(enjoyProgressbar, errorView, swipeRefreshLayout, emptyView);
  }

  @Override public void showError() {
    swipeRefreshLayout.setRefreshing(false);
    // Hides the drop menu while the error view is up; onRetry brings it back.
    if (tagTabView.getVisibility() == View.VISIBLE) {
      tagTabView.setVisibility(View.GONE);
    }
    ViewAnimUtils.showAndHideOthers(errorView, enjoyProgressbar, swipeRefreshLayout, emptyView);
  }

  public void showEmpty() {
    ViewAnimUtils.showAndHideOthers(emptyView, errorView, enjoyProgressbar, swipeRefreshLayout);
  }

  @Override
  public void showMessage(String message) {
    toaster.show(message);
  }

  @Override
  public void onMenuItemClick(CategoryFilter categoryFilter) {
    // A CategoryTag pick changes the category and a CategorySort pick changes the sort; both log
    // the old and the target values before switching.
    if (categoryFilter instanceof CategoryTag) {
      analytics.newEvent("PRODUCT_LIST_CATEGORY_BUTTON")
        .putLong("group_id", categoryId)
        .putLong("sort_id", sortId)
        .putLong("target_group_id", categoryFilter.getId())
        .putString("target_sort_name", categoryFilter.getText())
        .track();
      if (categoryId != categoryFilter.getId()) { // 筛选选择分类， 清除属性数据
        categoryTagAttributes.clear();
        categoryTagNames.clear();
      }
      categoryId = categoryFilter.getId();
      categoryText = categoryFilter.getText();
    } else if (categoryFilter instanceof CategorySort) {
      analytics.newEvent("PROFILE_PRODUCT_LIST_SORT_BUTTON")
          .putLong("group_id", categoryId)
          .putLong("sort_id", sortId)
          .putLong("target_sort_id", categoryFilter.getId())
          .putString("target_sort_name", categoryFilter.getText())
          .track();
      sortId = categoryFilter.getId();
      sortText = categoryFilter.getText();
    }
    // Shows the progress bar over the current list and hides error and empty views, then reloads
    // from page 0 with the new selection.
    enjoyProgressbar.setVisibility(View.VISIBLE);
    ViewAnimUtils.hideAll(errorView, emptyView);
    onRefresh();
  }

  @Subscribe
  public void onTagButtonClicked(DropMenuView.TagCheckedEvent event) {
    analytics.newEvent("PRODUCT_LIST_CATEGORY_LIST_BUTTON")
        .putLong("group_id", categoryId)
        .putLong("sort_id", sortId)
        .putInt("target_status", event.checked)
        .track();
  }

  @Subscribe
  public void onSortButtonClicked(DropMenuView.SortCheckedEvent event) {
    analytics.newEvent("PRODUCT_LIST_SORT_LIST_BUTTON")
        .putLong("group_id", categoryId)
        .putLong("sort_id", sortId)
        .putInt("target_status", event.checked)
        .track();
  }

  @Subscribe
  public void onDropMenuVisible(DropMenuView.SubMenuSizeEvent event) {
    // The event's height becomes the list's top margin so the list sits below the drop menu; when
    // that height exceeds the tab height, meaning a submenu is open, the menu shadow is made
    // invisible.
    dropMenuStatus = event.count;
    shadowView.setVisibility(View.GONE);
    int height = event.height;
    if (height > getResources().getDimensionPixelOffset(R.dimen.category_list_tab_height)) {
      dropMenuShadowView.setVisibility(View.INVISIBLE);
    } else {
      dropMenuShadowView.setVisibility(View.VISIBLE);
    }

    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) swipeRefreshLayout.getLayoutParams();
    params.topMargin = height;
  }

  @Subscribe
  public void onCategoryTitleLoaded(DropMenuView.TitleEvent event) {
    // A null title becomes an empty toolbar title.
    toolbar.setTitle(StringUtils.defaultIfNull(event.title, ""));
  }

  @Override
  public void onAttributesChanged(List<CategoryTag.CategoryTagAttribute> attributes) {
    // Replaces the attribute filter with the given list, rebuilds the names in the same order,
    // then reloads from page 0 just as a menu pick does.
    categoryTagAttributes.clear();
    categoryTagNames.clear();
    categoryTagAttributes.addAll(attributes);
    for (CategoryTag.CategoryTagAttribute cat : categoryTagAttributes) {
      categoryTagNames.add(cat.name);
    }
    enjoyProgressbar.setVisibility(View.VISIBLE);
    ViewAnimUtils.hideAll(errorView, emptyView);
    onRefresh();
  }

  @Override
  public void release() {
    // The @Inject fields are filled here from the CategoryComponent.
    getComponent(CategoryComponent.class).injectCategoryProductListFragment(this);
  }
}
