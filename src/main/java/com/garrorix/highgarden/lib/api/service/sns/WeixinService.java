/*
 * Declares two Retrofit GET endpoints for Weixin as RxJava Observables. getToken sends the app id,
 * secret, code and grant type to the OAuth access-token path and returns the token result. getUser
 * sends an access token and an openid to load the user's profile.
 */
package com.garrorix.highgarden.lib.api.service.sns;

import com.garrorix.highgarden.data.api.model.sns.WeixinTokenResult;
import com.garrorix.highgarden.data.api.model.sns.WeixinUser;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeixinService {

    @GET("sns/oauth2/access_token")
    Observable<WeixinTokenResult> getToken(@Query("appid") String appid,
                                  @Query("secret") String secret,
                                  @Query("code") String code,
                                  @Query("grant_type") String grantType);

    @GET("sns/userinfo")
    Observable<WeixinUser> getUser(@Query("access_token") String accessToken, @Query("openid") String openId);
}
