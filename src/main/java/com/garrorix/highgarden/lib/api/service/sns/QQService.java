/*
 * Retrofit 1 interface for the QQ open platform, using retrofit.http annotations where the other
 * services use retrofit2. It has two calls: a GET that reads a user's simple profile and a
 * multipart POST that publishes text with a picture. Both take the OAuth consumer key, access
 * token, openid, client IP and response format as separate parameters, send fixed Accept,
 * Connection and Host headers, and return RxJava Observables.
 */
package com.garrorix.highgarden.lib.api.service.sns;

import com.garrorix.highgarden.lib.api.model.sns.QQPostResult;
import com.garrorix.highgarden.lib.api.model.sns.QQUser;

import rx.Observable;

import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Query;
import retrofit.mime.TypedOutput;

public interface QQService {

  @Headers({"Accept: */*", "Connection: Keep-Alive", "Host: open.t.qq.com"})
  @GET("/user/get_simple_userinfo")
  Observable<QQUser> getUserInfo(
      @Query("oauth_consumer_key") String oauthConsumerKey,
      @Query("scope") String scope,
      @Query("access_token") String access_token,
      @Query("clientip") String clientip,
      @Query("openid") String openid,
      @Query("format") String format
  );

  @Headers({"Accept: */*", "Connection: Keep-Alive", "Host: open.t.qq.com"})
  @Multipart
  @POST("/t/add_pic_t")
  Observable<QQPostResult> postQQWithPic(
      @Part("oauth_consumer_key") String oauthConsumerKey,
      @Part("access_token") String access_token,
      @Part("openid") String openid,
      @Part("clientip") String clientip,
      @Part("format") String format,
      @Part("content") String content,
      @Part("pic") TypedOutput pic,
      @Part("compatibleflag") String compatibleflag
  );
}
