/*
 * Submits new feedback. Local images are uploaded first, and their server ids are attached to a
 * copy of the CreateFeedBack before FeedService.createFeedbackV1 is called. With no images the
 * feedback is sent at once. Both paths go through the inherited execute, and onResult passes the
 * returned FeedBack to the view.
 */
package com.garrorix.highgarden.ui.feedback;

import android.content.Context;
import android.net.Uri;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.data.api.model.UploadResult;
import com.garrorix.highgarden.data.api.model.feedback.CreateFeedBack;
import com.garrorix.highgarden.data.api.model.feedback.FeedBack;
import com.garrorix.highgarden.data.api.service.FeedService;
import com.garrorix.highgarden.data.api.service.UploadImageService;
import com.garrorix.highgarden.ui.feedback.photos.LocalImage;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedPresenter extends BasePresenter<CreateFeedView, FeedBack> {

    private final UploadImageService uploadService;
    private final FeedService feedService;

    public FeedPresenter(ErrorHandler.ErrorContext errorContext, UploadImageService uploadService, FeedService feedService, Context context) {
        super(errorContext, context);
        this.uploadService = uploadService;
        this.feedService = feedService;
    }

    public void submitFeed(List<LocalImage> localImages, final CreateFeedBack feedBack) {
        // A null list and an empty list both take the no-image path, which passes null ids.
        if (!CollectionUtils.isNullOrEmpty(localImages)) {
            // All uploads run together. The flatMap runs only once zip has a result from every
            // upload. One upload still failing after its retries fails the whole submission.
            rx.Observable<FeedBack> imagesId = uploadImages(localImages)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.schedulers.Schedulers.io())
                .flatMap(new rx.functions.Func1<List<Long>, rx.Observable<FeedBack>>() {
                    @Override
                    public rx.Observable<FeedBack> call(List<Long> imageIds) {
                        return createFeed(feedBack, imageIds);
                    }
                });

            execute(imagesId);
        } else {
            execute(createFeed(feedBack, null));
        }

    }

    @Override
    public void onResult(FeedBack data) {
        getView().showFeedBack(data);
    }

    private rx.Observable<FeedBack> createFeed(CreateFeedBack feedBack, List<Long> imageIds) {
        CreateFeedBack.Builder builder = CreateFeedBack.builder(feedBack);
        // images is set only when there are ids, so the no-image path leaves whatever the builder
        // copied from feedBack.
        if (!CollectionUtils.isNullOrEmpty(imageIds)) {
            builder.images(imageIds);
        }
        return feedService.createFeedbackV1(builder.build());

    }

    /**
     * 上传图片获取服务器返回的图片id
     *
     * @param images 本地图片
     * @return 上传完成后服务器返回的图片id
     */
    private rx.Observable<List<Long>> uploadImages(List<LocalImage> images) {
        // One observable per image, in list order. zip hands their results to UploadIdsFunc in
        // that order, so the ids line up with localImages.
        List<rx.Observable<UploadResult>> uploadResults = new ArrayList<>();
        for (LocalImage imageResult : images) {
            uploadResults.add(uploadImage(imageResult));
        }
        return rx.Observable.zip(uploadResults, UploadIdsFunc.getInstance());
    }

    /**
     * 上传图片
     *
     * @param image 本地图片
     * @return 上传响应
     */
    private rx.Observable<UploadResult> uploadImage(LocalImage image) {
        // Each upload subscribes on the io scheduler and, on error, resubscribes up to three more
        // times before the error is passed on.
        return uploadService
            .uploadImage(Uri.fromFile(new File(image.path)), 8)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .retry(3L);
    }
}
