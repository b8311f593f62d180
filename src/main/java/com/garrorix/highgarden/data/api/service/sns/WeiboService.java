/*
 * Declares Retrofit calls that return RxJava 1 Observables. Paths are resolved against the
 * Retrofit instance's base URL, and the access token is passed on each call.
 */
package com.garrorix.highgarden.data.api.service.sns;

import com.garrorix.highgarden.data.api.model.sns.WeiboStatus;
import com.garrorix.highgarden.data.api.model.sns.WeiboUser;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WeiboService {

    @GET("2/users/show.json")
    Observable<WeiboUser> getUserInfo(@Query("uid") long uid,
                               @Query("access_token") String accessToken);


    /**
     * The url argument is sent as the form field named status. It travels in the form-encoded POST
     * body, not in the query string.
     */
    @FormUrlEncoded
    @POST("2/statuses/share.json")
    Observable<WeiboStatus> postStatus(@Field("status") String url,
                                @Field("access_token") String accessToken);
}
