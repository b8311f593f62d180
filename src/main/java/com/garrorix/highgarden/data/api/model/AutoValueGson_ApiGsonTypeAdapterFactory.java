/*
 * Maps each requested Gson type to a model class's own adapter by testing that type against a
 * fixed list of model classes, one after another. create receives a TypeToken and reduces it to
 * its raw class. It then walks a chain of isAssignableFrom tests from top to bottom, and on the
 * first hit calls that class's static typeAdapter with the same Gson instance. No state is kept
 * between calls, so the order of the tests is the only thing that shapes the result. A type that
 * matches nothing in the list gets null, which leaves the request to whatever other factories Gson
 * holds.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.garrorix.highgarden.data.api.model.aggregation.RuleGroup;
import com.garrorix.highgarden.data.api.model.aggregation.RuleGroupShareInfo;
import com.garrorix.highgarden.data.api.model.aggregation.RuleGroupTabResponse;
import com.garrorix.highgarden.data.api.model.category.Category;
import com.garrorix.highgarden.data.api.model.category.ExpressProductCategory;
import com.garrorix.highgarden.data.api.model.category.Group;
import com.garrorix.highgarden.data.api.model.category.TabCategory;
import com.garrorix.highgarden.data.api.model.feedback.CreateFeedBack;
import com.garrorix.highgarden.data.api.model.feedback.ExpressFeedBack;
import com.garrorix.highgarden.data.api.model.feedback.ExpressScoreList;
import com.garrorix.highgarden.data.api.model.feedback.FeedHelp;
import com.garrorix.highgarden.data.api.model.feedback.ScoreItem;
import com.garrorix.highgarden.data.api.model.feedback.list.CommentModel;
import com.garrorix.highgarden.data.api.model.feedback.list.Condition;
import com.garrorix.highgarden.data.api.model.feedback.list.FeedBackModel;
import com.garrorix.highgarden.data.api.model.feedback.list.Score;
import com.garrorix.highgarden.data.api.model.home.ActivityADStyledModel;
import com.garrorix.highgarden.data.api.model.home.BannerStyledModel;
import com.garrorix.highgarden.data.api.model.home.CategoryEntranceStyledModel;
import com.garrorix.highgarden.data.api.model.home.FaceLessTagProductStyleModel;
import com.garrorix.highgarden.data.api.model.home.GridEntranceStyledModel;
import com.garrorix.highgarden.data.api.model.home.GroupMultipleContentStyledModel;
import com.garrorix.highgarden.data.api.model.home.GroupProductsStyledModel;
import com.garrorix.highgarden.data.api.model.home.GroupSection;
import com.garrorix.highgarden.data.api.model.home.GroupSingleNineCellStyledModel;
import com.garrorix.highgarden.data.api.model.home.GroupSingleProductStyledModel;
import com.garrorix.highgarden.data.api.model.home.IconEntranceStyledModel;
import com.garrorix.highgarden.data.api.model.home.MarqueeStyleModel;
import com.garrorix.highgarden.data.api.model.home.MultipleEntranceStyledModel;
import com.garrorix.highgarden.data.api.model.home.NewMerchantStyleModel;
import com.garrorix.highgarden.data.api.model.home.NewOperationEntranceStyledModel;
import com.garrorix.highgarden.data.api.model.home.OperationEntranceStyledModel;
import com.garrorix.highgarden.data.api.model.home.RecommendPrometheusStyledModel;
import com.garrorix.highgarden.data.api.model.home.RuleGroupMultipleSideSlipColumnStyledModel;
import com.garrorix.highgarden.data.api.model.home.RuleGroupSingleLine1StyledModel;
import com.garrorix.highgarden.data.api.model.home.SelectedRecommendStyledModel;
import com.garrorix.highgarden.data.api.model.home.SideSlipPhotoEntranceStyledModel;
import com.garrorix.highgarden.data.api.model.home.TextEntranceStyledModel;
import com.garrorix.highgarden.data.api.model.home.WineTopicStyledModel;
import com.garrorix.highgarden.data.api.model.magazine.Magazine;
import com.garrorix.highgarden.data.api.model.magazine.Tab;
import com.garrorix.highgarden.data.api.model.order.NormalOrder;
import com.garrorix.highgarden.data.api.model.order.OrderParams;
import com.garrorix.highgarden.data.api.model.order.PaymentChannel;
import com.garrorix.highgarden.data.api.model.order.PindanOrder;
import com.garrorix.highgarden.data.api.model.order.SpellProduct;
import com.garrorix.highgarden.data.api.model.order.SpellSubProduct;
import com.garrorix.highgarden.data.api.model.pass.ButtonItem;
import com.garrorix.highgarden.data.api.model.pass.PassInfoItem;
import com.garrorix.highgarden.data.api.model.pass.ProductListItem;
import com.garrorix.highgarden.data.api.model.pass.RegisterPass;
import com.garrorix.highgarden.data.api.model.pass.RegisteredPassItem;
import com.garrorix.highgarden.data.api.model.pass.UserPass;
import com.garrorix.highgarden.data.api.model.product.BasicProduct;
import com.garrorix.highgarden.data.api.model.product.EmptyProductStyleModel;
import com.garrorix.highgarden.data.api.model.product.ExpressPolicy;
import com.garrorix.highgarden.data.api.model.product.LightSpot;
import com.garrorix.highgarden.data.api.model.product.ProductAttribute;
import com.garrorix.highgarden.data.api.model.product.ProductAttributeStyleModel;
import com.garrorix.highgarden.data.api.model.product.ProductCommentModel;
import com.garrorix.highgarden.data.api.model.product.ProductDetail;
import com.garrorix.highgarden.data.api.model.product.ProductExpressLightSpotStyleModel;
import com.garrorix.highgarden.data.api.model.product.ProductExpressRateStyleModel;
import com.garrorix.highgarden.data.api.model.product.ProductExpressRecommendStyleModel;
import com.garrorix.highgarden.data.api.model.product.ProductExpressTipsStyleModel;
import com.garrorix.highgarden.data.api.model.product.ProductGiftBox;
import com.garrorix.highgarden.data.api.model.product.ProductGiftBoxStyleModel;
import com.garrorix.highgarden.data.api.model.product.ProductImage;
import com.garrorix.highgarden.data.api.model.product.ProductImagesStyleModel;
import com.garrorix.highgarden.data.api.model.product.ProductItemContent;
import com.garrorix.highgarden.data.api.model.product.ProductPromotionStyleModel;
import com.garrorix.highgarden.data.api.model.product.ProductShareInfo;
import com.garrorix.highgarden.data.api.model.product.ProductShareMessage;
import com.garrorix.highgarden.data.api.model.product.ProductShareResult;
import com.garrorix.highgarden.data.api.model.product.ProductShopInfoModel;
import com.garrorix.highgarden.data.api.model.product.ProductShopLightSpotStyleModel;
import com.garrorix.highgarden.data.api.model.product.ProductShopMenuStyleModel;
import com.garrorix.highgarden.data.api.model.product.ProductShopMerchantStyleModel;
import com.garrorix.highgarden.data.api.model.product.ProductShopRecommendStyleModel;
import com.garrorix.highgarden.data.api.model.product.ProductShopTipsStyleModel;
import com.garrorix.highgarden.data.api.model.product.ProductStorage;
import com.garrorix.highgarden.data.api.model.product.ProductStyleModel;
import com.garrorix.highgarden.data.api.model.product.Restaurant;
import com.garrorix.highgarden.data.api.model.product.ShopTip;
import com.garrorix.highgarden.data.api.model.product.SimpleProductData;
import com.garrorix.highgarden.data.api.model.product.TipsData;
import com.garrorix.highgarden.data.api.model.product.restaurnt.LightSpotStyleModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.MenuStyleModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.ProductDetailModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.PromotionStyleModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.PurchasableInfo;
import com.garrorix.highgarden.data.api.model.product.restaurnt.RecommendStyleModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.RestaurantProductCommentModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.RestaurantStyleModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.ShareInfo;
import com.garrorix.highgarden.data.api.model.product.restaurnt.SimpleProductStyleModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.SubProductStorage;
import com.garrorix.highgarden.data.api.model.product.restaurnt.TipsStyleModel;
import com.garrorix.highgarden.data.api.model.rank.RankList;
import com.garrorix.highgarden.data.api.model.restaurant.NewRestaurantListResult;
import com.garrorix.highgarden.data.api.model.restaurant.SmallRestaurant;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantAbout;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantArcticle;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantAttribute;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantBasic;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantComment;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantFooter;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantLinkMessage;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantNear;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantProduct;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantRecommend;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantResult;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantStyledModel;
import com.garrorix.highgarden.data.api.model.restaurant.list.RestaurantBannerData;
import com.garrorix.highgarden.data.api.model.restaurant.list.RestaurantList;
import com.garrorix.highgarden.data.api.model.restaurant.list.RestaurantListCondition;
import com.garrorix.highgarden.data.api.model.rule.RuleGroupBanner;
import com.garrorix.highgarden.data.api.model.rule.RuleGroupList;
import com.garrorix.highgarden.data.api.model.search.Columns;
import com.garrorix.highgarden.data.api.model.search.EmptyStyleModel;
import com.garrorix.highgarden.data.api.model.search.ExpressStyleModel;
import com.garrorix.highgarden.data.api.model.search.RestaurantConditionBasic;
import com.garrorix.highgarden.data.api.model.search.RestaurantSearchCondition;
import com.garrorix.highgarden.data.api.model.search.RestaurantSearchList;
import com.garrorix.highgarden.data.api.model.search.SearchResult;
import com.garrorix.highgarden.data.api.model.search.SearchSuggestion;
import com.garrorix.highgarden.data.api.model.shop.ShopDetail;
import com.garrorix.highgarden.ui.category.model.CategoryBlock;
import com.garrorix.highgarden.ui.category.model.CategoryCondition;
import com.garrorix.highgarden.ui.category.model.ProductDisplay;
import com.garrorix.highgarden.ui.category.model.ProductItem;
import com.garrorix.highgarden.ui.category.model.ProductStyle;
import com.garrorix.highgarden.ui.onlineservice_v2.helpproduct.HelpProductInfo;
import com.garrorix.highgarden.ui.order.model.AddressModel;
import com.garrorix.highgarden.ui.order.model.AddressData;
import com.garrorix.highgarden.ui.order.model.Coupon;
import com.garrorix.highgarden.ui.order.model.CouponModel;
import com.garrorix.highgarden.ui.order.model.PriceData;
import com.garrorix.highgarden.ui.order.model.PriceModel;
import com.garrorix.highgarden.ui.order.model.ProductGroupData;
import com.garrorix.highgarden.ui.order.model.ProductGroupModel;
import com.garrorix.highgarden.ui.order.model.ProductData;
import com.garrorix.highgarden.ui.order.model.PromotionData;
import com.garrorix.highgarden.ui.order.model.PromotionModel;
import com.garrorix.highgarden.ui.order.model.RefundData;
import com.garrorix.highgarden.ui.order.model.RefundModel;
import com.garrorix.highgarden.ui.order.model.SingleProductModel;
import com.garrorix.highgarden.ui.order.model.SoldOutData;
import com.garrorix.highgarden.ui.order.model.SoldOutModel;
import com.garrorix.highgarden.ui.web.bridge.ViewBridge;

/**
 * Returns the type adapter of the first listed model type the requested type is assignable to,
 * or null when none matches.
 */
