/*
 * Declares two Retrofit GET calls that return RxJava 1 Observables, and every argument is sent as
 * a URL query parameter.
 */
package com.garrorix.highgarden.data.api.service.sns;

import com.garrorix.highgarden.data.api.model.sns.WeixinTokenResult;
import com.garrorix.highgarden.data.api.model.sns.WeixinUser;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeixinService {

    /**
     * The openId argument is sent as the openid query parameter.
     */
    @GET("sns/userinfo")
    Observable<WeixinUser> getUser(@Query("access_token") String token, @Query("openid") String openId);

    /**
     * Exchanges a code for a token. grantType is sent exactly as the caller gives it, and appId
     * and secret also go into the query string.
     */
    @GET("sns/oauth2/access_token")
    Observable<WeixinTokenResult> getToken(@Query("appid") String appId, @Query("secret") String secret,
                                    @Query("code") String code, @Query("grant_type") String grantType);
}
