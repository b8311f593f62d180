/*
 * Shows one column of search results as a paged list under a collapsible filter bar.
 * onActivityCreated wires the list, reads the column, keyword and tracking arguments, attaches the
 * presenter and starts a reload. The presenter calls back showSearchResult, where the first page
 * replaces the list and binds the filter conditions, and later pages are appended. Area or sort
 * filter changes reset paging and reload, app bar state changes are posted on the Otto bus, and
 * item clicks arrive as bus events that open the item's link. Bus events are received only between
 * onResume and onPause.
 */
package com.garrorix.highgarden.ui.search.list;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.data.api.model.SimpleProduct;
import com.garrorix.highgarden.data.api.model.restaurant.SmallRestaurant;
import com.garrorix.highgarden.data.api.model.search.Columns;
import com.garrorix.highgarden.data.api.model.search.ExpressStyleModel;
import com.garrorix.highgarden.data.api.model.search.RestaurantSearchCondition;
import com.garrorix.highgarden.data.api.model.search.RestaurantStyleModel;
import com.garrorix.highgarden.data.api.model.search.SearchFilter;
import com.garrorix.highgarden.data.api.model.search.SearchProductStyleModel;
import com.garrorix.highgarden.data.api.model.search.SearchResult;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.search.SearchComponent;
import com.garrorix.highgarden.ui.search.list.model.TrackModel;
import com.garrorix.highgarden.ui.search.list.widget.SearchFiltersDividerDecoration;
import com.garrorix.highgarden.ui.search.list.widget.SearchFiltersView;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.paging.ListAdapterBuilder;
import com.garrorix.highgarden.ui.widget.paging.ListHelper;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.util.ViewAnimUtils;

import java.util.List;

