/*
 * Covers account flows against the oauth2 endpoints: token requests, requesting a one-time code,
 * sign-up with a picture, phone, email and password changes, password reset, profile edits,
 * open-platform revoke and phone binding. Several endpoints are shared between methods, and each
 * variant differs only in the parameters it sends. access_token serves accessTokenRx and
 * quickLogin, send_totp_code serves both sendTotpCode overloads, sign_up serves both signUpRx
 * overloads, and change_password serves resetPassword and changePassword. Calls that carry
 * client_id and client_secret take them as plain arguments on each request. Every call returns an
 * RxJava 1 Observable that performs the request once per subscription.
 */
package com.garrorix.highgarden.data.api.service;

import android.graphics.Bitmap;

import com.garrorix.android.network.http.Image;
import com.garrorix.highgarden.data.api.model.AccessTokenResult;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.model.ForgetPasswordTokenResult;
import com.garrorix.highgarden.data.api.model.OpenPlatFormConfirmResult;
import com.garrorix.highgarden.data.api.model.GarrorixUser;
import com.garrorix.highgarden.data.api.model.TotpCodeResult;
import com.garrorix.highgarden.data.api.model.VerifyCodeResult;

import rx.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface OAuthService {

    /**
     * Every key and value in the map becomes a form field. Retrofit throws
     * IllegalArgumentException for a null map or a null key or value, so null entries must be
     * removed before the call.
     */
    @FormUrlEncoded
    @POST("3/oauth2/access_token.json")
    Observable<AccessTokenResult> accessTokenRx(@FieldMap Map<String, String> params);

    /**
     * Sends the same request as accessTokenRx plus an Authorization header. A null authorization
     * string drops the header instead of sending it.
     */
    @FormUrlEncoded
    @POST("3/oauth2/access_token.json")
    Observable<AccessTokenResult> quickLogin(
            @Header("Authorization") String authorization,
            @FieldMap Map<String, String> params);


    /**
     * Java chooses between the overloads by the fifth argument. A String check_unique selects this
     * one, which parses the reply as TotpCodeResult. An int response_type selects the next one,
     * which parses the reply as ApiResult. A null fifth argument can only match this String
     * version.
     */
    @FormUrlEncoded
    @POST("3/oauth2/send_totp_code.json")
    Observable<TotpCodeResult> sendTotpCode(
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("mobile_phone") String mobilePhone,
            @Field("verify_code") String verifyCode,
            @Field("check_unique") String checkUnique);


    @FormUrlEncoded
    @POST("3/oauth2/send_totp_code.json")
    Observable<ApiResult> sendTotpCode(
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("mobile_phone") String mobilePhone,
            @Field("verify_code") String verifyCode,
            @Field("response_type") int responseType);


    @Multipart
    @POST("3/oauth2/sign_up.json")
    Observable<OpenPlatFormConfirmResult> signUpRx(@Part("client_id") String clientId,
                                                       @Part("client_secret") String clientSecret,
                                                       @Part("email") String email,
                                                       @Part("nick_name") String nickName,
                                                       @Image @Part("pic") Bitmap pic,
                                                       @Part("gender") String genderString,
                                                       @Part("lat") String lat,
                                                       @Part("lng") String lng,
                                                       @Part("open_platform_type") String openPlatformType,
                                                       @Part("password") String password,
                                                       @Part("open_platform_token") String openPlatformToken,
                                                       @Part("open_platform_uid") String openPlatformUID,
                                                       @Part("invitation_code") String invitationCode,
                                                       @Part("wechat_open_id") String wechatOpenId);

    @Multipart
    @POST("3/oauth2/sign_up.json")
    Observable<OpenPlatFormConfirmResult> signUpRx(@Part("client_id") String clientId,
                                                       @Part("client_secret") String clientSecret,
                                                       @Part("email") String email,
                                                       @Part("nick_name") String nickName,
                                                       @Part MultipartBody.Part pic,
                                                       @Part("gender") String genderString,
                                                       @Part("lat") String lat,
                                                       @Part("lng") String lng,
                                                       @Part("open_platform_type") String openPlatformType,
                                                       @Part("password") String password,
                                                       @Part("open_platform_token") String openPlatformToken,
                                                       @Part("open_platform_uid") String openPlatformUID,
                                                       @Part("invitation_code") String invitationCode,
                                                       @Part("wechat_open_id") String wechatOpenId);

    @FormUrlEncoded
    @POST("3/oauth2/change_mobile_phone.json")
    Observable<ApiResult> changeMobilePhone(
            @Field("old_mobile_phone") String oldNumber,
            @Field("new_mobile_phone") String newNumber,
            @Field("totp_code") String totpCode);

    @FormUrlEncoded
    @POST("3/oauth2/change_email.json")
    Observable<ApiResult> changeEmail(@Field("email") String email);


    @FormUrlEncoded
    @POST("3/oauth2/send_reset_password_notify.json")
    Observable<ApiResult> resetPasswordNotify(
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("account") String account);

    @FormUrlEncoded
    @POST("3/oauth2/verify_code.json")
    Observable<VerifyCodeResult> verifyCode(
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("mobile_phone") String mobilePhone
    );

    /**
     * Shares change_password with changePassword below. This variant sends client credentials plus
     * a reset_password_token instead of the old password.
     */
    @FormUrlEncoded
    @POST("3/oauth2/change_password.json")
    Observable<ApiResult> resetPassword(
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("new_password") String newPassword,
            @Field("reset_password_token") String token);

    /**
     * Posts the phone number together with a totp_code, the same field name used by
     * changeMobilePhone and wxUserBindPhone.
     */
    @FormUrlEncoded
    @POST("3/oauth2/reset_password_token.json")
    Observable<ForgetPasswordTokenResult> resetPasswordToken(
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("mobile_phone") String mobilePhone,
            @Field("totp_code") String totpCode
    );

    @FormUrlEncoded
    @POST("3/oauth2/change_password.json")
    Observable<ApiResult> changePassword(
            @Field("old_password") String oldPassword,
            @Field("new_password") String newPassword);

    /**
     * Each String is sent as its own multipart part, converted by the request body converter
     * rather than posted as a form field. A null one is skipped.
     */
    @Multipart
    @POST("2/user/update_base_info.json")
    Observable<GarrorixUser> updateBaseInfo(@Part("last_name") String lastName,
                                                @Part("gender") String gender,
                                                @Part("nick_name") String nickName);

    /**
     * Sends, as form fields, the same open-platform identifiers that signUpRx posts as parts.
     */
    @FormUrlEncoded
    @POST("3/sns/revoke.json")
    Observable<ApiResult> revoke(
            @Field("open_platform_uid") String openPlatformUid,
            @Field("open_platform_token") String openPlatformToken,
            @Field("open_platform_type") String openPlatformType,
            @Field("wechat_open_id") String openId
    );


    /**
     * Unlike the other oauth2 calls, this one targets a version 4 path and replies with an
     * AccessTokenResult rather than a plain ApiResult.
     */
    @FormUrlEncoded
    @POST("4/oauth2/binding_mobile_phone.json")
    Observable<AccessTokenResult> wxUserBindPhone(
            @Field("mobile_phone") String mobile,
            @Field("totp_code") String totpCode
    );

    @GET("3/oauth2/is_bind_phone.json")
    Observable<ApiResult> bindPhoneStatus();
}
