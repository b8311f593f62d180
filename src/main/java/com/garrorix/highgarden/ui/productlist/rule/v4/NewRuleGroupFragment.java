/*
 * Screen showing a rule group: a header banner, an optional description, a tab row, a banner pager
 * and a paged two-column product grid with a sort filter. The enjoy link's query parameters become
 * fragment arguments, and the query binder reads groupId from them. loadData asks the presenter
 * for the banner, and renderRuleGroupResponse then binds every section and the first product page.
 * Tab changes, sort choices and load-more scrolling all call loadProducts, whose results return
 * through renderRuleGroupList. The firstLoad, selectedTab and showFooter fields decide whether a
 * page replaces or extends the list and whether more pages are requested.
 */
package com.garrorix.highgarden.ui.productlist.rule.v4;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.adapter.StyleAdapterFactory;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.image.loader.palette.BitmapResult;
import com.garrorix.android.common.image.loader.palette.ImageKeyFactory;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.share.AbstractShareContent;
import com.garrorix.highgarden.core.share.ShareContent;
import com.garrorix.highgarden.core.share.ShareDialogBuilder;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.core.share.ShareType;
import com.garrorix.highgarden.data.api.model.rule.RuleGroupBanner;
import com.garrorix.highgarden.data.api.model.rule.RuleGroupList;
import com.garrorix.highgarden.data.api.model.rule.RuleGroupResponse;
import com.garrorix.highgarden.data.api.model.search.SearchFilter;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.category.CategoryDividerDecoration;
import com.garrorix.highgarden.ui.category.adapter.CategoryItemAdapter;
import com.garrorix.highgarden.ui.category.model.EmptyStyle;
import com.garrorix.highgarden.ui.category.model.FooterStyle;
import com.garrorix.highgarden.ui.category.model.StyleModel;
import com.garrorix.highgarden.ui.search.list.AppBarStateListener;
import com.garrorix.highgarden.ui.search.list.widget.SearchFiltersPopupWindow;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;
import com.garrorix.highgarden.ui.widget.PlaceholderFactory;
import com.garrorix.highgarden.ui.widget.paging.ListAdapterBuilder;
import com.garrorix.highgarden.ui.widget.paging.ListHelper;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.util.PaletteUtils;
import com.garrorix.highgarden.util.ViewAnimUtils;

import java.util.List;
import java.util.Set;

