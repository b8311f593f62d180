package com.garrorix.highgarden.data.api.service;

import android.net.Uri;

import com.garrorix.android.network.http.Image;
import com.garrorix.highgarden.data.api.model.UploadResult;

import rx.Observable;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 上传图片的的网络请求
 */
public interface UploadImageService {

    /**
     * 上传图片
     * @param image 图片Uri
     * @param imageType 图片类型
     */
    @Multipart
    @POST("/v1/upload/upload.json")
    Observable<UploadResult> uploadImage(
            @Part("pic") @Image Uri image,
            @Part("type") int imageType);
}
