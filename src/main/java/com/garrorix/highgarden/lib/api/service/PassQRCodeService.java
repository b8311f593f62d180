/*
 * Retrofit 2 interface with three GET calls, each returning an RxJava Observable. The first
 * fetches a QR code message for a session id. The second fetches the payment status of one user QR
 * code, whose value goes into the URL path. The third fetches a Pass by id.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.qrcode.Pass;
import com.garrorix.highgarden.lib.api.model.qrcode.QRCodeMsg;
import com.garrorix.highgarden.lib.api.model.qrcode.QRCodePayStatus;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PassQRCodeService {

    @GET("redkeep/v1/user/qrcode")  Observable<QRCodeMsg> getQRCodeMsg(@Query("session_id") String id);
    @GET("redkeep/v1/user/qrcode/{user_qrcode}/status") Observable<QRCodePayStatus> userQRCodeStatus(
            @Path("user_qrcode") String id);

    @GET("akihabara/pass/{id}")  Observable<Pass> passCode(@Path("id") String passId);
}
