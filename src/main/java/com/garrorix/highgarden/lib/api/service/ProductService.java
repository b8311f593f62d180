/*
 * Declares the Retrofit endpoints for product data: detail and sub-product lookups, home and tab
 * feeds, rule-group pages, label search and favouriting. Each method only describes a request, and
 * the request is sent only when a caller subscribes to the returned RxJava 1 Observable. Boxed
 * Double and Long arguments may be null, and Retrofit then leaves that key out; primitive ones are
 * always sent.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.ApiResult;
import com.garrorix.highgarden.lib.api.model.MainPageProduct;
import com.garrorix.highgarden.lib.api.model.ProductAdditional;
import com.garrorix.highgarden.lib.api.model.ProductInformation;
import com.garrorix.highgarden.lib.api.model.RecommendProduct;
import com.garrorix.highgarden.lib.api.model.SimpleProduct;
import com.garrorix.highgarden.lib.api.model.SubProduct;
import com.garrorix.highgarden.lib.api.model.SubProductInfo;
import com.garrorix.highgarden.lib.api.model.aggregation.RuleGroup;
import com.garrorix.highgarden.lib.api.model.aggregation.RuleGroupTabResponse;
import com.garrorix.highgarden.lib.api.model.order.SpellProduct;
import com.garrorix.highgarden.lib.api.model.pass.StyledModel;
import com.garrorix.highgarden.lib.api.model.product.ProductDetail;
import com.garrorix.highgarden.lib.api.model.restaurant.RestaurantResult;

import rx.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit's create builds the implementation from these annotations, so that Retrofit instance
 * needs an RxJava 1 call adapter for the Observable return types.
 */
@SuppressWarnings("unused")
public interface ProductService {

    /**
     * Query keys come only from the map, and the reply is parsed as RestaurantResult; a null key
     * or value in the map makes Retrofit throw IllegalArgumentException.
     */
    @GET("4/tab/relate_product_list.json")
    Observable<RestaurantResult> getRelativeProducts(@QueryMap Map<String, String> queryMap);

    /**
     * Uses the same path as the map overload but with fixed keys and a MainPageProduct result;
     * coordinates go as ints under lat and lon, not lng.
     */
    @GET("4/tab/relate_product_list.json")
    Observable<MainPageProduct> getRelativeProducts(
            @Query("restaurant_id") long restaurantId,
            @Query("city_id") int cityId,
            @Query("merchant_id") int merchantId,
            @Query("lat") int latitude,
            @Query("lon") int longitude,
            @Query("page") int page,
            @Query("count") int count);

    /**
     * Form-encoded, so product_id travels in the body; unFavDeal posts the same field to the
     * matching unfav path.
     */
    @POST("3/deal/fav_it.json")
    @FormUrlEncoded
    Observable<ApiResult> favDeal(@Field("product_id") long productId);

    /**
     * Only product_id is primitive, so the request can go out with a null method or without a
     * location.
     */
    @GET("3/enjoy_product/recommend_product_v2.json")
    Observable<RecommendProduct> getRecommendProducts(@Query("product_id") long product_id, @Query("method") String method, @Query("lat") Double lat, @Query("lng") Double lng);

    @POST("3/deal/unfav_it.json")
    @FormUrlEncoded
    Observable<ApiResult> unFavDeal(@Field("product_id") long id);

    /**
     * Base and additional info for one product come from separate calls keyed by the same
     * product_id.
     */
    @GET("3/enjoy_product/product_base_info.json")
    Observable<ProductInformation> getProductInformation(@Query("product_id") long productId);

    @GET("3/enjoy_product/product_addition_info.json")
    Observable<ProductAdditional> getProductAdditional(@Query("product_id") long productId);

    /**
     * Both ids are primitives and always sent, and the result type comes from the order model
     * package.
     */
    @GET("4/cooperate/get_product_info.json")
    Observable<SpellProduct> getSmallProductData(@Query("schedule_id") long scheduleId, @Query("sub_product_id") long subProductId);

    /**
     * Lists sub-products under a parent product_id, while getBaseSubProduct fetches one by its own
     * sub_product_id.
     */
    @GET("3/enjoy_product/sub_product_info.json")
    Observable<SubProductInfo> getSubProductInfo(@Query("product_id") long productId);

    @GET("3/enjoy_product/sub_product_info_by_id.json")
    Observable<SubProduct> getBaseSubProduct(@Query("sub_product_id") long subProductId);

    @GET("product/faceless/rule_group/detail.json")
    Observable<RuleGroup> ruleGroupDetail(@Query("rule_group_id") long ruleGroupId,
                                       @Query("city_id") int cityId,
                                       @Query("lat") Double lat,
                                       @Query("lng") Double lng);

    /**
     * Both ids, sort, page and count are always sent; only lat and lng are optional.
     */
    @GET("product/faceless/rule_group/tab/detail.json")
    Observable<RuleGroupTabResponse> ruleGroupTabDetail(@Query("rule_group_id") long ruleGroupId,
                                                     @Query("rule_group_tab_id") long ruleGroupTabId,
                                                     @Query("sort") int sort,
                                                     @Query("page") int page,
                                                     @Query("count") int count,
                                                     @Query("city_id") int cityId,
                                                     @Query("lat") Double lat,
                                                     @Query("lng") Double lng);

    /**
     * Passing null for subProductId leaves that key out, so only product_id is sent.
     */
    @GET("product/info/product_detail.json")
    Observable<ProductDetail> productDetail(@Query("product_id") long productId,
                                         @Query("sub_product_id") Long subProductId);

    @GET("4/tab/home_page.json")
    Observable<List<StyledModel>> getHomePage(@Query("tab_id") int tabId,
                                           @Query("city_id") int cityId,
                                           @Query("lat") Double lat,
                                           @Query("lng") Double lng,
                                           @Query("page") int page,
                                           @Query("apk_market") String apkMarket);

    /**
     * Unlike getHomePage, it sends the city under the key city and has no tab or page. It returns
     * the StyledModel from the home package, a different class with the same simple name.
     */
    @GET("hub/home/v1/home/page.json")
    Observable<List<com.garrorix.highgarden.lib.api.model.home.StyledModel>> getHomePage3(@Query("city") int cityId,
                                                                                       @Query("lat") Double lat,
                                                                                       @Query("lng") Double lng,
                                                                                       @Query("apk_market") String apkMarket);

    @GET("4/tab/tab_product_list.json")
    Observable<List<StyledModel>> getHomeTabData(@Query("city_id") int cityId,
                                              @Query("tab_type") int tabType,
                                              @Query("page") int page,
                                              @Query("lat") Double lat,
                                              @Query("lng") Double lng);

    /**
     * Like getHomeTabData without a tab type, but with a page size in count.
     */
    @GET("4/tab/local_product_list.json")
    Observable<List<StyledModel>> getHomePageData(@Query("city_id") int cityId,
                                               @Query("page") int page,
                                               @Query("count") int count,
                                               @Query("lat") Double lat,
                                               @Query("lng") Double lng);

    /**
     * Here lat and lng are primitive doubles, so they are always sent and cannot be omitted.
     */
    @GET("3/enjoy_product/search_enjoy_product.json")
    Observable<List<SimpleProduct>> searchProductsByLabel(@Query("city_id") int cityId,
                                                       @Query("label_id") int labelId,
                                                       @Query("page") int page,
                                                       @Query("count") int count,
                                                       @Query("lat") double lat,
                                                       @Query("lng") double lng);
}
