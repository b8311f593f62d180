/*
 * Fetches pass-related data: styled pass modules for a location, a pass by id, the user's QR code
 * status and message, and beta pass qualification with an invite code. Each call is an RxJava 1
 * Observable that requests when subscribed.
 */
package com.garrorix.highgarden.data.api.service;

import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.model.ProductPass;
import com.garrorix.highgarden.data.api.model.pass.PassStyledModel;
import com.garrorix.highgarden.data.api.model.pass.RegisterPass;
import com.garrorix.highgarden.data.api.model.pass.qrcode.QRCodeMsg;
import com.garrorix.highgarden.data.api.model.pass.qrcode.QRCodePayStatus;

import rx.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PassService {

    /**
     * module fills the {module} path segment through toString; for example, 3 gives
     * akihabara/cabinet/show/3. lon and lat are primitives and are always sent.
     */
    @GET("akihabara/cabinet/show/{module}")
    Observable<List<PassStyledModel>> getPass(@Path("module") long module,
                                                  @Query("cityId") long cityId,
                                                  @Query("type") String type,
                                                  @Query("lon") double lon,
                                                  @Query("lat") double lat
    );

    /**
     * Retrofit URL-encodes the id before placing it in the path, and throws
     * IllegalArgumentException if the id is null.
     */
    @GET("akihabara/pass/{id}")
    Observable<ProductPass> passCode(@Path("id") String id);


    @GET("redkeep/v1/user/qrcode/{user_qrcode}/status")
    Observable<QRCodePayStatus> userQRCodeStatus(@Path("user_qrcode") String userQRCode);

    @GET("redkeep/v1/user/qrcode")
    Observable<QRCodeMsg> getQRCodeMsg(@Query("session_id") String s);

    /**
     * Posts the same pass_id that checkBetaPass sends as a query, along with the invite code.
     */
    @FormUrlEncoded
    @POST("redkeep/v1/user/beta/qualify")
    Observable<ApiResult> activateBetaPass(
            @Field("pass_id") long passId,
            @Field("invite_code") String invitationCode
    );

    @GET("redkeep/v1/user/beta/qualification")
    Observable<ApiResult> checkBetaPass(
            @Query("pass_id") long passId
    );

    @GET("redkeep/v1/pass/info")
    Observable<RegisterPass> getRegisterPassInformation();

}
