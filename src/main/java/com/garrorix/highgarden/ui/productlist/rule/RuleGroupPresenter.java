/*
 * Loads one rule group for the current city, adding the device's coordinates when the location is
 * valid, and flattens the response into the ordered rows the fragment shows. loadRuleGroup passes
 * the mapped observable to the base presenter's execute, and results come back through onResult or
 * onError, which tell the attached view to show content, empty or error. The mapper also records
 * each tab's section start and the tab config row's position, which the fragment uses for tab
 * scrolling and for showing the sticky tab bar.
 */
package com.garrorix.highgarden.ui.productlist.rule;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.core.location.LocationValidator;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.model.aggregation.RuleGroup;
import com.garrorix.highgarden.data.api.model.aggregation.RuleGroupSingleProduct;
import com.garrorix.highgarden.data.api.service.ProductService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;
import com.garrorix.highgarden.ui.productlist.model.AggregationItem;
import com.garrorix.highgarden.ui.productlist.model.DescriptionItem;
import com.garrorix.highgarden.ui.productlist.model.GroupTitleModel;
import com.garrorix.highgarden.ui.productlist.model.ItemType;
import com.garrorix.highgarden.ui.productlist.model.ProductListPage;
import com.garrorix.highgarden.ui.productlist.model.RecommendItem;
import com.garrorix.highgarden.ui.productlist.model.RelatedRuleGroupModel;
import com.garrorix.highgarden.ui.productlist.model.SkuGroupBottomModel;
import com.garrorix.highgarden.ui.productlist.model.SkuGroupSingleModel;
import com.garrorix.highgarden.ui.productlist.model.SkuGroupTopModel;
import com.garrorix.highgarden.ui.productlist.model.TabConfigModel;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class RuleGroupPresenter extends BasePresenter<RuleGroupView, ProductListPage> {

  private final CityManager cityManager;
  private final LocationSource locationProvider;
  private final ProductService productService;

  RuleGroupPresenter(ErrorHandler.ErrorContext errorContext, LocationSource locationProvider, CityManager cityManager,
      ProductService productService, Context context) {
    super(errorContext, context);
    this.locationProvider = locationProvider;
    this.cityManager = cityManager;
    this.productService = productService;
  }

  public void loadRuleGroup(long ruleGroupId) {
    Observable<ProductListPage> productListPageObservable = buildDetailObservable(ruleGroupId);
    execute(productListPageObservable);
  }

  private Observable<ProductListPage> buildDetailObservable(long ruleGroupId) {
    CityLocation cityLocation = locationProvider.getLocation();
    Double latitude = null, longitude = null;
    // When the location is not valid, latitude and longitude stay null and the request carries
    // only the city id.
    if (LocationValidator.isValid(cityLocation)) {
      latitude = cityLocation.getLatitude();
      longitude = cityLocation.getLongitude();
    }

    int cityId = cityManager.getCurrentCity().getCityId();
    return productService
        .ruleGroupDetail(ruleGroupId, cityId, latitude, longitude)
        .map(new RuleGroupMapper());
  }

  @Override
  public void onResult(ProductListPage productListPage) {
    // A null page shows the empty layout; any mapped page reaches showRuleGroup, since the mapper
    // always adds at least the footer row.
    if (productListPage != null) {
      getView().showRuleGroup(productListPage);
    } else {
      getView().showEmpty();
    }
  }

  @Override
  protected void onError(Throwable throwable) {
    // The base class handles the error first, and then the view switches to the error layout.
    super.onError(throwable);
    getView().showError();
  }

  /**
   * Row order: optional recommend row, optional description row, the tab config row (only with
   * more than one tab), then for each tab a top row, its product rows and a bottom row, then
   * optional related groups, and always the footer.
   */
  private static class RuleGroupMapper implements Func1<RuleGroup, ProductListPage> {

    @Override
    public ProductListPage call(RuleGroup ruleGroup) {

      // 存储所有数据
      List<AggregationItem> allItems = CollectionUtils.newArrayList();
      // Counts only the leading recommend and description rows, so it ends up as the tab config
      // row's position and the page's vertical position.
      int currentPosition = 0;

      if (!CollectionUtils.isNullOrEmpty(ruleGroup.recommendProducts())) {
        RecommendItem recommendModel = RecommendItem.builder()
            .setType(ItemType.TYPE_RECOMMEND.getLabel())
            .setId(ruleGroup.ruleGroupID())
            .setProducts(ruleGroup.recommendProducts())
            .build();
        allItems.add(recommendModel);
        currentPosition++;
      }

      if (!StringUtils.isEmpty(ruleGroup.description())) {
        DescriptionItem descriptionModel = DescriptionItem.builder()
            .setType(ItemType.TYPE_DESCRIPTION.getLabel())
            .setId(ruleGroup.ruleGroupID())
            .setDescription(ruleGroup.description())
            .build();
        allItems.add(descriptionModel);
        currentPosition++;
      }

      // tab
      List<TabConfigModel.TabItem> tabItems = CollectionUtils.newArrayList();
      if (!CollectionUtils.isNullOrEmpty(ruleGroup.tabConfigList())) {

        // leave a row for the tab config if tab's count large than 1
        int itemPosition = currentPosition;
        if (ruleGroup.tabConfigList().size() > 1) {
          itemPosition++;
        }

        int currentTabIndex = 0;
        for (RuleGroup.TabConfig tabConfig : ruleGroup.tabConfigList()) {
          // Each tab item stores its section start; the top row keeps the tab index in minItems,
          // which the fragment reads when syncing tabs on scroll, and the section start in
          // maxItems.
          TabConfigModel.TabItem tabItem = TabConfigModel.TabItem.builder()
              .setTitle(tabConfig.tabName())
              .setSection(itemPosition)
              .setTabId(tabConfig.tabID())
              .build();
          tabItems.add(tabItem);

          // tab top
          SkuGroupTopModel topModel = SkuGroupTopModel.builder()
              .setType(ItemType.TYPE_SKU_GROUP_TOP.getLabel())
              .setId(ruleGroup.ruleGroupID())
              .setTitle(tabConfig.tabTopic())
              .setMinItems(currentTabIndex)
              .setMaxItems(itemPosition)
              .build();

          allItems.add(topModel);

          // products
          int index = 0;
          int rowCount = tabConfig.products().size();
          for (RuleGroupSingleProduct product : tabConfig.products()) {
            // Each product row carries its index within the tab, the tab's section start, the
            // tab's product count and the tab index; products() is read without a null check.
            SkuGroupSingleModel model = SkuGroupSingleModel.builder()
                .setType(ItemType.TYPE_SKU_GROUP_SINGLE.getLabel())
                .setId(ruleGroup.ruleGroupID())
                .setDisplayType(tabConfig.productDisplayType())
                .setRuleGroupId(product.productId)
                .setProductId(tabConfig.ruleID())
                .setSubtitle(product.shortName)
                .setTitle(product.shortDescription)
                .setSalesCount(product.price)
                .setPrice(product.originPrice)
                .setDescription(product.entityName)
                .setBrand(product.showEntityName)
                .setImageUrl(product.productImageUrl)
                .setTag(product.enjoyUrl)
                .setSpacing(itemPosition)
                .setColumnCount(index)
                .setExposedValues(product.exposedValueList)
                .setStock(itemPosition)
                .setPosition(rowCount)
                .setRowCount(currentTabIndex)
                .build();
            allItems.add(model);
            index++;
          }

          // bottom
          SkuGroupBottomModel bottomModel =
              SkuGroupBottomModel.builder()
                  .setType(ItemType.TYPE_SKU_GROUP_BOTTOM.getLabel())
                  .setId(ruleGroup.ruleGroupID())
                  .setSubtitle(tabConfig.moreProducts().description())
                  .setTitle(tabConfig.moreProducts().enjoyUrl())
                  .build();
          allItems.add(bottomModel);
          // Example: with recommend and description rows and three tabs, the first top row is at
          // 3; if that tab has 4 products it spans 6 rows, so the next top row is at 9.
          itemPosition += tabConfig.products().size() + 2; // top banner and bottom banner
          currentTabIndex++;
        }

        // if there are more than one tabs, adding a tab config module
        if (tabItems.size() > 1) {
          TabConfigModel tabConfigModel = TabConfigModel.builder()
              .setStyle(ItemType.TYPE_TAB_CONFIG.getLabel())
              .setRuleGroupId(ruleGroup.ruleGroupID())
              .setVerticalPosition(currentPosition)
              .setTabs(tabItems)
              .build();
          // Inserted at currentPosition, right after the leading rows, which moves all tab rows
          // down by one and matches the offset added to itemPosition earlier.
          allItems.add(currentPosition, tabConfigModel);
        }

      }

      // related rule groups
      if (!CollectionUtils.isNullOrEmpty(ruleGroup.relatedRuleGroups())) {
        RelatedRuleGroupModel model = RelatedRuleGroupModel.builder()
            .setType(ItemType.TYPE_RELATIVE_RULE_GROUP.getLabel())
            .setId(ruleGroup.ruleGroupID())
            .setTitle(ruleGroup.relatedRuleTitle())
            .setRelatedGroups(ruleGroup.relatedRuleGroups())
            .build();
        allItems.add(model);
      }

      // Footer
      GroupTitleModel titleModel = GroupTitleModel.builder()
          .setType(ItemType.TYPE_FOOTER.getLabel())
          .setId(ruleGroup.ruleGroupID())
          .build();
      allItems.add(titleModel);

      // result
      return new ProductListPage(ruleGroup.title(), allItems, tabItems, currentPosition, ruleGroup.shareInfo());
    }

  }

}
