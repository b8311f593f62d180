/*
 * Declares a Retrofit multipart POST that sends an image Uri marked @FileUri as part pic, plus an
 * int type part, and emits the UploadResult.
 */
package com.garrorix.highgarden.lib.api.service;

import android.net.Uri;

import com.garrorix.android.common.api.FileUri;
import com.garrorix.highgarden.lib.api.model.UploadResult;

import rx.Observable;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadImageService {
    @Multipart
    @POST("/v1/upload/upload.json")
    Observable<UploadResult> uploadImage(@FileUri @Part("pic") Uri imageUri, @Part("type") int type);
}
