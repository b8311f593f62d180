/*
 * Declares the Retrofit endpoints the app uses for products: detail and gift-box lookups, stock
 * and sub-product data, favouriting, recommendations and label searches, sharing, home-page tabs,
 * nearby restaurants and rule-group listings. Each method describes one HTTP request, and Retrofit
 * generates the implementation. With the Rx call adapters, the request is made only when the
 * returned Observable is subscribed. Most methods return rx.Observable, but
 * restaurantProductDetail2 and getNearbyRestaurants return io.reactivex.Observable, so the
 * Retrofit instance needs call adapters for both. POST methods marked FormUrlEncoded send their
 * Field values in the form body, and boxed Query or Field values that are null are left out of the
 * request.
 */
package com.garrorix.highgarden.data.api.service;

import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.model.MainPageProduct;
import com.garrorix.highgarden.data.api.model.ProductAdditional;
import com.garrorix.highgarden.data.api.model.ProductInformation;
import com.garrorix.highgarden.data.api.model.RecommendProduct;
import com.garrorix.highgarden.data.api.model.SimpleProduct;
import com.garrorix.highgarden.data.api.model.SubProduct;
import com.garrorix.highgarden.data.api.model.SubProductInfo;
import com.garrorix.highgarden.data.api.model.aggregation.RuleGroup;
import com.garrorix.highgarden.data.api.model.aggregation.RuleGroupTabResponse;
import com.garrorix.highgarden.data.api.model.home.HomeStyledModel;
import com.garrorix.highgarden.data.api.model.home.NearbyRestaurantModel;
import com.garrorix.highgarden.data.api.model.order.SpellProduct;
import com.garrorix.highgarden.data.api.model.pass.PassStyledModel;
import com.garrorix.highgarden.data.api.model.product.ProductDetail;
import com.garrorix.highgarden.data.api.model.product.ProductGiftBox;
import com.garrorix.highgarden.data.api.model.product.ProductShareMessage;
import com.garrorix.highgarden.data.api.model.product.ProductShareResult;
import com.garrorix.highgarden.data.api.model.product.ProductStorage;
import com.garrorix.highgarden.data.api.model.product.restaurnt.ProductDetailModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.SubProductStorage;
import com.garrorix.highgarden.data.api.model.restaurant.RestaurantResult;
import com.garrorix.highgarden.data.api.model.rule.RuleGroupBanner;
import com.garrorix.highgarden.data.api.model.rule.RuleGroupList;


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
 * 美食相关API
 */
public interface ProductService {

    /**
     * 商品详情
     * @param cityId  城市
     * @param productId 商品
     */
    @GET("product/info/product_detail.json")
    Observable<ProductDetail> productDetail(
            @Query("product_id") long productId,
            @Query("sub_product_id") Long subProductId,
            @Query("city_id") int cityId);

    /***
     * 商品礼品盒详情
     * @param subProductId 商品详情
     */
    @GET("product/info/gift.json")
    Observable<ProductGiftBox> productGiftBoxDetail(@Query("sub_product_id") Long subProductId);


    /**
     * 获取商品详情
     * @param productId 商品
     */
    @GET("product/info/local_product_detail.json")
    io.reactivex.Observable<ProductDetailModel> restaurantProductDetail2(
            @Query("product_id") Long productId,
            @Query("sub_product_id") Long sub_product_id);

    /**
     * 获取商品基本信息
     */
    @GET("3/enjoy_product/product_base_info.json")
    Observable<ProductInformation> getProductInformation(
            @Query("product_id") long productId);

    /**
     * 获取商品团购信息
     */
    @GET("3/enjoy_product/sub_product_info.json")
    Observable<SubProductInfo> getSubProductInfo(
            @Query("product_id") long productId);

    /**
     * 获取商品其他信息
     */
    @GET("3/enjoy_product/product_addition_info.json")
    Observable<ProductAdditional> getProductAdditional(
            @Query("product_id") long productId);

