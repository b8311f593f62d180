/*
 * Declares Retrofit form-POST endpoints for phone-number OAuth, each returning an RxJava 1
 * Observable that sends its request when subscribed. verifyCode and the two sendTotpCode overloads
 * send the client credentials and the phone number as url-encoded form fields. accessTokenRx
 * instead lets the caller supply every field in a map.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.AccessTokenResult;
import com.garrorix.highgarden.lib.api.model.ApiResult;
import com.garrorix.highgarden.lib.api.model.TotpCodeResult;
import com.garrorix.highgarden.lib.api.model.VerifyCodeResult;

import rx.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Relative paths such as 3/oauth2/... resolve against the path of the Retrofit base URL.
 */
public interface OAuthService {


  /**
   * Same endpoint as the overload below; an int last argument picks this one and sends
   * response_type.
   */
  @FormUrlEncoded @POST("3/oauth2/send_totp_code.json")
  Observable<ApiResult> sendTotpCode(
      @Field("client_id") String clientId,
      @Field("client_secret") String clientSecret,
      @Field("mobile_phone") String mobilePhone,
      @Field("verify_code") String verifyCode,
      @Field("response_type") int responseType
  );


  /**
   * A String last argument picks this overload; it sends check_unique and reads a TotpCodeResult.
   */
  @FormUrlEncoded @POST("3/oauth2/send_totp_code.json")
  Observable<TotpCodeResult> sendTotpCode(
      @Field("client_id") String clientId,
      @Field("client_secret") String clientSecret,
      @Field("mobile_phone") String mobilePhone,
      @Field("verify_code") String verifyCode,
      @Field("check_unique") String check_unique
  );




  /**
   * Sends only the client credentials and the phone number, with no verify_code, and parses the
   * body as VerifyCodeResult.
   */
  @FormUrlEncoded @POST("3/oauth2/verify_code.json")
  Observable<VerifyCodeResult> verifyCode(
      @Field("client_id") String clientId,
      @Field("client_secret") String clientSecret,
      @Field("mobile_phone") String mobilePhone
  );

  /**
   * Every map entry becomes a form field, so the caller builds the whole request body.
   */
  @FormUrlEncoded @POST("3/oauth2/access_token.json")
  Observable<AccessTokenResult> accessTokenRx(@FieldMap Map<String, String> params);

}