public class SearchResultItemFragment extends BaseFragment implements SearchResultView,
    SearchFiltersView.SearchFiltersChangeListener, ListAdapterBuilder.PagingCallback {

  /**
   * Page size sent with every request, and also the cap on product ids collected for result
   * tracking.
   */
  private static final int COUNT = 20;
  private SearchResultItemComponent component;
  private String keyword;
  /**
   * Zero-based index of the next page to request; reload resets it and each non-null result
   * advances it by one.
   */
  private int page = 0;
  /**
   * True until the first result after a reload arrives; it decides whether a result replaces the
   * list or is appended to it.
   */
  private boolean isFirstPage;
  /**
   * Set by reload and cleared by a fresh result; onLoadMore requests another page only while it is
   * true.
   */
  private boolean needsRefresh;
  private Columns.Column column;

  private TrackModel trackModel;

  private ListHelper expandHelper;
  private String alias;
  private String ext;
  private SearchFilter areaFilter;
  private SearchFilter sortFilter;

  SearchProductAdapter adapter;

  SearchResultPresenter presenter;

  com.squareup.otto.Bus bus;

  @BindView(R.id.datalist_recycle_view)
  RecyclerView recyclerView;

  @BindView(R.id.datalist_progressbar)
  EnjoyProgressbar loadingBar;

  @BindView(R.id.error_view)
  LinearLayout errorView;

  @BindView(R.id.app_bar_layout)
  AppBarLayout appBarLayout;

  @BindView(R.id.view_search_filters)
  SearchFiltersView viewSearchFilters;

  @BindView(R.id.view_shadow)
  View viewShadow;

  Toaster toaster;

  DeviceInfo deviceInfo;

  SessionTracker analytics;

  EnjoyLinkRouter enjoyLinkManager;

  com.google.gson.Gson gson;
  private Unbinder unbinder;
  /**
   * Type string of the latest first-page result that had one, used to pick the source and position
   * reported on item clicks.
   */
  private String resultType;

  /**
   * Joins the product's display tag names with commas and no trailing separator. For example, tags
   * A, B and C give "A,B,C", and no tags give an empty string.
   */
  private String joinTags(SimpleProduct product) {
    StringBuilder builder = new StringBuilder();
    for (ProductDisPlayTag tag : product.disPlayTags) {
      builder.append(tag.name);
      if (product.disPlayTags.indexOf(tag) < product.disPlayTags.size() - 1) {
        builder.append(",");
      }
    }
    return builder.toString();
  }

  /**
   * Packs the column, tracking model, keyword and ext into the arguments bundle that readArguments
   * unpacks later, so they survive fragment recreation.
   */
  public static SearchResultItemFragment newInstance(Columns.Column column, TrackModel trackModel, String keyword, String ext) {
    SearchResultItemFragment fragment = new SearchResultItemFragment();
    Bundle args = new Bundle();
    args.putParcelable("column", column);
    args.putParcelable("track_model", trackModel);
    args.putString("keyword", keyword);
    args.putString("ext", ext);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void release() {
    getComponent().inject(this);
  }

  /**
   * Builds the search result component once from the host's SearchComponent and keeps it, so
   * injection and the filter view share the same instance.
   */
  private SearchResultItemComponent getComponent() {
    if (component == null) {
      component = getComponent(SearchComponent.class)
          .suggestionListBuilder()
          .searchModule(new SearchModule(getActivity()))
          .build();
    }
    return component;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_search_result_item, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Order matters here: the list and its paging helper must exist before any result arrives, and
    // the arguments must be read before reload sends keyword, alias and ext to the presenter.
    setupRecyclerView();
    readArguments();
    presenter.attachView(this);
    reload();
  }

  @Override
  public void onResume() {
    super.onResume();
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
    unbinder.unbind();
    presenter.detachView(false);
  }

  private void setupRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    recyclerView.setHasFixedSize(true);
    recyclerView.setItemAnimator(null);
    // Dividers are skipped for the result header layout, and the footer layout is passed as the
    // decoration type.
    recyclerView.addItemDecoration(new SearchFiltersDividerDecoration.Builder(getResources())
        .excludeTypes(R.layout.layout_search_reslut_header)
        .setDecorationType(R.layout.item_home_footer)
        .build());
    // The paging helper is built with this fragment as its paging callback and is reset whenever a
    // first page is shown.
    expandHelper = new ListAdapterBuilder(this).build(recyclerView);

    viewSearchFilters.setActivity(getActivity());
    viewSearchFilters.setOnSearchFiltersChangeListener(this);

    // Turns app bar states into filter behaviour: the filters are enabled only when fully
    // expanded, the shadow hides when collapsed, and every state change is also posted as an
    // AppBarStateEvent.
    appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
      @Override
      public void onScrollingDown(int dy) {
        super.onScrollingDown(dy);
        // Scrolling down posts the filter bar as expanded, together with the current filter
        // summary.
        bus.post(new FilterStateEvent(true, buildFilterText()));
      }

      @Override
      public void onStateChanged(AppBarLayout appBarLayout, State state) {
        switch (state) {
          case EXPANDED:
            viewSearchFilters.requestLayout();
            viewSearchFilters.setEnabled(true);
            viewShadow.setVisibility(View.VISIBLE);
            break;
          case COLLAPSED:
            viewSearchFilters.setEnabled(false);
            viewShadow.setVisibility(View.INVISIBLE);
            bus.post(new FilterStateEvent(false, buildFilterText()));
            break;
          case IDLE:
            viewSearchFilters.setEnabled(false);
            break;
        }
        bus.post(new AppBarStateEvent(state));
      }
    });
  }

  /**
   * Builds a summary of the chosen area and sort names, each prefixed with a middle dot. For
   * example, area Downtown and sort Nearest give "·Downtown·Nearest", and with neither chosen the
   * summary is empty.
   */
  private String buildFilterText() {
    StringBuilder builder = new StringBuilder();

    if (viewSearchFilters.getAreaFilter() != null) {
      builder.append("·");
      builder.append(viewSearchFilters.getAreaFilter().getText());
    }

    if (viewSearchFilters.getSortFilter() != null) {
      builder.append("·");
      builder.append(viewSearchFilters.getSortFilter().getText());
    }

    return builder.toString();
  }

  private void readArguments() {
    column = getArguments().getParcelable("column");
    trackModel = getArguments().getParcelable("track_model");
    keyword = getArguments().getString("keyword");
    // ext defaults to null when absent, and alias stays null unless the column carries one; both
    // are forwarded unchanged with every page request.
    ext = getArguments().getString("ext", null);
    if (column != null && column.alias() != null) {
      alias = column.alias().getAlias();
    }
  }

  /**
   * Retry from the error view shows the spinner only while the list is still empty, then requests
   * the current page again without resetting paging.
   */
  @OnClick(R.id.network_error_button)
  public void onClick() {
    if (CollectionUtils.isNullOrEmpty(adapter.getData())) {
      showLoading();
    }
    loadPage();
  }

  @Override
  public void onLoadMore(int position) {
    if (needsRefresh) {
      loadPage();
    }
  }

  @Override
  public void onAreaFilterChanged(SearchFilter areaFilterOption) {
    // Reloads and tracks only when no area was chosen before or the new option has a different id;
    // picking the same area again does nothing.
    if (this.areaFilter == null || this.areaFilter.getId() != areaFilterOption.getId()) {
      this.areaFilter = areaFilterOption;
      reload();
      analytics.newEvent("SEARCH_FILTER_AREA")
          .putString("area", areaFilterOption.getText())
          .track();

    }
  }

  @Override
  public void onSortFilterChanged(SearchFilter sortFilterOption) {
    // Sort options are compared by their text rather than by their id.
    if (this.sortFilter == null || !this.sortFilter.getText().equals(sortFilterOption.getText())) {
      this.sortFilter = sortFilterOption;
      reload();
      analytics.newEvent("SEARCH_FILTER_SORT")
          .putString("sort", sortFilterOption.getText())
          .track();
    }
  }

  /**
   * A tap on the disabled filter bar expands the app bar, and the EXPANDED state then re-enables
   * the filters.
   */
  @Override
  public void onDisabledClick() {
    appBarLayout.setExpanded(true);
  }

  /**
   * Starts over from page zero: it shows the spinner, marks the next result as a first page and
   * allows paging again before requesting.
   */
  private void reload() {
    showLoading();
    page = 0;
    isFirstPage = true;
    needsRefresh = true;
    loadPage();
  }

  private void loadPage() {
    Long areaId = areaFilter != null ? areaFilter.getId() : null;
    Long sortId = sortFilter != null ? sortFilter.getId() : null;
    presenter.loadSearchResult(page, COUNT, areaId, sortId, keyword, alias, ext);
  }

  /**
   * A null result changes nothing: the current loading or content state stays and page is not
   * advanced.
   */
  @Override
  public void showSearchResult(SearchResult searchResult, boolean isFresh) {
    if (searchResult != null) {
      // A result without a list shows as an empty page.
      List<SearchProductStyleModel> list = searchResult.list() != null ? searchResult.list()
          : CollectionUtils.<SearchProductStyleModel>emptyList();
      if (isFirstPage) {
        bindConditions(searchResult.conditions());
        // Paging state and scroll position are reset before the new list replaces the old one, and
        // the filter bar layout is then recomputed for the new list.
        expandHelper.reset();
        recyclerView.scrollToPosition(0);
        adapter.setItems(list);
        adjustFiltersLayout(list);
        if (!StringUtils.isEmpty(searchResult.type())) {
          resultType = searchResult.type();
        }
      } else {
        adapter.addAll(list);
      }
      // Only a fresh result clears needsRefresh, after which onLoadMore requests nothing until the
      // next reload; page still advances for every result.
      if (isFresh) {
        // mark if data needs refresh
        needsRefresh = false;
      }
      showContent();
      isFirstPage = false;
      page++;
      trackResult(searchResult, list);
    }
  }

  /**
   * Reports the shown page only when tracking arguments were given. Up to COUNT ids of express and
   * restaurant items are collected in list order, and other item types are skipped. For example, a
   * 25-item list of express items reports the first 20 ids.
   */
  private void trackResult(SearchResult searchResult, List<SearchProductStyleModel> list) {
    if (trackModel != null) {
      List<Long> topProduct = CollectionUtils.newArrayList();
      List<SearchProductStyleModel> enjoyRecommend = CollectionUtils.newArrayList();
      for (SearchProductStyleModel model : list) {
        if (topProduct.size() >= COUNT) {
          break;
        }
        if (model instanceof ExpressStyleModel) {
          topProduct.add(((ExpressStyleModel) model).data().productId);
          enjoyRecommend.add(model);
        } else if (model instanceof RestaurantStyleModel) {
          topProduct.add((((RestaurantStyleModel) model)).data().id());
          enjoyRecommend.add(model);
        }
      }
      if (TextUtils.equals("common", searchResult.type()) && !CollectionUtils.isNullOrEmpty(enjoyRecommend)) {
        gson.toJson(enjoyRecommend);
      }
      analytics.newEvent("SEARCH_RESULT_LIST")
          .putString("query", keyword)
          .putInt("page", page + 1)
          .putString("current_tab_name", trackModel.tabName())
          .putString("current_tab_index", String.valueOf(trackModel.tabIndex()))
          .addProperty(PropertyFactory.topProducts(topProduct))
          .putString("type", searchResult.type())
          .addProperty(PropertyFactory.fromSource(trackModel.source()))
          .track();
    }
  }

  private void bindConditions(RestaurantSearchCondition conditions) {
    viewSearchFilters.attachTo(getComponent());
    viewSearchFilters.showCondition(conditions);
  }

  /**
   * Decides, once per non-empty first page, whether the filter bar may scroll away with the list.
   */
  private void adjustFiltersLayout(final List<SearchProductStyleModel> list) {
    if (!CollectionUtils.isNullOrEmpty(list)) {
      final AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) viewSearchFilters.getLayoutParams();
      viewSearchFilters.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          // The visible list height is the screen height minus the action bar, status bar,
          // navigation bar, tab layout and the filter bar itself.
          final int screenHeight = (deviceInfo.getScreenSize().y - AppUtils.getActionBarHeight(getActivity())
              - AppUtils.getStatusBarHeight(getActivity()) - AppUtils.getNavigationBarHeight(getActivity())
              - getResources().getDimensionPixelOffset(R.dimen.tab_layout_height) - viewSearchFilters.getMeasuredHeight());
          // let the filters scroll away only when the list is taller than the visible area
          if (recyclerView.getLayoutManager().getChildAt(0).getHeight() * list.size() > screenHeight) {
            // The list height is estimated as the first row's height times the item count. For
            // example, 180 px rows times 6 items give 1080 against a visible height of 900, which
            // chooses this branch.
            lp.setScrollFlags(5);
          } else {
            lp.setScrollFlags(0x0002);
          }
          viewSearchFilters.setLayoutParams(lp);
          // The listener removes itself after its first run, so the flags are set once for this
          // list rather than on every layout pass.
          viewSearchFilters.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
      });
    }
  }

  @Override
  public void showError(Throwable error) {
    showError();
  }

  @Override
  public void showMessage(String message) {
    toaster.show(message);
  }

  /**
   * Each of these three helpers shows one of the loading bar, the list and the error view, and
   * passes the other two to be hidden.
   */
  private void showLoading() {
    ViewAnimUtils.showAndHideOthers(loadingBar, recyclerView, errorView);
  }

  private void showContent() {
    ViewAnimUtils.showAndHideOthers(recyclerView, loadingBar, errorView);
  }

  private void showError() {
    ViewAnimUtils.showAndHideOthers(errorView, loadingBar, recyclerView);
  }

  @com.squareup.otto.Subscribe
  public void onExpandedSearchFiltersView(SearchResultsFragment.FilterClickEvent event) {
    appBarLayout.setExpanded(true);
  }

  /**
   * Opens an express product's link for the adapter row at the posted offset, ignoring offsets
   * past the data and rows of other types. The reported position is one-based, so offset 0 is
   * position 1, and the source is SEARCH_RECOMMEND only for recommend results.
   */
  @com.squareup.otto.Subscribe
  public void onExpressProductClickEvent(ScrollOffset scrollOffset) {
    if (!CollectionUtils.isNullOrEmpty(adapter.getData())) {
      final int offset = scrollOffset.offset;
      if (offset < adapter.getData().size()) {
        SearchProductStyleModel styleModel = (SearchProductStyleModel) adapter.getData().get(offset);
        if (styleModel != null && styleModel instanceof ExpressStyleModel) {
          SimpleProduct product = ((ExpressStyleModel) styleModel).data();
          if (product != null) {
            startActivity(enjoyLinkManager.resolve(product.enjoyUrl, EnjoyLinkParams.builder()
                .addProperty(PropertyFactory.eventName("PRODUCT"))
                .addProperty(PropertyFactory.position(offset + 1))
                .addProperty(PropertyFactory.builderFor("product_status").ofInt(product.sellState.getIndex()))
                .addProperty(PropertyFactory.fromSource(TextUtils.equals("recommend", resultType) ? "SEARCH_RECOMMEND" : "SEARCH"))
                .addProperty(PropertyFactory.builderFor("tags").ofString(joinTags(product)))
                .build()
            ).putExtra("from", "搜索结果").putExtra("position", offset));
          }
        }
      }
    }
  }

  /**
   * Opens a restaurant's link for the adapter row at the posted position, with the same bounds and
   * type checks. The tracked position depends on resultType: for common results offset 3 is
   * reported as 4, and for any other type as 2.
   */
  @com.squareup.otto.Subscribe
  public void onRestaurantProductClickEvent(ScrollPosition scrollPosition) {
    if (!CollectionUtils.isNullOrEmpty(adapter.getData())) {
      final int offset = scrollPosition.position;
      if (offset < adapter.getData().size()) {
        SearchProductStyleModel styleModel = (SearchProductStyleModel) adapter.getData().get(offset);
        if (styleModel != null && styleModel instanceof RestaurantStyleModel) {
          SmallRestaurant restaurant = ((RestaurantStyleModel) styleModel).data();
          if (restaurant != null) {
            startActivity(enjoyLinkManager.resolve(restaurant.enjoyUrl(), EnjoyLinkParams.builder()
                    .addProperty(PropertyFactory.eventName("RESTAURANT"))
                    .addProperty(PropertyFactory.position(TextUtils.equals("common", resultType) ? offset + 1 : offset - 1))
                    .addProperty(PropertyFactory.fromSource(TextUtils.equals("recommend", resultType) ? "SEARCH_RECOMMEND" : "SEARCH"))
                    .build()
            ));
          }
        }
      }
    }
  }

  /**
   * Bus event carrying whether the filter bar is treated as expanded, plus the filter summary from
   * buildFilterText.
   */
  public static class FilterStateEvent {
    public boolean expanded;
    public String filterText;

    public FilterStateEvent(boolean expanded, String filterText) {
      this.expanded = expanded;
      this.filterText = filterText;
    }
  }

  public static class AppBarStateEvent {
    public AppBarStateListener.State state;

    public AppBarStateEvent(AppBarStateListener.State state) {
      this.state = state;
    }
  }
}
