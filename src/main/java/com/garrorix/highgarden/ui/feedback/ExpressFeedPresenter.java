/*
 * Submits express feedback in two stages. Each feed with local photos first uploads them and gets
 * image ids back; then all feeds are serialised into one JSON array and sent through
 * FeedService.batchCreateFeedback. submitFeeds chains BuildFeedsFunc and BatchCreateFunc, which
 * call back into the static buildFeeds and batchCreate. AddFeedAction and AddFeedErrorAction fill
 * a list shared inside buildFeeds, and ImageUrlsFunc zips upload results into ids. A failed upload
 * does not abort the submission, since that feed is kept without images.
 */
package com.garrorix.highgarden.ui.feedback;

import android.content.Context;
import android.net.Uri;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.data.api.model.UploadResult;
import com.garrorix.highgarden.data.api.model.feedback.ExpressFeedBack;
import com.garrorix.highgarden.data.api.model.feedback.FeedBack;
import com.garrorix.highgarden.data.api.service.FeedService;
import com.garrorix.highgarden.data.api.service.UploadImageService;
import com.garrorix.highgarden.ui.feedback.photos.LocalImage;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ExpressFeedPresenter extends BasePresenter {

    private final UploadImageService uploadService;
    final FeedService feedService;
    rx.Subscription subscription;

    public ExpressFeedPresenter(ErrorHandler.ErrorContext errorContext,
                                UploadImageService uploadService,
                                FeedService feedService,
                                Context context) {
        super(errorContext, context);
        this.uploadService = uploadService;
        this.feedService = feedService;
    }

    @Override
    public void onResult(Object data) {
        // The cast is unchecked, so data must really hold FeedBack elements or reading them later
        // fails.
        List<FeedBack> feedBacks = (List<FeedBack>) data;
        showFeeds(feedBacks);
    }

    public void submitFeeds(List<ExpressFeedBack> feeds) {
        // The list is wrapped in a single emission so both steps run inside the observable handed
        // to execute from BasePresenter.
        execute(rx.Observable.just((Object) feeds)
                .flatMap(BuildFeedsFunc.create(this))
                .flatMap(BatchCreateFunc.create(this))
        );
    }

    /**
     * Feeds without local photos are added to list at once; the others are added by the doOnNext
     * or doOnError callbacks as their uploads finish, so list is state shared between the loop and
     * those callbacks. concat subscribes to the uploads one after another, toList waits for all of
     * them, and map then emits list itself instead of the collected ids. Example: with two feeds
     * where only the second has photos, list is [first] after the loop and [first, second] after
     * the upload, with ids or, on failure, without images.
     */
    static rx.Observable buildFeeds(ExpressFeedPresenter presenter, List feeds) {
        final List<ExpressFeedBack> list = CollectionUtils.newArrayList();
        List<rx.Observable<List<Long>>> uploads = new ArrayList<>();
        for (ExpressFeedBack feed : ((List<ExpressFeedBack>) feeds)) {
            if (!CollectionUtils.isNullOrEmpty(feed.localImages())) {
                uploads.add(presenter.uploadImages(feed.localImages())
                        .doOnNext(AddFeedAction.create(list, feed))
                        .doOnError(AddFeedErrorAction.create(list, feed))
                        .onErrorResumeNext(rx.Observable.<List<Long>>empty()));
            } else {
                // images and localImages are cleared so that batchCreate writes no image key for
                // this feed.
                list.add(feed.toBuilder().images(null).localImages(null).build());
            }
        }
        // With no uploads at all, concat completes at once and toList emits an empty list, so list
        // is still emitted.
        return rx.Observable.concat(rx.Observable.from(uploads)).toList()
                .map(new rx.functions.Func1<List<List<Long>>, Object>() {
                    @Override
                    public Object call(List<List<Long>> ignored) {
                        return list;
                    }
                });
    }

    static void addFeedWithImages(List feeds, ExpressFeedBack feed, List images) {
        // Stores the uploaded ids in images and drops localImages, so the copy carries only
        // server-side references.
        feeds.add(feed.toBuilder().images(images).localImages(null).build());
    }

    static void addFeedWithoutImages(List feeds, ExpressFeedBack feed, Throwable e) {

        // The throwable is ignored; the feed is still submitted, just with no images.
        feeds.add(feed.toBuilder().images(null).localImages(null).build());
    }

    /**
     * 将需要submit的feed list 拼接成JsonString
     *
     * @param presenter presenter
     * @param feeds 所需要提交的feeds
     * @return batchCreateFeedback 的结果
     */
    static rx.Observable batchCreate(ExpressFeedPresenter presenter, List feeds) {
        com.google.gson.JsonObject parentObject;
        com.google.gson.JsonArray items = new com.google.gson.JsonArray();
        for (ExpressFeedBack orderFeed : ((List<ExpressFeedBack>) feeds)) {
            parentObject = new com.google.gson.JsonObject();
            // Each feed becomes one JSON object. score is always written, while tag, image and
            // text appear only when non-empty. Example: a feed with one score (id 1, score 4), no
            // tags, no images and text ok yields an object with only order_id, sub_product_id,
            // score holding {id 1, score 4}, and text.
            parentObject.addProperty("order_id", orderFeed.orderId());
            parentObject.addProperty("sub_product_id", orderFeed.subProductId());

            List<ExpressFeedBack.ExpressFeedScore> scores = orderFeed.scores();
            com.google.gson.JsonObject be;
            com.google.gson.JsonArray scoreItems = new com.google.gson.JsonArray();
            // scores is iterated without a null check, so every feed must carry a non-null score
            // list, though it may be empty.
            for (ExpressFeedBack.ExpressFeedScore score : scores) {
                be = new com.google.gson.JsonObject();
                be.addProperty("id", score.id());
                be.addProperty("score", score.score());
                scoreItems.add(be);
            }
            parentObject.add("score", scoreItems);

            Set<String> tags = orderFeed.tags();
            if (!CollectionUtils.isNullOrEmpty(tags)) {
                com.google.gson.JsonArray tagItems = new com.google.gson.JsonArray();
                for (String tag : tags) {
                    tagItems.add(tag);
                }
                parentObject.add("tag", tagItems);
            }
            List<Long> images = orderFeed.images();
            if (!CollectionUtils.isNullOrEmpty(images)) {
                com.google.gson.JsonArray imageItems = new com.google.gson.JsonArray();
                for (Long imgId : images) {
                    imageItems.add(imgId);
                }
                parentObject.add("image", imageItems);
            }

            if (!StringUtils.isEmpty(orderFeed.text())) {
                parentObject.addProperty("text", orderFeed.text());
            }

            items.add(parentObject);
        }
        // The whole array is sent as one string; an empty feed list sends an empty JSON array.
        return presenter.feedService.batchCreateFeedback(items.toString());
    }

    /**
     * The attached view must implement ExpressFeedListView, or the cast throws a
     * ClassCastException.
     */
    public void showFeeds(List<FeedBack> data) {
        ((ExpressFeedListView) getView()).showFeeds(data);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Releases the subscription held in the field once the view has been detached.
        RxUtils.unsubscribe(subscription);
    }

    /**
     * Starts one upload per local image and zips them. A single id list is emitted only after
     * every upload has emitted, with ids in the order of localImages; an error in any upload
     * errors the zip.
     */
    final rx.Observable<List<Long>> uploadImages(List<LocalImage> localImages) {
        List<rx.Observable<UploadResult>> uploadResults = new ArrayList<>();
        for (LocalImage localImage : localImages) {
            uploadResults.add(uploadImage(localImage));
        }
        return rx.Observable.zip(uploadResults,
                ImageUrlsFunc.getInstance());
    }

    /**
     * Entries that are not UploadResult are skipped rather than failing, and each kept result
     * contributes result().id(). Example: three upload results give three ids in zip order.
     */
    static List collectImageUrls(Object[] uploadResults) {
        List<Long> imageIds = new ArrayList<>();
        for (Object o : uploadResults) {
            if (o instanceof UploadResult) {
                imageIds.add(((UploadResult) o).result().id());
            }
        }
        return imageIds;
    }

    private rx.Observable<UploadResult> uploadImage(LocalImage localImage) {
        // retry(3) resubscribes up to three times after an error, so one image gets at most four
        // attempts before the error reaches the zip.
        return uploadService.uploadImage(Uri.fromFile(new File(localImage.path)), 8).retry(3L);
    }
}
