/*
 * Declares one multipart image upload into a bucket named in the path.
 */
package com.garrorix.highgarden.lib.api.service;

import android.net.Uri;

import com.garrorix.android.a.a.PartMarker;
import com.garrorix.highgarden.lib.api.model.upyun.PostImageResult;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface UpyunService {

    /**
     * The escaped quotes in the part name add a filename of picture.jpg to its
     * Content-Disposition. A plain Call is returned, not an Observable.
     */
    @POST("{bucket}/")
    @Multipart
    Call<PostImageResult> postImage(@Path("bucket") String bucket,
                                    @Part("policy") String policy,
                                    @Part("signature") String signature,
                                    @Part("file\"; filename=\"picture.jpg\" ") @PartMarker Uri filePath);

}
