/*
 * Shows one rule group page in a two-column grid: the group id comes from the fragment arguments,
 * the presenter loads and flattens the data, and showRuleGroup hands the rows to the adapter. The
 * progress, content, error and empty views are switched by the show* helpers so that one is
 * visible at a time. When the first visible row reaches the tab config row, a sticky tab bar
 * replaces the toolbar shadow; scrolling moves the tab selection, and tapping a tab scrolls to
 * that section. Bus events from row delegates drive tab selection and product navigation, and they
 * are received only between onResume and onPause.
 */
package com.garrorix.highgarden.ui.productlist.rule;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.common.adapter.StyleAdapterFactory;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.share.AbstractShareContent;
import com.garrorix.highgarden.core.share.ShareContent;
import com.garrorix.highgarden.core.share.ShareDialogBuilder;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.core.share.ShareType;
import com.garrorix.highgarden.data.api.model.aggregation.RuleGroupShareInfo;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.productlist.adapter.DescriptionAdapterDelegate;
import com.garrorix.highgarden.ui.productlist.adapter.FooterAdapterDelegate;
import com.garrorix.highgarden.ui.productlist.adapter.ProductGroupBottomAdapterDelegate;
import com.garrorix.highgarden.ui.productlist.adapter.ProductGroupSingleAdapterDelegate;
import com.garrorix.highgarden.ui.productlist.adapter.ProductGroupTopAdapterDelegate;
import com.garrorix.highgarden.ui.productlist.adapter.RecommendAdapterDelegate;
import com.garrorix.highgarden.ui.productlist.adapter.RelativeRuleGroupAdapterDelegate;
import com.garrorix.highgarden.ui.productlist.adapter.TabConfigAdapterDelegate;
import com.garrorix.highgarden.ui.productlist.model.AggregationItem;
import com.garrorix.highgarden.ui.productlist.model.ItemType;
import com.garrorix.highgarden.ui.productlist.model.ProductListPage;
import com.garrorix.highgarden.ui.productlist.model.SkuGroupBottomModel;
import com.garrorix.highgarden.ui.productlist.model.SkuGroupSingleModel;
import com.garrorix.highgarden.ui.productlist.model.TabConfigModel;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.util.ViewAnimUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

public class RuleGroupFragment extends BaseFragment implements RuleGroupView {

