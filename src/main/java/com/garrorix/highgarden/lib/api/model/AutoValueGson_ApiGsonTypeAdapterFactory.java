/*
 * Maps each API model type to its own Gson JSON adapter, so a Gson instance given this one factory
 * can read and write every model listed here. When Gson needs an adapter, it calls create with the
 * requested TypeToken. The method takes the erased raw class and walks a fixed chain of 114
 * isAssignableFrom checks from top to bottom. The first listed class that the requested type
 * equals or extends decides the result, and the adapter comes from that class's static
 * typeAdapter(Gson) method, called with the same Gson instance that asked. A type that matches no
 * branch yields null, which tells Gson to try its other factories. The class has no fields, so
 * calls share no state and may come in any order.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.garrorix.highgarden.lib.api.model.aggregation.RuleGroup;
import com.garrorix.highgarden.lib.api.model.aggregation.RuleGroupShareInfo;
import com.garrorix.highgarden.lib.api.model.aggregation.RuleGroupTabResponse;
import com.garrorix.highgarden.lib.api.model.category.Category;
import com.garrorix.highgarden.lib.api.model.category.Group;
import com.garrorix.highgarden.lib.api.model.category.GroupSection;
import com.garrorix.highgarden.lib.api.model.category.TabCategory;
import com.garrorix.highgarden.lib.api.model.home.ActivityADStyledModel;
import com.garrorix.highgarden.lib.api.model.home.BannerStyledModel;
import com.garrorix.highgarden.lib.api.model.home.CategoryEntranceStyledModel;
import com.garrorix.highgarden.lib.api.model.home.GroupMultipleContentStyledModel;
import com.garrorix.highgarden.lib.api.model.home.GroupProductsStyledModel;
import com.garrorix.highgarden.lib.api.model.home.GroupSingleNineCellStyledModel;
import com.garrorix.highgarden.lib.api.model.home.GroupSingleProductStyledModel;
import com.garrorix.highgarden.lib.api.model.home.IconEntranceStyledModel;
import com.garrorix.highgarden.lib.api.model.home.MultipleEntranceStyledModel;
import com.garrorix.highgarden.lib.api.model.home.OperationEntranceStyledModel;
import com.garrorix.highgarden.lib.api.model.home.RecommendPrometheusStyledModel;
import com.garrorix.highgarden.lib.api.model.home.RuleGroupMultipleSideSlipColumnStyledModel;
import com.garrorix.highgarden.lib.api.model.home.RuleGroupSingleLine1StyledModel;
import com.garrorix.highgarden.lib.api.model.home.SelectedRecommendStyledModel;
import com.garrorix.highgarden.lib.api.model.home.SideSlipPhotoEntranceStyledModel;
import com.garrorix.highgarden.lib.api.model.home.TextEntranceStyledModel;
import com.garrorix.highgarden.lib.api.model.magazine.Magazine;
import com.garrorix.highgarden.lib.api.model.magazine.Tab;
import com.garrorix.highgarden.lib.api.model.order.NormalOrder;
import com.garrorix.highgarden.lib.api.model.order.OrderInfo;
import com.garrorix.highgarden.lib.api.model.order.PaymentChannel;
import com.garrorix.highgarden.lib.api.model.order.PindanOrder;
import com.garrorix.highgarden.lib.api.model.order.SpellProduct;
import com.garrorix.highgarden.lib.api.model.order.SpellSubProduct;
import com.garrorix.highgarden.lib.api.model.product.BasicProduct;
import com.garrorix.highgarden.lib.api.model.product.EmptyProductStyleModel;
import com.garrorix.highgarden.lib.api.model.product.ExpressPolicy;
import com.garrorix.highgarden.lib.api.model.product.LightSpot;
import com.garrorix.highgarden.lib.api.model.product.ProductAttribute;
import com.garrorix.highgarden.lib.api.model.product.ProductAttributeStyleModel;
import com.garrorix.highgarden.lib.api.model.product.ProductDetail;
import com.garrorix.highgarden.lib.api.model.product.ProductExpressLightSpotStyleModel;
import com.garrorix.highgarden.lib.api.model.product.ProductExpressRateStyleModel;
import com.garrorix.highgarden.lib.api.model.product.ProductExpressRecommendStyleModel;
import com.garrorix.highgarden.lib.api.model.product.ProductExpressTipsStyleModel;
import com.garrorix.highgarden.lib.api.model.product.ProductImage;
import com.garrorix.highgarden.lib.api.model.product.ProductImagesStyleModel;
import com.garrorix.highgarden.lib.api.model.product.ProductItemContent;
import com.garrorix.highgarden.lib.api.model.product.ProductPromotionStyleModel;
import com.garrorix.highgarden.lib.api.model.product.ProductShareInfo;
import com.garrorix.highgarden.lib.api.model.product.ProductShopLightSpotStyleModel;
import com.garrorix.highgarden.lib.api.model.product.ProductShopMenuStyleModel;
import com.garrorix.highgarden.lib.api.model.product.ProductShopMerchantStyleModel;
import com.garrorix.highgarden.lib.api.model.product.ProductShopRecommendStyleModel;
import com.garrorix.highgarden.lib.api.model.product.ProductShopTipsStyleModel;
import com.garrorix.highgarden.lib.api.model.product.ProductStyleModel;
import com.garrorix.highgarden.lib.api.model.product.Restaurant;
import com.garrorix.highgarden.lib.api.model.product.ShopTip;
import com.garrorix.highgarden.lib.api.model.product.SimpleProductData;
import com.garrorix.highgarden.lib.api.model.product.TipsData;

/**
 * Final and without fields, so all behaviour lives in create. The only link to
 * ApiGsonTypeAdapterFactory visible here is that create overrides a method the parent declares or
 * inherits.
 */