public class NewRuleGroupFragment extends BaseFragment implements
    TabLayout.OnTabSelectedListener,
    RuleGroupView,
    SearchFiltersPopupWindow.PopupWindowListener,
    ListAdapterBuilder.LoadMoreCallback {

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.header_progressbar)
  EnjoyProgressbar progressbar;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tab_layout)
  TabLayout tabLayout;
  @BindView(R.id.view_pager_header)
  ViewPager headerViewPager;
  @BindView(R.id.icon_page_indicator)
  IconPageIndicator iconPageIndicator;
  @BindView(R.id.coordinator_layout)
  CoordinatorLayout coordinatorLayout;
  @BindView(R.id.appbar_layout)
  AppBarLayout appBarLayout;
  @BindView(R.id.sort_filter)
  RuleGroupSortFilterView sortFilterView;
  @BindView(R.id.desc_divider)
  View descDivider;
  @BindView(R.id.desc)
  TextView descView;
  @BindView(R.id.filter_shadow)
  View filterShadowView;
  @BindView(R.id.tab_divider)
  View tabDivider;
  @BindView(R.id.toolbar_shadow)
  View toolbarShadowView;
  @BindView(R.id.error_layout)
  View errorView;

  @BindView(R.id.header_container)
  View headerContainer;
  @BindView(R.id.title)
  TextView headerTitleView;
  @BindView(R.id.desc_top)
  TextView headerDescView;
  @BindView(R.id.header_bg)
  ImageView headerBgView;
  @BindView(R.id.header_shadow)
  ImageView headerShadowView;
  /**
   * Filled from the fragment arguments by NewRuleGroupFragmentQueryBinder in onActivityCreated,
   * before any loading starts.
   */
  @EnjoyLinkQuery("rule_group_id")
  long groupId;

  /**
   * These package-visible fields are set by component injection in release(), not by the
   * constructor.
   */
  RuleGroupPresenter presenter;
  Toaster toaster;
  EnjoyLinkRouter enjoyLinkHelper;
  RuleGroupBanner.ShareInfo shareInfo;
  StyleAdapterFactory<StyleModel, RecyclerView.ViewHolder> adapterFactory;
  ShareManager shareManager;
  ApiContext apiContext;
  DeviceInfo deviceInfo;
  com.squareup.otto.Bus bus;

  private CategoryItemAdapter adapter;
  private ListHelper scrollHelper;
  private boolean showFooter;
  private RecyclerView.ItemDecoration itemDecoration;
  private ShareContent shareContent;
  private List<RuleGroupBanner.RuleTab> ruleTabs;
  /**
   * Set from the server's sort list on every list render, and replaced when the user picks another
   * sort in the popup.
   */
  RuleGroupList.RuleSort selectedSort = null;
  /**
   * While true, the next list page replaces the adapter contents and scrolls to the top; it is
   * cleared after that page is applied.
   */
  private boolean firstLoad = true;
  /**
   * A value of -1 means no tab has been selected yet, which blocks loadProducts and makes the
   * first onTabSelected only record the position.
   */
  private int selectedTab = -1;

  /**
   * Copies the raw link and every query parameter into the arguments as strings. For example, the
   * query rule_group_id=42 yields the key "rule_group_id" with the value "42", which the query
   * binder reads later.
   */
  public static NewRuleGroupFragment fromEnjoyLink(String enjoyLink) {
    Uri uri = Uri.parse(Preconditions.checkNotNull(enjoyLink));
    Bundle bundle = new Bundle();
    bundle.putString("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK", enjoyLink);
    Set<String> queryParameterNames = uri.getQueryParameterNames();
    if (queryParameterNames != null && !queryParameterNames.isEmpty()) {
      for (String key : queryParameterNames) {
        bundle.putString(key, uri.getQueryParameter(key));
      }
    }
    NewRuleGroupFragment fragment = new NewRuleGroupFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_rule_group_detail_v4, container, false);
    ButterKnife.bind(this, root);
    return root;
  }

  /**
   * The order matters here: groupId must be bound before loadData uses it, and the view must be
   * attached before results arrive. A RouteException from missing arguments skips all setup and
   * shows the error view.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    try {
      new NewRuleGroupFragmentQueryBinder().bind(this);
      presenter.attachView(this);
      shareManager.setActivityFromFragment(this);
      setupViews();
      loadData();
    } catch (RouteException e) {
      timber.log.Timber.e(e, "Illegal arguments");
      showLoading();
    }
  }

  static void handleNavigationClick(NewRuleGroupFragment fragment, View view) {
    fragment.getActivity().onBackPressed();
  }

  private void setupViews() {
    toolbar.setNavigationOnClickListener(FragmentClickListener.create(this));
    toolbar.inflateMenu(R.menu.menu_share);
    toolbar.setOnMenuItemClickListener(ToolbarMenuListener.create(this));
    tabLayout.addOnTabSelectedListener(this);
    // While the app bar is expanded or idle, the shadow is drawn under the toolbar. Once it is
    // fully collapsed, the shadow moves under the sort filter, which then sits at the top.
    appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
      @Override
      public void onStateChanged(AppBarLayout appBarLayout, State state) {
        switch (state) {
          case EXPANDED:
          case IDLE:
            filterShadowView.setVisibility(View.GONE);
            toolbarShadowView.setVisibility(View.VISIBLE);
            break;
          case COLLAPSED:
            toolbarShadowView.setVisibility(View.GONE);
            filterShadowView.setVisibility(View.VISIBLE);
            break;
          default:
            break;
        }
      }
    });
    adapter = new CategoryItemAdapter(adapterFactory, LayoutInflater.from(getActivity()));
    recyclerView.setHasFixedSize(true);
    // The grid has two columns, and the adapter's span lookup decides how many columns each row
    // takes.
    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
    layoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    // The fragment is the load-more callback, so scrolling near the end of the list calls
    // onLoadMore with the next page number.
    scrollHelper = new ListAdapterBuilder(this).attachTo(recyclerView);
  }

  /**
   * A share click before any banner has arrived is consumed and does nothing. A share click with
   * share info opens the dialog but returns false, as any other item does.
   */
  static boolean handleMenuItemClick(NewRuleGroupFragment fragment, MenuItem item) {
    if (item.getItemId() == R.id.action_share) {
      if (fragment.shareInfo == null) {
        return true;
      }
      fragment.showShareDialog();
    }
    return false;
  }

  private void loadData() {
    showProgress();
    presenter.loadBanner(groupId);
  }

  /**
   * Disables the tabs and the sort filter until renderRuleGroupList re-enables them, so a new tab
   * or sort cannot start a second request while this one is in flight.
   */
  public void refresh() {
    progressbar.show();
    firstLoad = true;
    scrollHelper.reset();
    loadProducts(0);
    setTabsClickable(false);
  }

  private void setTabsClickable(boolean clickable) {
    sortFilterView.setClickable(clickable);
    // The first child of the TabLayout is treated as the strip holding one view per tab. Each
    // child is toggled as well, because disabling only the strip would leave the tabs clickable.
    LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
    tabStrip.setClickable(clickable);
    for (int i = 0; i < tabStrip.getChildCount(); i++) {
      tabStrip.getChildAt(i).setClickable(clickable);
    }
  }

  private void loadProducts(int page) {
    // Nothing is requested until tabs exist and one has been selected, because the request needs
    // the selected tab's id.
    if (!CollectionUtils.isNullOrEmpty(ruleTabs) && selectedTab != -1) {
      presenter.loadRuleGroupList(page, groupId, ruleTabs.get(selectedTab).tabId(), selectedSort);
    }
  }

  final void showShareDialog() {
    new ShareDialogBuilder(getActivity(), shareManager, CollectionUtils.newArrayListOf(new ShareType[]{}))
        .setRoundIcons(true)
        .setShareInfo(getShareContent())
        .build()
        .show();
  }

  /**
   * Built once from the current shareInfo and then cached, so a later banner with different share
   * info keeps the first content. The share text is the description directly followed by the URL.
   */
  private ShareContent getShareContent() {
    if (shareContent == null) {
      String title = shareInfo.title();
      shareContent = AbstractShareContent.builder(getActivity())
          .setUrl(shareInfo.enjoyUrl())
          .setText(shareInfo.desc() + shareInfo.enjoyUrl())
          .setTitle(title)
          .setDescription(shareInfo.desc())
          .setSubject(title)
          .setImageUrl(shareInfo.image())
          .build();
    }
    return shareContent;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Registering here pairs with the unregister in onPause, so bus events reach the fragment only
    // while it is resumed.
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
    presenter.detachView(false);
    shareManager.reset();
  }

  @Override
  public void release() {
    getComponent(RuleGroupComponent.class).injectFragment(this);
  }

  @OnClick(R.id.empty_layout)
  public void retry() {
    loadData();
  }

  @Override
  public void renderRuleGroupResponse(RuleGroupResponse response) {

    // ruleTabs must be assigned before bindTabs, which reads the field rather than a parameter.
    RuleGroupBanner banner = response.getBanner();

    shareInfo = banner.shareInfo();
    ruleTabs = banner.tabs();

    bindHeaderBanner(banner.headerBanner());
    bindGroupSection(banner.groupSection());
    bindTabs();
    bindBannerProducts(banner.products());
    renderRuleGroupList(response.getList());
    // Makes the content visible and hides the progress and error views once every section is
    // bound.
    ViewAnimUtils.showAndHideOthers(coordinatorLayout, new View[]{errorView, progressbar});
  }

  private void bindHeaderBanner(RuleGroupBanner.HeaderBanner headerBanner) {
    if (headerBanner == null || TextUtils.isEmpty(headerBanner.url())) {
      headerContainer.setVisibility(View.GONE);
      return;
    }

    headerContainer.setVisibility(View.VISIBLE);
    headerTitleView.setText(headerBanner.title());
    headerDescView.setText(headerBanner.desc());

    // The banner is loaded at the screen width with a 360:115 aspect ratio. For example, a width
    // of 1080 gives 1080*115/360 = 345 pixels of height.
    int width = deviceInfo.getScreenSize().x;
    com.bumptech.glide.Glide.with(getContext())
        .fromString()
        .asBitmap()
        .transcode(ImageKeyFactory.create(getContext()), BitmapResult.class)
        .load(headerBanner.url())
        .override(width, width * 115 / 360)
        .placeholder(PlaceholderFactory.createPlaceholder(getContext()))
        .fitCenter()
        .into(new com.bumptech.glide.request.target.ImageViewTarget<BitmapResult>(headerBgView) {
          @Override
          protected void setResource(BitmapResult result) {
            view.setImageBitmap(result.bitmap);
            // The shadow overlay is tinted from the palette extracted alongside the bitmap.
            Drawable paletteDrawable = PaletteUtils.createPaletteDrawable(result.palette, 0);
            headerShadowView.setImageDrawable(paletteDrawable);
          }
        });
  }

  public void bindBannerProducts(List<RuleGroupBanner.BannerProduct> bannerProducts) {
    if (CollectionUtils.isNullOrEmpty(bannerProducts)) {
      iconPageIndicator.setVisibility(View.GONE);
      headerViewPager.setVisibility(View.GONE);
    } else {
      BannerPagerAdapter adapter = new BannerPagerAdapter(getActivity(), enjoyLinkHelper, deviceInfo);
      headerViewPager.setAdapter(adapter);
      // The pager height comes from the adapter's item width, so it fits one banner.
      headerViewPager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, adapter.getItemFullWidth()));
      iconPageIndicator.setViewPager(headerViewPager);
      adapter.setBanners(bannerProducts);
      // The page indicator only appears when there are at least two banners to swipe between.
      if (bannerProducts.size() > 1) {
        iconPageIndicator.setVisibility(View.VISIBLE);
        iconPageIndicator.notifyDataSetChanged();
      } else {
        iconPageIndicator.setVisibility(View.GONE);
      }
    }
  }

  public void bindTabs() {
    if (CollectionUtils.isNullOrEmpty(ruleTabs)) {
      tabLayout.setVisibility(View.GONE);
      tabDivider.setVisibility(View.GONE);
      return;
    }

    tabLayout.removeAllTabs();
    for (int i = 0; i < ruleTabs.size(); i++) {
      RuleGroupBanner.RuleTab tab = ruleTabs.get(i);
      // Selecting the first tab in addTab fires onTabSelected, which sets selectedTab to 0 without
      // reloading.
      TabLayout.Tab tabItem = tabLayout.newTab().setText(tab.name());
      tabItem.setTag((Object) tab.traceMeta());
      tabLayout.addTab(tabItem, i == 0);
    }

    // A single tab is still added so that selectedTab is set, but the tab row is hidden because it
    // offers no choice.
    int visibility = ruleTabs.size() == 1 ? View.GONE : View.VISIBLE;
    tabLayout.setVisibility(visibility);
    tabDivider.setVisibility(visibility);
  }

  private void bindGroupSection(RuleGroupBanner.GroupSection groupSection) {
    if (groupSection == null) {
      descView.setVisibility(View.GONE);
      descDivider.setVisibility(View.GONE);
      return;
    }

    if (!StringUtils.isEmpty((CharSequence) groupSection.desc())) {
      descView.setText(groupSection.desc());
      descView.setVisibility(View.VISIBLE);
      descDivider.setVisibility(View.VISIBLE);
    } else {
      descView.setVisibility(View.GONE);
      descDivider.setVisibility(View.GONE);
    }
    toolbar.setTitle(groupSection.title());
  }

  @Override
  public void renderRuleGroupList(RuleGroupList ruleGroupList) {

    if (ruleGroupList != null) {
      // For a non-null list, the sort must be resolved before bindSortFilter, which shows its
      // name.
      selectedSort = findSelectedSort(ruleGroupList.sorts());
      setListStyle(ruleGroupList.style());
      bindSortFilter(ruleGroupList);

      List<StyleModel> products = ruleGroupList.products();
      if (products != null) {
        // 为空的时候显示footer
        showFooter = CollectionUtils.isNullOrEmpty(products);
        if (showFooter) {
          // The footer row marks the end of the list, and showFooter also stops onLoadMore from
          // requesting further pages.
          products.add(FooterStyle.builder().setStyle("footer").build());
        }
        if (firstLoad) {
          recyclerView.scrollToPosition(0);
          // This check runs after the footer is appended, so an empty local_product page also
          // receives the local_header row.
          if (TextUtils.equals(ruleGroupList.style(), "local_product") && !CollectionUtils.isNullOrEmpty(products)) {
            products.add(0, EmptyStyle.builder().setStyle("local_header").build());
          }
          adapter.setItems(products);
          firstLoad = false;
        } else {
          adapter.addAll(products);
        }
      }
    } else {
      adapter.setItems(CollectionUtils.<StyleModel>newArrayList());
      sortFilterView.setVisibility(View.GONE);
    }
    progressbar.hide();
    // Re-enables the tabs and sort filter that refresh disabled, whether or not a list arrived.
    setTabsClickable(true);
  }

  public void bindSortFilter(RuleGroupList ruleGroupList) {
    List<RuleGroupList.RuleSort> sorts = ruleGroupList.sorts();
    RuleGroupList.GroupSection groupSection = ruleGroupList.groupSection();
    boolean hasSortDesc = groupSection != null && !StringUtils.isEmpty((CharSequence) groupSection.desc());

    // A sort description alone keeps the filter view at its current visibility. The view is hidden
    // only when there are neither sorts nor a description.
    if (hasSortDesc) {
      sortFilterView.setSortDesc(groupSection.desc());
    }

    if (!CollectionUtils.isNullOrEmpty(sorts)) {
      sortFilterView.setFilters(sorts);
      // selectedSort is non-null here because findSelectedSort falls back to the first entry of a
      // non-empty list.
      sortFilterView.setSortName(selectedSort.name());
      sortFilterView.setOnClickListener(FragmentActionClickListener.create(this));
      sortFilterView.setVisibility(View.VISIBLE);
    } else if (!hasSortDesc) {
      sortFilterView.setVisibility(View.GONE);
    }
  }

  static void handleSortFilterClick(NewRuleGroupFragment fragment, View view) {
    // Collapses the app bar at once, without animation. If the filter is already checked, a popup
    // is already open and no second one is posted.
    fragment.appBarLayout.setExpanded(false, false);
    if (!fragment.sortFilterView.isChecked()) {
      // Posting defers the popup until after the current click dispatch has finished.
      new Handler().post(FilterPopupRunnable.create(fragment));
    }
  }

  static void showSortFilterPopup(NewRuleGroupFragment fragment) {
    SearchFiltersPopupWindow.PopupWindowBuilder builder = new SearchFiltersPopupWindow.PopupWindowBuilder(fragment.getContext())
        .setAnchorView(fragment.sortFilterView)
        .setFilters(fragment.sortFilterView.getFilters())
        .setListener(fragment)
        .setFilterView(fragment.sortFilterView);
    builder.setSelectedFilter(fragment.selectedSort);
    // Marking the filter checked blocks repeat popups until dismiss clears it.
    fragment.sortFilterView.setChecked(true);
    builder.build().show();
  }

  /**
   * Returns the first sort flagged as selected, otherwise the first sort, or null for a null or
   * empty list. For example, with [A, B(selected), C(selected)] it returns B.
   */
  private RuleGroupList.RuleSort findSelectedSort(List<RuleGroupList.RuleSort> ruleSorts) {
    if (!CollectionUtils.isNullOrEmpty(ruleSorts)) {
      RuleGroupList.RuleSort selectedSort = null;
      for (RuleGroupList.RuleSort ruleSort : ruleSorts) {
        if (ruleSort.selected()) {
          selectedSort = ruleSort;
          break;
        }
      }
      if (selectedSort == null) {
        selectedSort = ruleSorts.get(0);
      }
      return selectedSort;
    }
    return null;
  }

  /**
   * Adds the divider decoration once for local_product lists and removes it for any other style,
   * so switching styles never stacks decorations.
   */
  private void setListStyle(String style) {
    switch (style) {
      case "local_product":
        if (itemDecoration == null) {
          itemDecoration = new CategoryDividerDecoration(adapter, getResources());
          recyclerView.addItemDecoration(itemDecoration);
        }
        break;
      case "express_product":
      case "product":
      default:
        if (itemDecoration != null) {
          recyclerView.removeItemDecoration(itemDecoration);
          itemDecoration = null;
        }
        break;
    }
  }

  private void showProgress() {
    ViewAnimUtils.showAndHideOthers(progressbar, new View[]{coordinatorLayout, errorView});
  }

  @Override
  public void showLoading() {
    // Despite its name, this shows the error layout and hides the content and progress views.
    ViewAnimUtils.showAndHideOthers(errorView, new View[]{coordinatorLayout, progressbar});
  }

  @Override
  public void showMessage(String message) {
    toaster.show(message);
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // The first selection comes from bindTabs and only records the position; the caller is already
    // rendering the list that came with the banner.
    if (selectedTab == -1) {
      // first load when init selectedTab
      selectedTab = tab.getPosition();
    } else {
      selectedTab = tab.getPosition();
      // A user tab change collapses the app bar and reloads page 0 for the new tab.
      appBarLayout.setExpanded(false, true);
      refresh();
    }
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }

  @Override
  public void onLoadMore(int page) {
    // After an empty page has added the footer, no more pages are requested until refresh resets
    // the list.
    if (showFooter) {
      return;
    }
    loadProducts(page);
  }

  @Override
  public void show(View anchor) {

  }

  @Override
  public void onFilterSelected(View anchor, SearchFilter filter) {
    // Choosing the sort that is already active does nothing. A different choice is stored before
    // the delayed runnable is posted, 150 ms later. The cast relies on the popup's filters being
    // the RuleSort list given to sortFilterView.
    if (!TextUtils.equals(selectedSort.getText(), filter.getText())) {
      selectedSort = (RuleGroupList.RuleSort) filter;
      new Handler().postDelayed(FragmentLoadRunnable.create(this), 150L);
    }
  }

  @Override
  public void dismiss(View anchor) {
    sortFilterView.setChecked(false);
  }
}