  /**
   * Filled by RuleGroupFragmentQueryBinder in onActivityCreated, before the first load request
   * uses it.
   */
  @EnjoyLinkQuery("rule_group_id")
  long ruleGroupID;

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.loading_bar)
  EnjoyProgressbar progressbar;
  @BindView(R.id.network_error_layout)
  View errorView;
  @BindView(R.id.container_tab)
  FrameLayout containerTab;
  @BindView(R.id.empty_view)
  View emptyView;
  @BindView(R.id.toolbar_shadow_view)
  View toolbarShadowView;

  /**
   * None of these collaborators are assigned in this class; presenter and shareHelper must already
   * be set when onActivityCreated runs.
   */
  EnjoyLinkRouter enjoyLink;
  IconBuilder imageLoader;
  RuleGroupPresenter presenter;
  Toaster toaster;
  Bus eventBus;
  SessionTracker analytics;
  /**
   * onMenuItemClick checks this for null before opening the share dialog, and buildShareInfo
   * relies on that check.
   */
  RuleGroupShareInfo shareInfo; // maybe null
  ShareManager shareHelper;
  DeviceInfo config;

  private RuleGroupAdapter adapter;

  /**
   * Taken from the last page passed to showRuleGroup; rebuildTabs reads it only while tabsEnabled
   * is true, which is also only set there.
   */
  private List<TabConfigModel.TabItem> tabConfigs;
  private boolean tabsEnabled;
  private TabLayout tabLayout;
  /**
   * Index of the tab to select on the next rebuild; -1 selects none and is set whenever the list
   * scrolls back above the tab row.
   */
  private int selectedTabIndex;
  private int tabScrollThreshold;

  /**
   * Built on the first share and reused afterwards, even if a later reload brings different share
   * info.
   */
  private ShareContent shareData;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_rule_group_detail, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Order matters: the binder sets ruleGroupID, the presenter gets its view, and setupViews
    // creates the adapter, all before loadData, because showRuleGroup calls adapter.setItems. A
    // RouteException from the binder skips all remaining steps and is only logged.
    try {
      new RuleGroupFragmentQueryBinder().bind(this);
      presenter.attachView(this);
      shareHelper.setActivityFromFragment(this);
      setupViews();
      loadData();
    } catch (RouteException e) {
      timber.log.Timber.e(e, "Illegal arguments");
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Registering in onResume and unregistering in onPause means tab and click events posted while
    // paused are not delivered to this fragment.
    eventBus.register(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    eventBus.unregister(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Detaches from the presenter when the view hierarchy goes away; onActivityCreated attaches it
    // again for a new view.
    presenter.detachView(false);
    shareHelper.reset();
  }

  private void loadData() {
    // Shows the progress bar first; the presenter then replies with showRuleGroup, showEmpty or
    // showError.
    showLoading();
    presenter.loadRuleGroup(ruleGroupID);
  }

  private void setupViews() {
    // toolbar
    setupToolbar();

    // tabLayout
    tabLayout = ButterKnife.findById(containerTab, R.id.tab_layout);
    // The shadow inside the tab container is always made visible, so showing or hiding the
    // container controls both together.
    ButterKnife.findById(containerTab, R.id.tab_layout_shadow_view).setVisibility(View.VISIBLE);

    // adapter
    StyleAdapterFactory<AggregationItem, RecyclerView.ViewHolder> styleFactory = new StyleAdapterFactory<>();
    // Each row kind emitted by the presenter's mapper has a delegate here: recommend, description,
    // tab config, group top, single product, group bottom, related groups and footer.
    styleFactory.addDelegate(new RecommendAdapterDelegate(getActivity(), enjoyLink, config));
    styleFactory.addDelegate(new DescriptionAdapterDelegate());
    styleFactory.addDelegate(new TabConfigAdapterDelegate(getActivity(), eventBus));
    styleFactory.addDelegate(new ProductGroupTopAdapterDelegate());
    styleFactory.addDelegate(new ProductGroupSingleAdapterDelegate(getActivity(), eventBus, config, imageLoader));
    styleFactory.addDelegate(new ProductGroupBottomAdapterDelegate(imageLoader, eventBus));
    styleFactory.addDelegate(new RelativeRuleGroupAdapterDelegate(enjoyLink));
    styleFactory.addDelegate(new FooterAdapterDelegate());
    adapter = new RuleGroupAdapter(styleFactory, LayoutInflater.from(getActivity()));

    final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
    // The adapter gets the same span count as the grid, and its span size lookup decides how many
    // of the two columns each row takes.
    adapter.setSpanCount(2); // set default span count
    layoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    recyclerView.setHasFixedSize(true);

    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Example: with recommend and description rows the threshold is 2, so once row 2 (the tab
        // config row) is the first visible one, the tab bar appears and is rebuilt only on the
        // transition from hidden; scrolling back above it restores the toolbar shadow and clears
        // the selection.
        if (tabsEnabled) {
          if (layoutManager.findFirstVisibleItemPosition() >= tabScrollThreshold) {
            if (containerTab.getVisibility() != View.VISIBLE) {
              rebuildTabs();
              ViewAnimUtils.showAndHideOthers(containerTab, toolbarShadowView);
            }
            syncTabWithScroll(layoutManager, dy);
          } else {
            ViewAnimUtils.showAndHideOthers(toolbarShadowView, containerTab);
            selectedTabIndex = -1;
          }
        }
      }
    });

    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Reselecting the current tab scrolls as well, so tapping it again jumps back to the start
        // of its section.
        RuleGroupFragment.this.onTabSelected(layoutManager, tab);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
        RuleGroupFragment.this.onTabSelected(layoutManager, tab);
      }
    });
  }

  private void syncTabWithScroll(GridLayoutManager layoutManager, int dy) {
    // only sync when some scroll offset
    if (Math.abs(dy) > 5) {
      int first = layoutManager.findFirstVisibleItemPosition();
      int last = layoutManager.findLastVisibleItemPosition();

      for (int index = first; index < last; index++) {
        int type = adapter.getItemViewType(index);
        if (type == R.layout.layout_aggregation_product_group_top) {
          final ProductGroupTopAdapterDelegate.ProductGroupTopViewHolder viewHolder = (ProductGroupTopAdapterDelegate.ProductGroupTopViewHolder) recyclerView
                  .findViewHolderForAdapterPosition(index);
          selectedTabIndex = viewHolder.getItem().getMinItems();
          tabLayout.setScrollPosition(viewHolder.getItem().getMinItems(), 0, true);
          if (dy < 0) {
            return;
          }
        }
      }
    }
  }

  private void onTabSelected(GridLayoutManager layoutManager, TabLayout.Tab tab) {
    // The tag is the TabItem attached in rebuildTabs. Its id is used as the adapter position, and
    // the tab bar height is passed as the offset so the section start is not hidden under the
    // sticky bar.
    TabConfigModel.TabItem item = (TabConfigModel.TabItem) tab.getTag();
    layoutManager.scrollToPositionWithOffset(item.getId(),
        getResources().getDimensionPixelOffset(R.dimen.aggregation_tab_layout_height));
    analytics.newEvent("AGGREGATION_RULE_TAB")
        .putLong("rule_id", ruleGroupID)
        .putLong("", item.getVerticalPosition())
        .send();
  }

  private void rebuildTabs() {
    // Every call rebuilds all tabs from tabConfigs. Tab.select goes through the same listener as a
    // tap, so the selected tab also scrolls the list to its section.
    tabLayout.removeAllTabs();
    int count = tabConfigs.size();
    for (int index = 0; index < count; index++) {
      TabConfigModel.TabItem config = tabConfigs.get(index);
      TabLayout.Tab tab = tabLayout.newTab();
      tab.setTag(config);
      tabLayout.addTab(tab);
      tab.setText(config.getType());
      if (index == selectedTabIndex) {
        tab.select();
      }
    }
  }

  private void setupToolbar() {
    toolbar.setNavigationOnClickListener(NavigationClickListener.create(this));
    toolbar.inflateMenu(R.menu.menu_share);
    toolbar.setOnMenuItemClickListener(RuleGroupMenuItemListener.create(this));
  }

  /**
   * Opens the share dialog for the share item; consumes the click when there is nothing to share.
   */
  static boolean onMenuItemClick(RuleGroupFragment fragment, MenuItem item) {
    // Static so the toolbar menu listener can call it with the fragment; the method returns false
    // after showing the dialog and for every other menu item.
    if (item.getItemId() == R.id.action_share) {
      if (fragment.shareInfo == null) {
        return true;
      }
      fragment.showShareDialog();
    }
    return false;
  }

  @Override
  public void release() {
    // Passes this fragment to the application component's inject; it needs an attached activity to
    // reach the application.
    EnjoyApplication.get(getActivity()).getAppComponent().inject(this);
  }

  @OnClick(R.id.network_error_button)
  public void onClick() {
    loadData();
  }

  @Subscribe
  public void onTabConfigChangeEvent(TabConfigAdapterDelegate.TabSelectedEvent tabSelectedEvent) {
    // An event for position 0 is ignored. Any other position becomes the selected tab, and the
    // rebuild then scrolls to that section through the tab listener.
    if (tabsEnabled && tabSelectedEvent.position != 0) {
      selectedTabIndex = tabSelectedEvent.position;
      rebuildTabs();
    }
  }

  private void showContent() {
    // Each helper shows its own view and hides the other three.
    ViewAnimUtils.showAndHideOthers(recyclerView, progressbar, errorView, emptyView);
  }

  private void showErrorLayout() {
    ViewAnimUtils.showAndHideOthers(errorView, recyclerView, progressbar, emptyView);
  }

  private void showLoading() {
    ViewAnimUtils.showAndHideOthers(progressbar, recyclerView, errorView, emptyView);
  }

  private void showEmptyLayout() {
    ViewAnimUtils.showAndHideOthers(emptyView, progressbar, recyclerView, errorView);
  }

  @Override
  public void showRuleGroup(ProductListPage page) {
    this.showContent();
    // The threshold is the position of the tab config row, equal to the number of recommend and
    // description rows ahead of it.
    this.tabConfigs = page.getTabs();
    this.tabScrollThreshold = page.getVerticalPosition();
    this.tabsEnabled = page.hasMultipleTabs();
    this.shareInfo = page.getShareInfo();
    toolbar.setTitle(page.getTitle());

    // With one tab or none, tabs left from an earlier load are cleared, and tabsEnabled false
    // keeps the scroll listener away from the tab bar.
    if (!tabsEnabled) {
      tabLayout.removeAllTabs();
    }
    adapter.setItems(page.getItems());
    analytics.newEvent("AGGREGATION_PAGE")
        .putLong("", ruleGroupID)
        .putString("name", page.getTitle())
        .send();
  }

  @Override
  public void showError() {
    this.showErrorLayout();
  }

  @Override
  public void showEmpty() {
    this.showEmptyLayout();
  }

  @Override
  public void showMessage(String message) {
    // Hides only the progress bar; the other state views keep their visibility.
    progressbar.hide();
    toaster.show(message);
  }

  final void showShareDialog() {
    List<ShareType> shareChannels = CollectionUtils.newArrayListOf(new ShareType[]{});
    ShareDialogBuilder shareDialogBuilder = new ShareDialogBuilder(getActivity(), shareHelper, shareChannels);
    // The share content is built once and cached in shareData.
    shareDialogBuilder.setRoundIcons(true).setShareInfo(buildShareInfo()).build().show();
  }

  private ShareContent buildShareInfo() {
    if (shareData == null) {
      // Reached only after onMenuItemClick has checked that shareInfo is not null; the description
      // joins the detail and the URL with no separator.
      String shareTitle = shareInfo.sharedTitle();
      shareData = AbstractShareContent.builder(getActivity())
          .setUrl(shareInfo.sharedUrl())
          .setDescription(shareInfo.sharedDetail() + shareInfo.sharedUrl())
          .setTitle(shareTitle)
          .setTimelineDescription(shareInfo.sharedDetail())
          .setSubject(shareTitle)
          .setImageUrl(shareInfo.sharedImage())
          .build();
    }
    return shareData;
  }

  @Subscribe
  public void onProductGroupSingleClick(SingleClickEvent singleClickEvent) {
    // The event carries an adapter position, so the row is looked up again and its identifier is
    // checked before the cast. The analytics positions are sent one-based by adding 1 to the
    // stored spacing and position.
    DisplayableItem displayableItem = adapter.getItem(singleClickEvent.position);
    if (ItemType.TYPE_SKU_GROUP_SINGLE.getLabel().equals(displayableItem.identifier())) {
      SkuGroupSingleModel skuGroupSingleModel = (SkuGroupSingleModel) displayableItem;
      startActivity(enjoyLink.resolve(skuGroupSingleModel.getTitle(),
          EnjoyLinkParams.builder()
              .addProperty(PropertyFactory.eventName("AGGREGATION_RULE_PRODUCT"))
              .addProperty(PropertyFactory.builderFor("product_id").ofLong(skuGroupSingleModel.getProductId()))
              .addProperty(PropertyFactory.builderFor("rule_id").ofLong(skuGroupSingleModel.getRuleGroupId()))
              .addProperty(PropertyFactory.builderFor("pos").ofInt(skuGroupSingleModel.getSpacing() + 1))
              .addProperty(PropertyFactory.builderFor("h_pos").ofInt(skuGroupSingleModel.getPosition() + 1))
              .build()));
    }
  }

  @Subscribe
  public void onProductGroupBottomClick(BottomClickEvent bottomClickEvent) {
    DisplayableItem displayableItem = adapter.getItem(bottomClickEvent.position);
    // The bottom row's subtitle, filled by the mapper from the tab's moreProducts description, is
    // resolved as the link target.
    if (ItemType.TYPE_SKU_GROUP_BOTTOM.getLabel().equals(displayableItem.identifier())) {
      SkuGroupBottomModel skuGroupBottomModel = (SkuGroupBottomModel) displayableItem;
      startActivity(enjoyLink.resolveDefault(skuGroupBottomModel.getSubtitle()));
    }
  }

  /**
   * Posted on the bus with an adapter position; the fragment fetches the row itself rather than
   * receiving a model.
   */
  public static class SingleClickEvent {

    public final int position;

    public SingleClickEvent(int p) {
      this.position = p;
    }
  }

  public static class BottomClickEvent {

    public final int position;

    public BottomClickEvent(int p) {
      this.position = p;
    }
  }
}