public final class AutoValueGson_ApiGsonTypeAdapterFactory extends ApiGsonTypeAdapterFactory {

  /**
   * Generics are erased, so each cast to TypeAdapter<T> does no runtime check. The
   * isAssignableFrom test just before it is the only thing tying the returned adapter to the
   * requested type. A branch must therefore always test and call the same class; pairing one
   * class's check with another class's typeAdapter would still compile.
   */
  @SuppressWarnings("unchecked")  // each cast is guarded by a raw type check
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Only the raw class is examined, so type arguments play no part. A request for List<Category>
    // has raw type List, which matches nothing here and returns null. Gson's own collection
    // handling then asks again for Category on its own, and that request lands on the Category
    // branch below.
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom is true when rawType is the listed class itself or any subclass or
    // implementation of it, so a request for a concrete subtype of a listed model also gets that
    // model's adapter. A request for AdLauncher passes this first test and never reaches the other
    // 113. Order matters whenever one listed type is assignable to another: the earlier branch
    // wins, so an entry for a subtype has to sit above its supertype.
    if (AdLauncher.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AdLauncher.typeAdapter(gson);
    }
    // Each branch costs one reflective subtype test. A type near the end, such as TipsData, is
    // found only after the 113 tests above it fail, and a type listed nowhere pays all 114 before
    // getting null. Gson keeps the adapter it obtains for a TypeToken, so this cost falls on the
    // first lookup of a type rather than on every parse.
    if (CreatePindanOrder.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CreatePindanOrder.typeAdapter(gson);
    }
    if (ShareInfoWithOrder.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ShareInfoWithOrder.typeAdapter(gson);
    }
    if (SignResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SignResult.typeAdapter(gson);
    }
    // Nested types appear as separate entries, each calling its own static typeAdapter. Such a
    // type reaches its own adapter only if no earlier branch has already matched it.
    if (SignResult.Result.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SignResult.Result.typeAdapter(gson);
    }
    // RuleGroup, its three nested types and the twice-nested TabConfig.MoreProducts all come from
    // the aggregation package. Removing any one of these branches sends lookups for that type on
    // down the chain and, unless it extends a later entry, out to null and Gson's other factories.
    if (RuleGroup.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RuleGroup.typeAdapter(gson);
    }
    if (RuleGroup.RecommendProduct.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RuleGroup.RecommendProduct.typeAdapter(gson);
    }
    if (RuleGroup.RelatedRuleGroup.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RuleGroup.RelatedRuleGroup.typeAdapter(gson);
    }
    if (RuleGroup.TabConfig.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RuleGroup.TabConfig.typeAdapter(gson);
    }
    if (RuleGroup.TabConfig.MoreProducts.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RuleGroup.TabConfig.MoreProducts.typeAdapter(gson);
    }
    if (RuleGroupShareInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RuleGroupShareInfo.typeAdapter(gson);
    }
    if (RuleGroupTabResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RuleGroupTabResponse.typeAdapter(gson);
    }
    if (RuleGroupTabResponse.SortTypeGroup.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RuleGroupTabResponse.SortTypeGroup.typeAdapter(gson);
    }
    // The GroupSection used by its simple name is the imported one from the category package. The
    // home and magazine classes with the same simple name must be written fully qualified further
    // down, because Java allows only one single-type import per simple name.
    if (Category.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Category.typeAdapter(gson);
    }
    if (Group.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Group.typeAdapter(gson);
    }
    if (GroupSection.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupSection.typeAdapter(gson);
    }
    if (TabCategory.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TabCategory.typeAdapter(gson);
    }
    // From here through TextEntranceStyledModel, the home package mostly follows one shape: an
    // outer styled model is checked first, then its nested data and tab types. Adding a styled
    // model in this shape means adding one branch for each type Gson will be asked for, with the
    // check and the adapter call naming the same class.
    if (ActivityADStyledModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ActivityADStyledModel.typeAdapter(gson);
    }
    if (ActivityADStyledModel.ActivityADData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ActivityADStyledModel.ActivityADData.typeAdapter(gson);
    }
    if (ActivityADStyledModel.ActivityADTab.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ActivityADStyledModel.ActivityADTab.typeAdapter(gson);
    }
    if (BannerStyledModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BannerStyledModel.typeAdapter(gson);
    }
    if (BannerStyledModel.BannerData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BannerStyledModel.BannerData.typeAdapter(gson);
    }
    if (CategoryEntranceStyledModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CategoryEntranceStyledModel.typeAdapter(gson);
    }
    if (CategoryEntranceStyledModel.CategoryEntranceData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CategoryEntranceStyledModel.CategoryEntranceData.typeAdapter(gson);
    }
    if (CategoryEntranceStyledModel.CategoryEntranceTab.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CategoryEntranceStyledModel.CategoryEntranceTab.typeAdapter(gson);
    }
    if (GroupMultipleContentStyledModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupMultipleContentStyledModel.typeAdapter(gson);
    }
    if (GroupMultipleContentStyledModel.GroupMultipleContentData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupMultipleContentStyledModel.GroupMultipleContentData.typeAdapter(gson);
    }
    if (GroupMultipleContentStyledModel.GroupMultipleContentTab.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupMultipleContentStyledModel.GroupMultipleContentTab.typeAdapter(gson);
    }
    if (GroupProductsStyledModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupProductsStyledModel.typeAdapter(gson);
    }
    if (GroupProductsStyledModel.GroupProductsData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupProductsStyledModel.GroupProductsData.typeAdapter(gson);
    }
    if (GroupProductsStyledModel.GroupProductsTab.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupProductsStyledModel.GroupProductsTab.typeAdapter(gson);
    }
    // Fully qualified because the simple name GroupSection already means the imported category
    // class. This branch serves the home package's own GroupSection and sits among the home
    // models.
    if (com.garrorix.highgarden.lib.api.model.home.GroupSection.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) com.garrorix.highgarden.lib.api.model.home.GroupSection.typeAdapter(gson);
    }
    if (GroupSingleNineCellStyledModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupSingleNineCellStyledModel.typeAdapter(gson);
    }
    if (GroupSingleNineCellStyledModel.GroupSingleNineCellData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupSingleNineCellStyledModel.GroupSingleNineCellData.typeAdapter(gson);
    }
    if (GroupSingleNineCellStyledModel.GroupSingleNineCellTab.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupSingleNineCellStyledModel.GroupSingleNineCellTab.typeAdapter(gson);
    }
    if (GroupSingleProductStyledModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupSingleProductStyledModel.typeAdapter(gson);
    }
    if (GroupSingleProductStyledModel.GroupSingleProductData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupSingleProductStyledModel.GroupSingleProductData.typeAdapter(gson);
    }
    if (GroupSingleProductStyledModel.GroupSingleProductTab.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupSingleProductStyledModel.GroupSingleProductTab.typeAdapter(gson);
    }
    if (IconEntranceStyledModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) IconEntranceStyledModel.typeAdapter(gson);
    }
    if (IconEntranceStyledModel.IconEntranceData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) IconEntranceStyledModel.IconEntranceData.typeAdapter(gson);
    }
    if (IconEntranceStyledModel.IconEntranceTab.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) IconEntranceStyledModel.IconEntranceTab.typeAdapter(gson);
    }
    if (MultipleEntranceStyledModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MultipleEntranceStyledModel.typeAdapter(gson);
    }
    if (MultipleEntranceStyledModel.MultipleEntranceData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MultipleEntranceStyledModel.MultipleEntranceData.typeAdapter(gson);
    }
    if (MultipleEntranceStyledModel.MultipleEntranceTab.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MultipleEntranceStyledModel.MultipleEntranceTab.typeAdapter(gson);
    }
    if (OperationEntranceStyledModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OperationEntranceStyledModel.typeAdapter(gson);
    }
    if (OperationEntranceStyledModel.OperationEntranceData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OperationEntranceStyledModel.OperationEntranceData.typeAdapter(gson);
    }
    if (OperationEntranceStyledModel.OperationEntranceTab.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OperationEntranceStyledModel.OperationEntranceTab.typeAdapter(gson);
    }
    if (RecommendPrometheusStyledModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RecommendPrometheusStyledModel.typeAdapter(gson);
    }
    if (RecommendPrometheusStyledModel.RecommendPromethusData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RecommendPrometheusStyledModel.RecommendPromethusData.typeAdapter(gson);
    }
    if (RecommendPrometheusStyledModel.RecommendPromethusTab.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RecommendPrometheusStyledModel.RecommendPromethusTab.typeAdapter(gson);
    }
    if (RuleGroupMultipleSideSlipColumnStyledModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RuleGroupMultipleSideSlipColumnStyledModel.typeAdapter(gson);
    }
    if (RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnData.typeAdapter(gson);
    }
    if (RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab.typeAdapter(gson);
    }
    if (RuleGroupSingleLine1StyledModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RuleGroupSingleLine1StyledModel.typeAdapter(gson);
    }
    if (RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data.typeAdapter(gson);
    }
    if (RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab.typeAdapter(gson);
    }
    if (SelectedRecommendStyledModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SelectedRecommendStyledModel.typeAdapter(gson);
    }
    if (SelectedRecommendStyledModel.RecommendData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SelectedRecommendStyledModel.RecommendData.typeAdapter(gson);
    }
    if (SelectedRecommendStyledModel.RecommendTab.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SelectedRecommendStyledModel.RecommendTab.typeAdapter(gson);
    }
    if (SideSlipPhotoEntranceStyledModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SideSlipPhotoEntranceStyledModel.typeAdapter(gson);
    }
    if (SideSlipPhotoEntranceStyledModel.EntranceData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SideSlipPhotoEntranceStyledModel.EntranceData.typeAdapter(gson);
    }
    if (SideSlipPhotoEntranceStyledModel.EntranceTab.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SideSlipPhotoEntranceStyledModel.EntranceTab.typeAdapter(gson);
    }
    if (TextEntranceStyledModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TextEntranceStyledModel.typeAdapter(gson);
    }
    if (TextEntranceStyledModel.TextEntranceData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TextEntranceStyledModel.TextEntranceData.typeAdapter(gson);
    }
    if (TextEntranceStyledModel.TextEntranceTab.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TextEntranceStyledModel.TextEntranceTab.typeAdapter(gson);
    }
    // The third GroupSection, from the magazine package, again needs its full name. The three
    // GroupSection branches test different classes, so a request for one reaches another's adapter
    // only if one of them extends another.
    if (com.garrorix.highgarden.lib.api.model.magazine.GroupSection.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) com.garrorix.highgarden.lib.api.model.magazine.GroupSection.typeAdapter(gson);
    }
    if (Magazine.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Magazine.typeAdapter(gson);
    }
    if (Tab.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Tab.typeAdapter(gson);
    }
    // In the order models, each class is tested directly. SpellSubProduct.ExtInfo, right after its
    // enclosing class, is the only nested entry in this group.
    if (NormalOrder.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NormalOrder.typeAdapter(gson);
    }
    if (OrderInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OrderInfo.typeAdapter(gson);
    }
    if (PaymentChannel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PaymentChannel.typeAdapter(gson);
    }
    if (PindanOrder.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PindanOrder.typeAdapter(gson);
    }
    if (SpellProduct.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SpellProduct.typeAdapter(gson);
    }
    if (SpellSubProduct.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SpellSubProduct.typeAdapter(gson);
    }
    if (SpellSubProduct.ExtInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SpellSubProduct.ExtInfo.typeAdapter(gson);
    }
    // Product models take up the rest of the chain, from BasicProduct down to TipsData. This group
    // mixes plain data classes with style models, and most of those style models have one nested
    // data type checked right after them.
    if (BasicProduct.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BasicProduct.typeAdapter(gson);
    }
    if (EmptyProductStyleModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EmptyProductStyleModel.typeAdapter(gson);
    }
    if (ExpressPolicy.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ExpressPolicy.typeAdapter(gson);
    }
    if (LightSpot.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LightSpot.typeAdapter(gson);
    }
    if (ProductAttribute.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductAttribute.typeAdapter(gson);
    }
    if (ProductAttributeStyleModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductAttributeStyleModel.typeAdapter(gson);
    }
    if (ProductAttributeStyleModel.AttributeData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductAttributeStyleModel.AttributeData.typeAdapter(gson);
    }
    if (ProductDetail.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductDetail.typeAdapter(gson);
    }
    if (ProductExpressLightSpotStyleModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductExpressLightSpotStyleModel.typeAdapter(gson);
    }
    if (ProductExpressLightSpotStyleModel.ExpressLightSpotData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductExpressLightSpotStyleModel.ExpressLightSpotData.typeAdapter(gson);
    }
    if (ProductExpressRateStyleModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductExpressRateStyleModel.typeAdapter(gson);
    }
    if (ProductExpressRateStyleModel.ExpressRateData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductExpressRateStyleModel.ExpressRateData.typeAdapter(gson);
    }
    // ProductExpressRecommendStyleModel and ProductExpressTipsStyleModel, like the shop recommend
    // and tips models further down, have no nested entries here. Any nested type they hold is not
    // served by this factory unless it is assignable to a listed class.
    if (ProductExpressRecommendStyleModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductExpressRecommendStyleModel.typeAdapter(gson);
    }
    if (ProductExpressTipsStyleModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductExpressTipsStyleModel.typeAdapter(gson);
    }
    if (ProductImage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductImage.typeAdapter(gson);
    }
    if (ProductImagesStyleModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductImagesStyleModel.typeAdapter(gson);
    }
    if (ProductImagesStyleModel.ProductImagesData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductImagesStyleModel.ProductImagesData.typeAdapter(gson);
    }
    if (ProductItemContent.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductItemContent.typeAdapter(gson);
    }
    // ProductPass, SimpleProduct and SubProduct are named with their full product-package paths
    // instead of imports. As in every branch, the check and the typeAdapter call must name exactly
    // the same class.
    if (com.garrorix.highgarden.lib.api.model.product.ProductPass.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) com.garrorix.highgarden.lib.api.model.product.ProductPass.typeAdapter(gson);
    }
    if (ProductPromotionStyleModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductPromotionStyleModel.typeAdapter(gson);
    }
    if (ProductPromotionStyleModel.ProductPromotionData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductPromotionStyleModel.ProductPromotionData.typeAdapter(gson);
    }
    if (ProductShareInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductShareInfo.typeAdapter(gson);
    }
    if (ProductShopLightSpotStyleModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductShopLightSpotStyleModel.typeAdapter(gson);
    }
    if (ProductShopLightSpotStyleModel.ShopLightSpotData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductShopLightSpotStyleModel.ShopLightSpotData.typeAdapter(gson);
    }
    if (ProductShopMenuStyleModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductShopMenuStyleModel.typeAdapter(gson);
    }
    if (ProductShopMenuStyleModel.ShopMenuData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductShopMenuStyleModel.ShopMenuData.typeAdapter(gson);
    }
    // ShopMenuData and MenuItem are both nested in ProductShopMenuStyleModel, which makes it the
    // only product style model here with two nested entries. Each gets its own adapter.
    if (ProductShopMenuStyleModel.MenuItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductShopMenuStyleModel.MenuItem.typeAdapter(gson);
    }
    if (ProductShopMerchantStyleModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductShopMerchantStyleModel.typeAdapter(gson);
    }
    if (ProductShopMerchantStyleModel.ShopMerchantData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductShopMerchantStyleModel.ShopMerchantData.typeAdapter(gson);
    }
    if (ProductShopRecommendStyleModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductShopRecommendStyleModel.typeAdapter(gson);
    }
    if (ProductShopTipsStyleModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductShopTipsStyleModel.typeAdapter(gson);
    }
    // Only the nested CompatibilityPolicy is listed, with no branch for ProductStyleModel itself.
    // A request for ProductStyleModel therefore goes through the remaining checks and returns null
    // unless it is assignable to one of them.
    if (ProductStyleModel.CompatibilityPolicy.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductStyleModel.CompatibilityPolicy.typeAdapter(gson);
    }
    if (Restaurant.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Restaurant.typeAdapter(gson);
    }
    if (Restaurant.License.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Restaurant.License.typeAdapter(gson);
    }
    if (ShopTip.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ShopTip.typeAdapter(gson);
    }
    if (com.garrorix.highgarden.lib.api.model.product.SimpleProduct.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) com.garrorix.highgarden.lib.api.model.product.SimpleProduct.typeAdapter(gson);
    }
    if (SimpleProductData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SimpleProductData.typeAdapter(gson);
    }
    if (com.garrorix.highgarden.lib.api.model.product.SubProduct.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) com.garrorix.highgarden.lib.api.model.product.SubProduct.typeAdapter(gson);
    }
    // TipsData is the last entry, so it is reached only after every earlier test fails. A new
    // model appended below it works the same way but has the longest first lookup.
    if (TipsData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TipsData.typeAdapter(gson);
    }
    // Returning null is how a TypeAdapterFactory declines a type. Gson then tries its other
    // factories, so String, int or any model missing from this list gets Gson's built-in handling
    // rather than an error from this class.
    return null;
  }
}
