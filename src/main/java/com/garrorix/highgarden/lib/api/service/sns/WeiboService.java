/*
 * Declares the Retrofit endpoints for Weibo as RxJava Observables: a form-encoded POST that
 * publishes a status text, and a GET that loads a user's profile by numeric uid. Both send the
 * access token.
 */
package com.garrorix.highgarden.lib.api.service.sns;

import com.garrorix.highgarden.data.api.model.sns.WeiboStatus;
import com.garrorix.highgarden.data.api.model.sns.WeiboUser;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WeiboService {

    @POST("2/statuses/update.json")
    @FormUrlEncoded
    Observable<WeiboStatus> postStatus(@Field("status") String status, @Field("access_token") String accessToken);

    @GET("2/users/show.json")
    Observable<WeiboUser> getUserInfo(@Query("uid") long userId, @Query("access_token") String accessToken);
}