public final class AutoValueGson_ApiGsonTypeAdapterFactory extends ApiGsonTypeAdapterFactory {
	/**
	 * Works as one long chain of early returns with no loops, fields or caches, so the same
	 * TypeToken always leads to the same branch. create sees only the requested type and never the
	 * JSON, so the caller's declared type alone picks the adapter. The cost grows with position: a
	 * type near the end, such as RankList.Restaurant, is tested against some three hundred classes
	 * before it matches. Gson reuses the adapter a factory gave for a type, so this scan is paid
	 * when a type is first looked up, not on every value read.
	 */
	@Override
	public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
		// getRawType drops type arguments, so only the erased class takes part in the tests below.
		// A request for List<Coupon> arrives here as List and is tested as List, not as Coupon.
		// The element type reaches this method in a separate request of its own, made when Gson
		// builds the collection adapter.
		Class<? super T> rawType = typeToken.getRawType();
		// X.class.isAssignableFrom(rawType) is true when rawType is X itself or any subclass or
		// implementation of X, and false for X's supertypes. A request for a subclass of
		// PromotionModel stops here and gets PromotionModel's adapter. A request for Object, or
		// for an interface PromotionModel implements, passes this test without matching.
		if (PromotionModel.class.isAssignableFrom(rawType)) {
			// The cast is unchecked: generics are erased at run time, so nothing here verifies
			// that the adapter's type equals T, and the assignability test just above is what ties
			// the two together. The Gson passed to create is handed on unchanged, so the adapter
			// is built against the configuration the request came from.
			return (TypeAdapter<T>) PromotionModel.typeAdapter(gson);
		}
		// Order decides ties. Because the chain returns at the first true test, a class that is a
		// subtype of two listed classes always gets the adapter of whichever appears higher. When
		// adding a class that extends one already listed, put its test above its parent's, or the
		// parent's adapter will answer for it.
		if (CouponModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) CouponModel.typeAdapter(gson);
		}
		if (PriceData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) PriceData.typeAdapter(gson);
		}
		if (PromotionData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) PromotionData.typeAdapter(gson);
		}
		if (ProductGroupData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductGroupData.typeAdapter(gson);
		}
		if (SingleProductModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) SingleProductModel.typeAdapter(gson);
		}
		// Worked trace for a request of Coupon: the six tests above, PromotionModel through
		// SingleProductModel, are each false unless Coupon is a subtype of that class. This
		// seventh test is true, so create returns Coupon.typeAdapter(gson) and no later line is
		// evaluated.
		if (Coupon.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) Coupon.typeAdapter(gson);
		}
		if (AddressModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) AddressModel.typeAdapter(gson);
		}
		if (RefundModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RefundModel.typeAdapter(gson);
		}
		if (RefundData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RefundData.typeAdapter(gson);
		}
		if (AddressData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) AddressData.typeAdapter(gson);
		}
		if (ProductGroupModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductGroupModel.typeAdapter(gson);
		}
		if (SoldOutData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) SoldOutData.typeAdapter(gson);
		}
		if (PriceModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) PriceModel.typeAdapter(gson);
		}
		if (SoldOutModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) SoldOutModel.typeAdapter(gson);
		}
		// ProductData here is the ui.order.model class brought in by import.
		// RestaurantProduct.ProductData, tested much further down, is a separate nested class and
		// is matched only there, since sharing a simple name creates no subtype relation.
		if (ProductData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductData.typeAdapter(gson);
		}
		// The ui.category.model classes start here. Their place after the order classes matters
		// only for a type that is a subtype of classes from both groups; otherwise any order of
		// the two groups gives the same result.
		if (ProductItem.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductItem.typeAdapter(gson);
		}
		if (CategoryCondition.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) CategoryCondition.typeAdapter(gson);
		}
		if (ProductStyle.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductStyle.typeAdapter(gson);
		}
		if (CategoryBlock.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) CategoryBlock.typeAdapter(gson);
		}
		if (ProductDisplay.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductDisplay.typeAdapter(gson);
		}
		// A nested class needs its own test: the ProductDisplay test above does not cover
		// ProductDisplay.DisplayTag, because being declared inside a class does not make a type
		// assignable to it. The same holds for every Outer.Inner pair in this method.
		if (ProductDisplay.DisplayTag.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductDisplay.DisplayTag.typeAdapter(gson);
		}
		// The two ViewBridge nested types come from the web bridge package. ViewBridge itself has
		// no test here, so a request for the outer class gets an adapter from this factory only if
		// it is a subtype of some other listed class.
		if (ViewBridge.ShareInfo.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ViewBridge.ShareInfo.typeAdapter(gson);
		}
		if (ViewBridge.HelpInfo.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ViewBridge.HelpInfo.typeAdapter(gson);
		}
		if (HelpProductInfo.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) HelpProductInfo.typeAdapter(gson);
		}
		if (RuleGroupTabResponse.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RuleGroupTabResponse.typeAdapter(gson);
		}
		if (RuleGroupTabResponse.SortTypeGroup.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RuleGroupTabResponse.SortTypeGroup.typeAdapter(gson);
		}
		// RuleGroup.RecommendProduct, tested just below, is a different class from the cart
		// package's RecommendProduct tested near the end of the chain. Each name points to its own
		// class, and a request for either stops only at its own test unless the two types are
		// related by inheritance.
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
		// Nesting here goes two levels deep. RuleGroup.TabConfig.MoreProducts is named through
		// TabConfig and still needs a test of its own, because neither enclosing class covers it.
		if (RuleGroup.TabConfig.MoreProducts.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RuleGroup.TabConfig.MoreProducts.typeAdapter(gson);
		}
		if (RuleGroupShareInfo.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RuleGroupShareInfo.typeAdapter(gson);
		}
		// The order package classes follow. NormalOrder and PindanOrder are tested separately, and
		// since create never sees the payload, the type the caller asks for is the only thing that
		// chooses between them.
		if (NormalOrder.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) NormalOrder.typeAdapter(gson);
		}
		if (PindanOrder.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) PindanOrder.typeAdapter(gson);
		}
		if (PaymentChannel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) PaymentChannel.typeAdapter(gson);
		}
		if (PaymentChannel.ExtTip.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) PaymentChannel.ExtTip.typeAdapter(gson);
		}
		if (OrderParams.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) OrderParams.typeAdapter(gson);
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
		// HotWord is used without an import, as are CreatePindanOrder, ShareInfoWithOrder,
		// Product, UploadResult, RefundParams, UserPassCode, DailyMessageResult, SnapshootInfo,
		// AdLauncher and SignResult further down. Java resolves each of them from the enclosing
		// scope or this class's own package.
		if (HotWord.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) HotWord.typeAdapter(gson);
		}
		// The home package styled models begin here. Most come as an outer model with nested Data
		// and Tab classes, and every member of a set has its own test, since a request for the
		// Data or Tab class is not answered by the outer model's test unless it inherits from it.
		if (RuleGroupMultipleSideSlipColumnStyledModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RuleGroupMultipleSideSlipColumnStyledModel.typeAdapter(gson);
		}
		if (RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnData.class.isAssignableFrom(
				rawType)) {
			// The qualified name is only wrapped across lines; the test above and this return work
			// exactly like the single-line ones.
			return (TypeAdapter<T>) RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnData.typeAdapter(
					gson);
		}
		if (RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab.class.isAssignableFrom(
				rawType)) {
			return (TypeAdapter<T>) RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab.typeAdapter(
					gson);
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
		if (RuleGroupSingleLine1StyledModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RuleGroupSingleLine1StyledModel.typeAdapter(gson);
		}
		if (RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data.typeAdapter(gson);
		}
		if (RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab.typeAdapter(gson);
		}
		if (MarqueeStyleModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) MarqueeStyleModel.typeAdapter(gson);
		}
		if (MarqueeStyleModel.MarqueeData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) MarqueeStyleModel.MarqueeData.typeAdapter(gson);
		}
		if (MarqueeStyleModel.MarqueeTab.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) MarqueeStyleModel.MarqueeTab.typeAdapter(gson);
		}
		if (ActivityADStyledModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ActivityADStyledModel.typeAdapter(gson);
		}
		if (ActivityADStyledModel.ActivityADData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ActivityADStyledModel.ActivityADData.typeAdapter(gson);
		}
		if (ActivityADStyledModel.ActivityADTab.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ActivityADStyledModel.ActivityADTab.typeAdapter(gson);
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
		if (IconEntranceStyledModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) IconEntranceStyledModel.typeAdapter(gson);
		}
		if (IconEntranceStyledModel.IconEntranceData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) IconEntranceStyledModel.IconEntranceData.typeAdapter(gson);
		}
		if (IconEntranceStyledModel.IconEntranceTab.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) IconEntranceStyledModel.IconEntranceTab.typeAdapter(gson);
		}
		if (NewOperationEntranceStyledModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) NewOperationEntranceStyledModel.typeAdapter(gson);
		}
		// NewOperationEntranceStyledModel and OperationEntranceStyledModel, tested further down,
		// each declare nested OperationEntranceData and OperationEntranceTab classes. The outer
		// class name keeps them apart: these two tests match only this model's nested types, and
		// the later ones match only the other model's.
		if (NewOperationEntranceStyledModel.OperationEntranceData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) NewOperationEntranceStyledModel.OperationEntranceData.typeAdapter(gson);
		}
		if (NewOperationEntranceStyledModel.OperationEntranceTab.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) NewOperationEntranceStyledModel.OperationEntranceTab.typeAdapter(gson);
		}
		// GroupSection here is the home package class named in the imports. Four other
		// GroupSection classes appear later: in the category and magazine packages, and nested in
		// RuleGroupBanner and RuleGroupList. Each is written with enough qualification to pick its
		// own class.
		if (GroupSection.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) GroupSection.typeAdapter(gson);
		}
		if (NewMerchantStyleModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) NewMerchantStyleModel.typeAdapter(gson);
		}
		if (NewMerchantStyleModel.NewMerchantData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) NewMerchantStyleModel.NewMerchantData.typeAdapter(gson);
		}
		if (NewMerchantStyleModel.Merchant.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) NewMerchantStyleModel.Merchant.typeAdapter(gson);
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
		if (OperationEntranceStyledModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) OperationEntranceStyledModel.typeAdapter(gson);
		}
		if (OperationEntranceStyledModel.OperationEntranceData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) OperationEntranceStyledModel.OperationEntranceData.typeAdapter(gson);
		}
		if (OperationEntranceStyledModel.OperationEntranceTab.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) OperationEntranceStyledModel.OperationEntranceTab.typeAdapter(gson);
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
		if (WineTopicStyledModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) WineTopicStyledModel.typeAdapter(gson);
		}
		if (WineTopicStyledModel.WineTopicData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) WineTopicStyledModel.WineTopicData.typeAdapter(gson);
		}
		if (WineTopicStyledModel.WineTopic.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) WineTopicStyledModel.WineTopic.typeAdapter(gson);
		}
		if (SelectedRecommendStyledModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) SelectedRecommendStyledModel.typeAdapter(gson);
		}
		// SelectedRecommendStyledModel.RecommendData is a different class from
		// RestaurantRecommend.RecommendData, which is tested in the restaurant detail group; each
		// qualified name selects its own adapter.
		if (SelectedRecommendStyledModel.RecommendData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) SelectedRecommendStyledModel.RecommendData.typeAdapter(gson);
		}
		if (SelectedRecommendStyledModel.RecommendTab.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) SelectedRecommendStyledModel.RecommendTab.typeAdapter(gson);
		}
		if (GridEntranceStyledModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) GridEntranceStyledModel.typeAdapter(gson);
		}
		if (GridEntranceStyledModel.GridEntranceData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) GridEntranceStyledModel.GridEntranceData.typeAdapter(gson);
		}
		if (GridEntranceStyledModel.GridEntranceTab.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) GridEntranceStyledModel.GridEntranceTab.typeAdapter(gson);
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
		if (FaceLessTagProductStyleModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) FaceLessTagProductStyleModel.typeAdapter(gson);
		}
		if (FaceLessTagProductStyleModel.FaceLessTagData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) FaceLessTagProductStyleModel.FaceLessTagData.typeAdapter(gson);
		}
		if (FaceLessTagProductStyleModel.FaceLessTagTab.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) FaceLessTagProductStyleModel.FaceLessTagTab.typeAdapter(gson);
		}
		// FaceLessTagProductStyleModel adds a fourth tested type, TabData, besides the model, Data
		// and Tab. TabData needs its own entry because none of the three tests above covers it.
		if (FaceLessTagProductStyleModel.TabData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) FaceLessTagProductStyleModel.TabData.typeAdapter(gson);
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
		if (RecommendPrometheusStyledModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RecommendPrometheusStyledModel.typeAdapter(gson);
		}
		if (RecommendPrometheusStyledModel.RecommendPromethusData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RecommendPrometheusStyledModel.RecommendPromethusData.typeAdapter(gson);
		}
		if (RecommendPrometheusStyledModel.RecommendPromethusTab.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RecommendPrometheusStyledModel.RecommendPromethusTab.typeAdapter(gson);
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
		// BannerStyledModel is paired here with BannerData alone. Any other type nested in it
		// would need its own test for this factory to serve it.
		if (BannerStyledModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) BannerStyledModel.typeAdapter(gson);
		}
		if (BannerStyledModel.BannerData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) BannerStyledModel.BannerData.typeAdapter(gson);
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
		if (CreatePindanOrder.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) CreatePindanOrder.typeAdapter(gson);
		}
		// The restaurant detail classes follow, each outer class directly followed by its nested
		// Data, List or similar types. That placement affects results only where one of these
		// classes inherits from another.
		if (RestaurantLinkMessage.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantLinkMessage.typeAdapter(gson);
		}
		if (RestaurantLinkMessage.LinkMessageData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantLinkMessage.LinkMessageData.typeAdapter(gson);
		}
		// Only the nested ModelDesc of RestaurantStyledModel is tested here; the outer
		// RestaurantStyledModel has no entry of its own. Its spelling also differs from the
		// restaurnt package's RestaurantStyleModel further down, which is a separate class.
		if (RestaurantStyledModel.ModelDesc.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantStyledModel.ModelDesc.typeAdapter(gson);
		}
		if (RestaurantProduct.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantProduct.typeAdapter(gson);
		}
		if (RestaurantProduct.ProductData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantProduct.ProductData.typeAdapter(gson);
		}
		if (RestaurantProduct.ProductList.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantProduct.ProductList.typeAdapter(gson);
		}
		if (RestaurantArcticle.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantArcticle.typeAdapter(gson);
		}
		if (RestaurantArcticle.ArticleData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantArcticle.ArticleData.typeAdapter(gson);
		}
		if (RestaurantResult.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantResult.typeAdapter(gson);
		}
		if (RestaurantResult.SpecialProduct.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantResult.SpecialProduct.typeAdapter(gson);
		}
		if (RestaurantAttribute.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantAttribute.typeAdapter(gson);
		}
		if (RestaurantAttribute.AttributeData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantAttribute.AttributeData.typeAdapter(gson);
		}
		if (RestaurantAttribute.AttributeList.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantAttribute.AttributeList.typeAdapter(gson);
		}
		if (RestaurantFooter.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantFooter.typeAdapter(gson);
		}
		if (RestaurantRecommend.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantRecommend.typeAdapter(gson);
		}
		if (RestaurantRecommend.RecommendData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantRecommend.RecommendData.typeAdapter(gson);
		}
		if (RestaurantRecommend.RecommendItem.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantRecommend.RecommendItem.typeAdapter(gson);
		}
		if (RestaurantBasic.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantBasic.typeAdapter(gson);
		}
		if (RestaurantBasic.ShareMessage.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantBasic.ShareMessage.typeAdapter(gson);
		}
		if (RestaurantNear.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantNear.typeAdapter(gson);
		}
		if (RestaurantNear.NearData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantNear.NearData.typeAdapter(gson);
		}
		if (RestaurantNear.NearList.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantNear.NearList.typeAdapter(gson);
		}
		if (RestaurantComment.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantComment.typeAdapter(gson);
		}
		if (RestaurantAbout.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantAbout.typeAdapter(gson);
		}
		if (RestaurantAbout.AboutData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantAbout.AboutData.typeAdapter(gson);
		}
		if (RestaurantAbout.AboutList.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantAbout.AboutList.typeAdapter(gson);
		}
		if (SmallRestaurant.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) SmallRestaurant.typeAdapter(gson);
		}
		// The restaurant list classes start here. RestaurantListCondition.Category, two tests
		// below, is a nested class separate from the category package's Category tested later, so
		// a request for the imported Category passes that test unless it inherits from the nested
		// one.
		if (RestaurantList.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantList.typeAdapter(gson);
		}
		if (RestaurantListCondition.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantListCondition.typeAdapter(gson);
		}
		if (RestaurantListCondition.Category.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantListCondition.Category.typeAdapter(gson);
		}
		if (RestaurantBannerData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantBannerData.typeAdapter(gson);
		}
		if (RestaurantBannerData.RestaurantBanner.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantBannerData.RestaurantBanner.typeAdapter(gson);
		}
		if (NewRestaurantListResult.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) NewRestaurantListResult.typeAdapter(gson);
		}
		if (NewRestaurantListResult.NewRestaurant.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) NewRestaurantListResult.NewRestaurant.typeAdapter(gson);
		}
		if (ShareInfoWithOrder.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ShareInfoWithOrder.typeAdapter(gson);
		}
		if (ShareInfoWithOrder.Popup.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ShareInfoWithOrder.Popup.typeAdapter(gson);
		}
		// Product is the unimported class found in this class's scope, not any of the product
		// package classes such as ProductDetail or BasicProduct, which have their own tests later.
		if (Product.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) Product.typeAdapter(gson);
		}
		// The category package group starts with Group. ExpressProductCategory follows with three
		// nested filter types, and each of them is tested on its own.
		if (Group.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) Group.typeAdapter(gson);
		}
		if (ExpressProductCategory.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ExpressProductCategory.typeAdapter(gson);
		}
		if (ExpressProductCategory.FilterList.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ExpressProductCategory.FilterList.typeAdapter(gson);
		}
		if (ExpressProductCategory.FilterListData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ExpressProductCategory.FilterListData.typeAdapter(gson);
		}
		if (ExpressProductCategory.FilterItem.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ExpressProductCategory.FilterItem.typeAdapter(gson);
		}
		if (Category.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) Category.typeAdapter(gson);
		}
		// This GroupSection is spelled with its full package because the simple name is already
		// bound to the home package class by import.
		if (com.garrorix.highgarden.data.api.model.category.GroupSection.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) com.garrorix.highgarden.data.api.model.category.GroupSection.typeAdapter(gson);
		}
		if (TabCategory.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) TabCategory.typeAdapter(gson);
		}
		if (TabCategory.WeekHotSale.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) TabCategory.WeekHotSale.typeAdapter(gson);
		}
		// UploadResult.Result and SignResult.Result, near the end, share a nested simple name but
		// belong to different outer classes, so each test matches only its own type.
		if (UploadResult.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) UploadResult.typeAdapter(gson);
		}
		if (UploadResult.Result.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) UploadResult.Result.typeAdapter(gson);
		}
		// The six pass package classes follow, all bound by import, so their simple names resolve
		// to that package directly.
		if (RegisterPass.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RegisterPass.typeAdapter(gson);
		}
		if (RegisteredPassItem.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RegisteredPassItem.typeAdapter(gson);
		}
		if (UserPass.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) UserPass.typeAdapter(gson);
		}
		if (PassInfoItem.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) PassInfoItem.typeAdapter(gson);
		}
		if (ProductListItem.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductListItem.typeAdapter(gson);
		}
		if (ButtonItem.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ButtonItem.typeAdapter(gson);
		}
		// RefundParams is unimported. Together with its nested SubOrder, it is separate from the
		// ui.order.model RefundModel and RefundData tested at the very start of the chain.
		if (RefundParams.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RefundParams.typeAdapter(gson);
		}
		if (RefundParams.SubOrder.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RefundParams.SubOrder.typeAdapter(gson);
		}
		if (ShopDetail.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ShopDetail.typeAdapter(gson);
		}
		if (ShopDetail.ShopProduct.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ShopDetail.ShopProduct.typeAdapter(gson);
		}
		if (ShopDetail.LicenseInfo.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ShopDetail.LicenseInfo.typeAdapter(gson);
		}
		if (UserPassCode.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) UserPassCode.typeAdapter(gson);
		}
		// product.SimpleProduct is written with its full package because neither it nor the
		// restaurnt package's SimpleProduct, tested later the same way, is imported, so the simple
		// name would not pick either.
		if (com.garrorix.highgarden.data.api.model.product.SimpleProduct.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) com.garrorix.highgarden.data.api.model.product.SimpleProduct.typeAdapter(gson);
		}
		// The product package classes begin here and run until the restaurnt package classes.
		if (EmptyProductStyleModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) EmptyProductStyleModel.typeAdapter(gson);
		}
		if (ProductShopMenuStyleModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductShopMenuStyleModel.typeAdapter(gson);
		}
		if (ProductShopMenuStyleModel.ShopMenuData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductShopMenuStyleModel.ShopMenuData.typeAdapter(gson);
		}
		// ProductShopMenuStyleModel.MenuItem is a different class from MenuStyleModel.MenuItem in
		// the restaurnt group; the outer class name keeps the two tests apart.
		if (ProductShopMenuStyleModel.MenuItem.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductShopMenuStyleModel.MenuItem.typeAdapter(gson);
		}
		if (ProductDetail.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductDetail.typeAdapter(gson);
		}
		if (ProductShopTipsStyleModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductShopTipsStyleModel.typeAdapter(gson);
		}
		if (ProductExpressRecommendStyleModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductExpressRecommendStyleModel.typeAdapter(gson);
		}
		if (ProductShareMessage.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductShareMessage.typeAdapter(gson);
		}
		if (ProductShareMessage.ShareChannel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductShareMessage.ShareChannel.typeAdapter(gson);
		}
		// Only the nested CompatibilityPolicy of ProductStyleModel is tested; the outer
		// ProductStyleModel has no entry of its own here.
		if (ProductStyleModel.CompatibilityPolicy.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductStyleModel.CompatibilityPolicy.typeAdapter(gson);
		}
		// ProductItemContent here is the imported product package class, distinct from
		// PromotionStyleModel.ProductItemContent tested in the restaurnt group.
		if (ProductItemContent.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductItemContent.typeAdapter(gson);
		}
		if (ProductExpressLightSpotStyleModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductExpressLightSpotStyleModel.typeAdapter(gson);
		}
		if (ProductExpressLightSpotStyleModel.ExpressLightSpotData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductExpressLightSpotStyleModel.ExpressLightSpotData.typeAdapter(gson);
		}
		// BasicProduct resolves to the imported product package class; the restaurnt package's
		// BasicProduct is tested later under its full name.
		if (BasicProduct.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) BasicProduct.typeAdapter(gson);
		}
		if (ProductGiftBoxStyleModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductGiftBoxStyleModel.typeAdapter(gson);
		}
		if (ProductGiftBoxStyleModel.GiftBoxData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductGiftBoxStyleModel.GiftBoxData.typeAdapter(gson);
		}
		if (ProductImage.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductImage.typeAdapter(gson);
		}
		if (ProductCommentModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductCommentModel.typeAdapter(gson);
		}
		if (ProductExpressTipsStyleModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductExpressTipsStyleModel.typeAdapter(gson);
		}
		if (ProductShopInfoModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductShopInfoModel.typeAdapter(gson);
		}
		if (ProductShopInfoModel.ShopInfoData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductShopInfoModel.ShopInfoData.typeAdapter(gson);
		}
		if (ProductShopRecommendStyleModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductShopRecommendStyleModel.typeAdapter(gson);
		}
		if (ProductAttribute.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductAttribute.typeAdapter(gson);
		}
		if (ProductPromotionStyleModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductPromotionStyleModel.typeAdapter(gson);
		}
		if (ProductPromotionStyleModel.ProductPromotionData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductPromotionStyleModel.ProductPromotionData.typeAdapter(gson);
		}
		if (ProductShopLightSpotStyleModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductShopLightSpotStyleModel.typeAdapter(gson);
		}
		if (ProductShopLightSpotStyleModel.ShopLightSpotData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductShopLightSpotStyleModel.ShopLightSpotData.typeAdapter(gson);
		}
		if (TipsData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) TipsData.typeAdapter(gson);
		}
		if (ProductGiftBox.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductGiftBox.typeAdapter(gson);
		}
		if (ProductGiftBox.GiftBoxInfo.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductGiftBox.GiftBoxInfo.typeAdapter(gson);
		}
		if (ProductGiftBox.GiftBoxDetail.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductGiftBox.GiftBoxDetail.typeAdapter(gson);
		}
		if (ProductGiftBox.GiftBoxSubDetail.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductGiftBox.GiftBoxSubDetail.typeAdapter(gson);
		}
		if (ProductShopMerchantStyleModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductShopMerchantStyleModel.typeAdapter(gson);
		}
		if (ProductShopMerchantStyleModel.ShopMerchantData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductShopMerchantStyleModel.ShopMerchantData.typeAdapter(gson);
		}
		if (ProductShareResult.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductShareResult.typeAdapter(gson);
		}
		if (ShopTip.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ShopTip.typeAdapter(gson);
		}
		if (ExpressPolicy.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ExpressPolicy.typeAdapter(gson);
		}
		if (ProductShareInfo.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductShareInfo.typeAdapter(gson);
		}
		// Restaurant is the imported product package class. RestaurantStyleModel.Restaurant and
		// RankList.Restaurant, tested later, are reached only by their own tests. If either
		// inherited from this class, this earlier test would answer for it first.
		if (Restaurant.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) Restaurant.typeAdapter(gson);
		}
		if (Restaurant.License.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) Restaurant.License.typeAdapter(gson);
		}
		if (LightSpot.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) LightSpot.typeAdapter(gson);
		}
		if (SimpleProductData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) SimpleProductData.typeAdapter(gson);
		}
		if (ProductAttributeStyleModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductAttributeStyleModel.typeAdapter(gson);
		}
		if (ProductAttributeStyleModel.AttributeData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductAttributeStyleModel.AttributeData.typeAdapter(gson);
		}
		if (ProductStorage.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductStorage.typeAdapter(gson);
		}
		// Written with its full package name, which selects the product package class directly
		// without an import.
		if (com.garrorix.highgarden.data.api.model.product.ProductPass.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) com.garrorix.highgarden.data.api.model.product.ProductPass.typeAdapter(gson);
		}
		if (ProductExpressRateStyleModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductExpressRateStyleModel.typeAdapter(gson);
		}
		if (ProductExpressRateStyleModel.ExpressRateData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductExpressRateStyleModel.ExpressRateData.typeAdapter(gson);
		}
		// This is the product package's SubProduct. The restaurnt SubProduct is tested later under
		// its own full name.
		if (com.garrorix.highgarden.data.api.model.product.SubProduct.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) com.garrorix.highgarden.data.api.model.product.SubProduct.typeAdapter(gson);
		}
		if (ProductImagesStyleModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductImagesStyleModel.typeAdapter(gson);
		}
		if (ProductImagesStyleModel.ProductImagesData.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductImagesStyleModel.ProductImagesData.typeAdapter(gson);
		}
		// The restaurnt package classes, in the package spelling the code uses, start here. The
		// first two are named in full: BasicProduct's simple name is bound to the product package
		// import, and SimpleProduct has no import at all.
		if (com.garrorix.highgarden.data.api.model.product.restaurnt.SimpleProduct.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) com.garrorix.highgarden.data.api.model.product.restaurnt.SimpleProduct.typeAdapter(
					gson);
		}
		if (com.garrorix.highgarden.data.api.model.product.restaurnt.BasicProduct.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) com.garrorix.highgarden.data.api.model.product.restaurnt.BasicProduct.typeAdapter(
					gson);
		}
		// LightSpotStyleModel is the restaurnt class, and its nested Data and Light each get a
		// test. Several restaurnt models declare a nested class called Data, and the outer name in
		// each test decides which one matches.
		if (LightSpotStyleModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) LightSpotStyleModel.typeAdapter(gson);
		}
		if (LightSpotStyleModel.Data.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) LightSpotStyleModel.Data.typeAdapter(gson);
		}
		if (LightSpotStyleModel.Light.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) LightSpotStyleModel.Light.typeAdapter(gson);
		}
		// ProductDetailModel here and ProductDetail in the product group are different classes, so
		// each request stops at its own test.
		if (ProductDetailModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ProductDetailModel.typeAdapter(gson);
		}
		if (RecommendStyleModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RecommendStyleModel.typeAdapter(gson);
		}
		if (RecommendStyleModel.Data.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RecommendStyleModel.Data.typeAdapter(gson);
		}
		// This ShareInfo is the imported restaurnt-package class. RuleGroupBanner.ShareInfo and
		// ViewBridge.ShareInfo are other classes with their own checks.
		if (ShareInfo.class.isAssignableFrom(rawType)) {
			// Only the restaurnt ShareInfo's adapter is returned here. A ViewBridge.ShareInfo
			// request has already stopped at or before its own test near the start, since that
			// class is assignable to itself.
			return (TypeAdapter<T>) ShareInfo.typeAdapter(gson);
		}
		// RestaurantStyleModel here is the restaurnt class bound by import. The search package's
		// RestaurantStyleModel is tested later under its full name.
		if (RestaurantStyleModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantStyleModel.typeAdapter(gson);
		}
		if (RestaurantStyleModel.Data.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantStyleModel.Data.typeAdapter(gson);
		}
		if (RestaurantStyleModel.Restaurant.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantStyleModel.Restaurant.typeAdapter(gson);
		}
		if (PurchasableInfo.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) PurchasableInfo.typeAdapter(gson);
		}
		if (SubProductStorage.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) SubProductStorage.typeAdapter(gson);
		}
		if (MenuStyleModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) MenuStyleModel.typeAdapter(gson);
		}
		if (MenuStyleModel.Data.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) MenuStyleModel.Data.typeAdapter(gson);
		}
		if (MenuStyleModel.MenuItem.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) MenuStyleModel.MenuItem.typeAdapter(gson);
		}
		if (TipsStyleModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) TipsStyleModel.typeAdapter(gson);
		}
		if (TipsStyleModel.Data.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) TipsStyleModel.Data.typeAdapter(gson);
		}
		if (TipsStyleModel.Tip.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) TipsStyleModel.Tip.typeAdapter(gson);
		}
		// TipsStyleModel brings four tested types: the outer model plus Data, Tip and Content,
		// each needing its own entry.
		if (TipsStyleModel.Content.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) TipsStyleModel.Content.typeAdapter(gson);
		}
		if (PromotionStyleModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) PromotionStyleModel.typeAdapter(gson);
		}
		if (PromotionStyleModel.Data.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) PromotionStyleModel.Data.typeAdapter(gson);
		}
		if (PromotionStyleModel.ProductItemContent.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) PromotionStyleModel.ProductItemContent.typeAdapter(gson);
		}
		// The restaurnt SubProduct, named in full. A request for product.SubProduct has already
		// stopped at or before its own earlier test, since that class is assignable to itself.
		if (com.garrorix.highgarden.data.api.model.product.restaurnt.SubProduct.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) com.garrorix.highgarden.data.api.model.product.restaurnt.SubProduct.typeAdapter(gson);
		}
		if (SimpleProductStyleModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) SimpleProductStyleModel.typeAdapter(gson);
		}
		if (RestaurantProductCommentModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantProductCommentModel.typeAdapter(gson);
		}
		// The feedback package group starts with FeedBack, named in full, and its nested Score and
		// Tag. Score and Tag recur as nested names in ScoreItem and CommentModel, and Score is
		// also the imported feedback.list class; the outer name in each test selects the class.
		if (com.garrorix.highgarden.data.api.model.feedback.FeedBack.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) com.garrorix.highgarden.data.api.model.feedback.FeedBack.typeAdapter(gson);
		}
		if (com.garrorix.highgarden.data.api.model.feedback.FeedBack.Score.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) com.garrorix.highgarden.data.api.model.feedback.FeedBack.Score.typeAdapter(gson);
		}
		if (com.garrorix.highgarden.data.api.model.feedback.FeedBack.Tag.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) com.garrorix.highgarden.data.api.model.feedback.FeedBack.Tag.typeAdapter(gson);
		}
		if (ExpressFeedBack.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ExpressFeedBack.typeAdapter(gson);
		}
		if (ExpressFeedBack.ExpressFeedScore.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ExpressFeedBack.ExpressFeedScore.typeAdapter(gson);
		}
		if (FeedHelp.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) FeedHelp.typeAdapter(gson);
		}
		if (CreateFeedBack.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) CreateFeedBack.typeAdapter(gson);
		}
		if (CreateFeedBack.CreateFeedScore.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) CreateFeedBack.CreateFeedScore.typeAdapter(gson);
		}
		if (ExpressScoreList.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ExpressScoreList.typeAdapter(gson);
		}
		if (ExpressScoreList.ExpressScore.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ExpressScoreList.ExpressScore.typeAdapter(gson);
		}
		if (ExpressScoreList.FeedProduct.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ExpressScoreList.FeedProduct.typeAdapter(gson);
		}
		// The feedback.list classes follow: CommentModel with its Tag, then FeedBackModel, Score
		// and Condition.
		if (CommentModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) CommentModel.typeAdapter(gson);
		}
		if (CommentModel.Tag.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) CommentModel.Tag.typeAdapter(gson);
		}
		if (FeedBackModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) FeedBackModel.typeAdapter(gson);
		}
		// Score resolves to the imported feedback.list class, not FeedBack.Score or
		// ScoreItem.Score, which have their own tests.
		if (Score.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) Score.typeAdapter(gson);
		}
		if (Condition.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) Condition.typeAdapter(gson);
		}
		if (ScoreItem.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ScoreItem.typeAdapter(gson);
		}
		if (ScoreItem.Score.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ScoreItem.Score.typeAdapter(gson);
		}
		if (ScoreItem.Tag.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ScoreItem.Tag.typeAdapter(gson);
		}
		// DailyMessageResult is unimported and brings three nested types, each with its own test.
		if (DailyMessageResult.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) DailyMessageResult.typeAdapter(gson);
		}
		if (DailyMessageResult.DailyConfig.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) DailyMessageResult.DailyConfig.typeAdapter(gson);
		}
		if (DailyMessageResult.MessageInfo.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) DailyMessageResult.MessageInfo.typeAdapter(gson);
		}
		if (DailyMessageResult.DailyMessage.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) DailyMessageResult.DailyMessage.typeAdapter(gson);
		}
		// The rule package classes follow. RuleGroupBanner and RuleGroupList each declare a nested
		// GroupSection, which the outer name keeps apart from the home, category and magazine
		// GroupSection classes.
		if (RuleGroupBanner.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RuleGroupBanner.typeAdapter(gson);
		}
		if (RuleGroupBanner.RuleTab.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RuleGroupBanner.RuleTab.typeAdapter(gson);
		}
		if (RuleGroupBanner.BannerProduct.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RuleGroupBanner.BannerProduct.typeAdapter(gson);
		}
		if (RuleGroupBanner.GroupSection.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RuleGroupBanner.GroupSection.typeAdapter(gson);
		}
		if (RuleGroupBanner.HeaderBanner.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RuleGroupBanner.HeaderBanner.typeAdapter(gson);
		}
		if (RuleGroupBanner.ShareInfo.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RuleGroupBanner.ShareInfo.typeAdapter(gson);
		}
		if (RuleGroupList.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RuleGroupList.typeAdapter(gson);
		}
		if (RuleGroupList.RuleSort.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RuleGroupList.RuleSort.typeAdapter(gson);
		}
		if (RuleGroupList.GroupSection.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RuleGroupList.GroupSection.typeAdapter(gson);
		}
		// Only RestaurantConditionBasic's nested Sort and Area are tested. RankList.Sort near the
		// end is another class with the same simple name.
		if (RestaurantConditionBasic.Sort.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantConditionBasic.Sort.typeAdapter(gson);
		}
		if (RestaurantConditionBasic.Area.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantConditionBasic.Area.typeAdapter(gson);
		}
		// The search package group begins here.
		if (ExpressStyleModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) ExpressStyleModel.typeAdapter(gson);
		}
		if (EmptyStyleModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) EmptyStyleModel.typeAdapter(gson);
		}
		if (EmptyStyleModel.Data.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) EmptyStyleModel.Data.typeAdapter(gson);
		}
		if (RestaurantSearchCondition.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantSearchCondition.typeAdapter(gson);
		}
		// The search package's RestaurantStyleModel, named in full because the simple name is
		// bound to the restaurnt import. A request for the restaurnt class has already stopped at
		// or before its own earlier test.
		if (com.garrorix.highgarden.data.api.model.search.RestaurantStyleModel.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) com.garrorix.highgarden.data.api.model.search.RestaurantStyleModel.typeAdapter(gson);
		}
		if (SearchResult.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) SearchResult.typeAdapter(gson);
		}
		if (Columns.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) Columns.typeAdapter(gson);
		}
		if (Columns.Column.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) Columns.Column.typeAdapter(gson);
		}
		if (RestaurantSearchList.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RestaurantSearchList.typeAdapter(gson);
		}
		if (SearchSuggestion.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) SearchSuggestion.typeAdapter(gson);
		}
		// The magazine package's GroupSection, the last of the five GroupSection classes in this
		// chain, again named in full.
		if (com.garrorix.highgarden.data.api.model.magazine.GroupSection.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) com.garrorix.highgarden.data.api.model.magazine.GroupSection.typeAdapter(gson);
		}
		if (Tab.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) Tab.typeAdapter(gson);
		}
		if (Magazine.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) Magazine.typeAdapter(gson);
		}
		// SnapshootInfo and AdLauncher are unimported classes; neither has nested types tested
		// here.
		if (SnapshootInfo.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) SnapshootInfo.typeAdapter(gson);
		}
		if (AdLauncher.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) AdLauncher.typeAdapter(gson);
		}
		// The cart package's RecommendProduct, named in full. RuleGroup.RecommendProduct earlier
		// is a separate nested class.
		if (com.garrorix.highgarden.data.api.model.cart.RecommendProduct.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) com.garrorix.highgarden.data.api.model.cart.RecommendProduct.typeAdapter(gson);
		}
		if (SignResult.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) SignResult.typeAdapter(gson);
		}
		if (SignResult.Result.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) SignResult.Result.typeAdapter(gson);
		}
		// RankList closes the chain with the outer class and seven nested types. A request for any
		// of them runs through nearly every test above before matching.
		if (RankList.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RankList.typeAdapter(gson);
		}
		if (RankList.RankListBasic.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RankList.RankListBasic.typeAdapter(gson);
		}
		if (RankList.Profile.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RankList.Profile.typeAdapter(gson);
		}
		if (RankList.Banner.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RankList.Banner.typeAdapter(gson);
		}
		if (RankList.Topic.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RankList.Topic.typeAdapter(gson);
		}
		if (RankList.Rank.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RankList.Rank.typeAdapter(gson);
		}
		if (RankList.Sort.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RankList.Sort.typeAdapter(gson);
		}
		if (RankList.Restaurant.class.isAssignableFrom(rawType)) {
			return (TypeAdapter<T>) RankList.Restaurant.typeAdapter(gson);
		}
		// Null means this factory offers no adapter. Under Gson's factory contract, Gson then asks
		// its other factories, and the lookup fails only if none of them answers. A request for
		// String, for example, ends here, since no listed class is a supertype of it.
		return null;
	}
}