    /**
     * 收藏
     *
     * @param productId 商品
     */
    @FormUrlEncoded
    @POST("3/deal/fav_it.json")
    Observable<ApiResult> favDeal(
            @Field("product_id") long productId);

    /**
     * 取消收藏
     *
     * @param productId 商品
     */
    @FormUrlEncoded
    @POST("3/deal/unfav_it.json")
    Observable<ApiResult> unFavDeal(
            @Field("product_id") long productId);

    /***
     * 调用接口，获取餐厅商品列表
     * @param restaurantId restaurantId
     * @param cityId       cityId
     * @param merchantId   merchantId
     * @param lat          lat
     * @param lon          lon
     * @param page         page
     * @param count        count
     */
    @GET("4/tab/relate_product_list.json")
    Observable<MainPageProduct> getRelativeProducts(
            @Query("restaurant_id") long restaurantId,
            @Query("city_id")       int cityId,
            @Query("merchant_id")   int merchantId,
            @Query("lat")           int lat,
            @Query("lon")           int lon,
            @Query("page")          int page,
            @Query("count")         int count);


    /***
     * 调用接口，获取餐厅商品列表
     */
    @GET("4/tab/relate_product_list.json")
    Observable<RestaurantResult> getRelativeProducts(@QueryMap Map<String, String> params);

    /**
     * 调用接口，获取推荐商品
     *
     * @param method 推荐方式
     */
    @GET("3/enjoy_product/recommend_product_v2.json")
    Observable<RecommendProduct> getRecommendProducts(
            @Query("product_id") long productId,
            @Query("method") String method,
            @Query("lat") Double lat,
            @Query("lng") Double lng);

    /***
     * 根据Label查看商品列表
     */
    @GET("3/enjoy_product/search_enjoy_product.json")
    Observable<List<SimpleProduct>> searchProductsByLabel(@Query("city_id") int city_id,
                                                   @Query("label_id") int label_id,
                                                   @Query("page") int page,
                                                   @Query("count") int count,
                                                   @Query("lat") double lat,
                                                   @Query("lng") double lng);

    /**
     * 获取商品详情（库存相关）
     */
    @FormUrlEncoded
    @POST("product/info/suggest_product_info.json")
    Observable<List<ProductStorage>> getProductStorage(@Field("product_ids") String productIds
    );

    /**
     * 获取商品子项
     */
    @FormUrlEncoded
    @POST("product/info/dynamic_product_info.json")
    Observable<List<SubProductStorage>> subProductStorage(@Field("sub_product_ids") String subProductIds,
                                                   @Field("need_favorite") boolean hasFavorite
    );

    /**
     * 获取SubProduct 团购基本信息
     */
    @GET("3/enjoy_product/sub_product_info_by_id.json")
    Observable<SubProduct> getBaseSubProduct(@Query("sub_product_id") long subProductId);


    /***
     * 获取Product分享消息
     */
    @GET("meereen/v1/share/info.json")
    Observable<ProductShareMessage> productShareMessage(@Query("product_id") Long productId);

    /**
     * 分享成功回调
     */
    @FormUrlEncoded
    @POST("meereen/v1/share/callback.json")
    Observable<ProductShareResult> postProductShareSuccess(@Field("share_id") Long shareId,
                                                    @Field("product_id") Long productId,
                                                    @Field("channel") String channel);

    /**
     * 获取商品详情
     * @param productId 商品 id
     */
    @GET("product/info/local_product_detail.json")
    Observable<ProductDetailModel> restaurantProductDetail(
            @Query("product_id") Long productId,
            @Query("sub_product_id") Long subProductId,
            @Query("city_id") int cityId
    );

    /**
     * 获取小单品列表
     */
    @GET("4/cooperate/get_product_info.json")
    Observable<SpellProduct> getSmallProductData(
            @Query("schedule_id")       long scheduleId,
            @Query("sub_product_id")    long subProductId);

