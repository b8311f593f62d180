/*
 * Serves search and category browsing: filter-rule product lists, express category blocks and
 * product pages, the category tabs, keyword suggestions, hot words, search results and their tabs.
 * Each method is one request returning an RxJava 1 Observable. getCategoryProductList posts its
 * filters as a form body. Its path starts with a slash, which Retrofit resolves from the host root
 * instead of appending it to the base URL path.
 */
package com.garrorix.highgarden.data.api.service;

import com.garrorix.highgarden.data.api.model.HotWord;
import com.garrorix.highgarden.data.api.model.SimpleProduct;
import com.garrorix.highgarden.data.api.model.category.ExpressProductCategory;
import com.garrorix.highgarden.data.api.model.localcategory.LocalCategory;
import com.garrorix.highgarden.data.api.model.search.Columns;
import com.garrorix.highgarden.data.api.model.search.SearchResult;
import com.garrorix.highgarden.data.api.model.search.SearchSuggestion;
import com.garrorix.highgarden.ui.category.model.CategoryBlock;

import rx.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface SearchService {

    /**
     * 获取非人格化过滤过滤结果
     */
    @FormUrlEncoded
    @POST("/product/faceless/filter_rule/search.json")
    Observable<List<SimpleProduct>> getCategoryProductList(
            @Field("category_id")   long categoryId,
            @Field("city_id")       int cityId,
            @Field("lat")           Double lat,
            @Field("lng")           Double lng,
            @Field("sort")          long sort,
            @Field("rule")          String rule,
            @Field("page")          int page,
            @Field("count")         int count);

    /**
     * 获取非人格化分类页的Popular商品列表
     */
    @GET("hub/home/v1/list/express.json")
    Observable<CategoryBlock> getExpressCategoryList(
            @Query("page")           int page,
            @Query("count")          int count,
            @Query("city_id")        int cityId,
            @Query("category_id")    long categoryId,
            @Query("sort") long sort,
            @Query("faceless")  String rule,
            @Query("from")           String from
    );

    /**
     * 获取非人格化分类页的全部商品列表
     */
    @GET("hub/home/v1/category/v3/list_product.json")
    Observable<ExpressProductCategory> getExpressProductCategory(
            @Query("page") int page,
            @Query("count") int count,
            @Query("city_id") int cityId,
            @Query("category_id") long categoryId,
            @Query("sort") long sort,
            @Query("faceless")  String rule,
            @Query("from") String from
    );

    /**
     * 非人格化首页分类接口（Express Categories Tab）
     */
    @GET("hub/home/v1/virtual/category.json")
    Observable<List<LocalCategory>> getLocalCategoryList(
            @Query("city_id") int cityId
    );

    /**
     * Returns suggestions for a keyword in a city; a null keyword is left out of the query, while
     * cityId is always sent.
     */
    @GET("hub/home/v1/search/auto.json")
    Observable<List<SearchSuggestion>> getSearchSuggestions(
            @Query("city_id") int cityId,
            @Query("keyword") String keyword
    );

    /**
     * Position travels as a query map merged after city_id, so a caller without a location can
     * pass an empty map. Retrofit rejects null map entries.
     */
    @GET("hub/home/v1/search/hot_word.json")
    Observable<List<HotWord>> hotWords(@Query("city_id") int cityId, @QueryMap Map<String,String> position);

    /**
     * Page, count, cityId and hitRestaurantImage are always sent. AreaId, sort, keyword, type and
     * ext are each dropped when null, and each position entry is appended. For example, cityId 1,
     * page 1, count 20 and sort null give city_id=1&page=1&count=20 plus the remaining non-null
     * pairs.
     */
    @GET("hub/home/v1/search/result.json")
    Observable<SearchResult> getSearchResult(
            @Query("city_id")  int cityId,
            @Query("page")  int page,
            @Query("count") int count,
            @Query("area_id")  Long areaId,
            @Query("sort") Long sort,
            @QueryMap  Map<String,String> position,
            @Query("keyword") String keyword,
            @Query("type")  String type,
            @Query("ext")    String ext,
            @Query("hit_restaurant_image") boolean hitRestaurantImage);

    /**
     * Takes the same keyword, ext and city values as getSearchResult, so its tab list can be
     * requested alongside a result page for the same search.
     */
    @GET("hub/home/v1/search/column.json")
    Observable<Columns> getSearchResultTabs(@Query("keyword") String keyword,
                                     @Query("ext")     String ext,
                                     @Query("city_id") int cityId);
}
