/*
 * Covers product reviews: a paged, filterable review list, the scoring options for a sub-product
 * or for an order, and creation of one or several feedback entries through form posts.
 */
package com.garrorix.highgarden.data.api.service;

import com.garrorix.android.network.http.JsonString;
import com.garrorix.highgarden.data.api.model.feedback.CreateFeedBack;
import com.garrorix.highgarden.data.api.model.feedback.ExpressScoreList;
import com.garrorix.highgarden.data.api.model.feedback.FeedBack;
import com.garrorix.highgarden.data.api.model.feedback.ScoreItem;
import com.garrorix.highgarden.data.api.model.feedback.list.FeedBackModel;

import rx.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FeedService {
    /**
     * All four parameters are boxed, and Retrofit omits a null query value, so getCommentList(5L,
     * null, null, 1) sends only product_id=5 and page=1.
     */
    @GET("product/feedback")
    Observable<FeedBackModel> getCommentList(@Query("product_id") Long productId, @Query("restaurant_id") Long restaurantId, @Query("has_image") Boolean hasImage, @Query("page") Integer page);

    @GET("feedback/v1/feedback/option.json")
    Observable<ScoreItem> getScoreItem(@Query("sub_product_id") long subProductId);

    @FormUrlEncoded
    @POST("feedback/v1/feedback/batch_create.json")
    Observable<List<FeedBack>> batchCreateFeedback(@Field("body") String body);

    @FormUrlEncoded
    @POST("feedback/v1/feedback/create.json")
    Observable<FeedBack> createFeedbackV1(@JsonString @Field("body") CreateFeedBack createFeedBack);


    @GET("feedback/v1/feedback/express_option.json")
    Observable<ExpressScoreList> getScorceList(
            @Query("order_id") long orderId,
            @Query("order_group_id") long orderGroupId
    );

}