    /**
     * 首页数据
     */
    @GET("4/tab/tab_product_list.json")
    Observable<List<PassStyledModel>> getHomeTabData(
            @Query("city_id") int cityId,
            @Query("tab_type") int tabType,
            @Query("page") int page,
            @Query("lat") Double lat,
            @Query("lng") Double lng);

    /**
     * 首页默认数据
     */
    @GET("4/tab/home_page.json")
    Observable<List<PassStyledModel>> getHomePage(
            @Query("tab_id") int tab_id,
            @Query("city_id") int cityId,
            @Query("lat") Double lat,
            @Query("lng") Double lng,
            @Query("page") int page,
            @Query("apk_market") String apkMarket);

    /**
     * Loads the hub home page as HomeStyledModel items, unlike getHomePage, which returns
     * PassStyledModel items from a different path. The city is sent as "city" rather than
     * "city_id". Every entry of params is appended as an extra query pair, so callers pass
     * location or paging through that map. When apkMarket is null Retrofit drops the apk_market
     * pair, and a null map, key or value in params makes Retrofit reject the call. For example,
     * city 1, apkMarket null and params {page=2} give the query city=1&page=2.
     */
    @GET("hub/home/v1/home/page.json")
    Observable<List<HomeStyledModel>> getHubHomePage(
            @Query("city") int city,
            @Query("apk_market") String apkMarket,
            @QueryMap  Map<String, String> params);

    /**
     * 联网获取首页End数据
     */
    @GET("4/tab/local_product_list.json")
    Observable<List<PassStyledModel>> getHomePageData(
            @Query("city_id") int cityId,
            @Query("page") int page,
            @Query("count") int count,
            @Query("lat") Double lat,
            @Query("lng") Double lng);

    /***
     * 获取附近餐厅列表
     */
    @GET("restaurant/v1/restaurant/tab/list.json")
    io.reactivex.Observable<NearbyRestaurantModel> getNearbyRestaurants(
        @Query("city_id")    int cityId,
        @Query("sort")       String sort,
        @QueryMap            Map<String, String> filter,
        @Query("page")       int page,
        @Query("count")      int count,
        @QueryMap            Map<String, String> position
    );

    /**
     * 根据商群分组,获取列表
     */
    @GET("hub/home/v1/group/list.json")
    Observable<RuleGroupList> ruleGroupList(@Query("group_id")Long groupId,
                                     @Query("tab_id")String tabId,
                                     @Query("city_id")int cityId,
                                     @Query("sort")String sort,
                                     @QueryMap Map<String,String> option,
                                     @Query("page")int page,
                                     @Query("count")int count);

    /**
     * 根据商群分组id获取顶部banner
     */
    @GET("hub/home/v1/group/banner.json")
    Observable<RuleGroupBanner> ruleGroupBanner(@Query("group_id")Long groupId);

    /**
     * 拿到商群分组详情
     */
    @GET("product/faceless/rule_group/detail.json")
    Observable<RuleGroup> ruleGroupDetail(
            @Query("rule_group_id") long rule_group_id,
            @Query("city_id") int city_id,
            @Query("lat") Double lat,
            @Query("lng") Double lng);

    /**
     * Fetches one tab of a rule group, page by page. The rule_group_id, city_id, lat and lng
     * values are the same kind that ruleGroupDetail takes, so a caller that has loaded a group can
     * request its tabs with the same values plus a tab id. Sort, page and count are primitives and
     * are always sent; sort is an int here, while ruleGroupList takes it as a String. Lat and lng
     * are boxed and omitted when null, so lat 31.2 with lng null sends lat=31.2 only.
     */
    @GET("product/faceless/rule_group/tab/detail.json")
    Observable<RuleGroupTabResponse> ruleGroupTabDetail(
            @Query("rule_group_id") long rule_group_id,
            @Query("rule_group_tab_id") long rule_group_tab_id,
            @Query("sort") int sort,
            @Query("page") int page,
            @Query("count") int count,
            @Query("city_id") int city_id,
            @Query("lat") Double lat,
            @Query("lng") Double lng);
}
