/*
 * Uploads feedback images to Upyun and then creates the feedback entry, as a bound service.
 * Server-assigned image ids are fetched first and kept in order. addImage pairs a picked image
 * with the id at its position and starts uploading it at once, and removeImage cancels that
 * upload. For the post action, handleIntent stores the PostFeed, replaces the ids with the post's
 * own, builds the notifications and checks the uploads; each finished upload checks again, and
 * once every image is uploaded under its id, createFeed posts the feedback. Success or failure
 * shows its notification, clears all state and stops the service.
 */
package com.garrorix.highgarden.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;

import com.garrorix.android.base.collect.Lists;
import com.garrorix.android.base.toast.Toaster;
import com.garrorix.android.base.util.Errors;
import com.garrorix.android.common.text.Strings;
import com.garrorix.android.core.session.SessionProvider;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.FeedBack;
import com.garrorix.highgarden.lib.api.model.upyun.PostImageResult;
import com.garrorix.highgarden.lib.api.model.upyun.UpyunInfo;
import com.garrorix.highgarden.lib.api.service.FeedService;
import com.garrorix.highgarden.lib.api.service.UpyunService;
import com.garrorix.highgarden.ui.feed.CreateFeedActivity;
import com.garrorix.highgarden.ui.feed.PostFeed;
import com.garrorix.highgarden.ui.feed.photos.LocalImage;
import com.garrorix.highgarden.util.UpyunUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

import javax.inject.Inject;

import okhttp3.HttpUrl;

import retrofit2.Response;

public class PostFeedService extends BaseService<FeedBack> {

    @Inject
    FeedService feedService;
    @Inject
    UpyunService upyunService;
    private PostFeedBinder binder;
    @Inject
    HttpUrl upyunUrl;
    @Inject
    Toaster toaster;
    @Inject
    UpyunInfo upyunInfo;
    @Inject
    SessionProvider sessionProvider;

    // 服务器端分配的图片 id, 有序
    private List<Long> imageIds = Lists.newArrayList();
    // 正在上传的图片. 无序
    private List<UploadItem> uploadingImages = Lists.newArrayList();
    // 上传成功的图片. 无序
    private List<UploadItem> uploadedImages = Lists.newArrayList();
    // kv 键为 *imagePath-imageId* 值为 subscription
    private Map<String, rx.Subscription> uploadSubscriptions = new HashMap<>();
    // 用户反馈信息
    private PostFeed postFeed = null;

    private boolean isPosting = false;
    // 发送中的notification
    private Notification sendingNotification;
    // 发送成功的nofitication
    private Notification successNotification;
    // 发送失败的notification
    private Notification failureNotification;

    /**
     * One observer is shared by every upload subscription, so all upload results and errors update
     * the lists and trigger posting from this one place.
     */
    private final rx.Observer<UploadResult> uploadObserver = new rx.Observer() {
        @SuppressWarnings("all")
        @Override
        public void onNext(Object o) {
            handleResult((UploadResult) o);
        }

        @Override
        public void onCompleted() {
            // do nothing
        }

        @Override
        public void onError(Throwable e) {
            // With a pending post, an upload error fails the post and resets state. Otherwise it
            // only shows the failure notification, and only if it has been built.
            if (postFeed != null) {
                onFailure(e);
            } else if (failureNotification != null) {
                showFailureNotification(failureNotification);
            }
        }

        // Moves the finished item to the uploaded list and creates the feed only when a post is
        // pending and all of its images are done. Before a post arrives, checkImagesUploaded
        // returns false and nothing is sent.
        public void handleResult(UploadResult result) {
            if (uploadingImages.contains(result.uploadItem)) {
                uploadingImages.remove(result.uploadItem);
            }
            uploadedImages.add(result.uploadItem);

            Timber.b("-------- upload  finished ---------");
            logUploadLists();

            if (checkImagesUploaded()) {
                createFeed();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        EnjoyApplication.get(getApplicationContext()).getAppComponent().inject(this);
        binder = new PostFeedBinder(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /*# service api start  # */

    public void fetchImageIds() {
        // Loads the server's ordered image id list. On success, setImageIds replaces the current
        // list; the error handler passes nothing on, so the previous ids stay.
        Timber.b("### start fetch image ids");
        feedService.getFeedImageIds()
                .a(5L)
                .b(rx.schedulers.Schedulers.c())
                .a(rx.android.schedulers.AndroidSchedulers.a())
                .a(this::setImageIds, throwable -> Errors.ignore());
    }

    /**
     * Clears first, so a null or empty list leaves no ids, and every later position check fails
     * until ids arrive.
     */
    void setImageIds(List idList) {
        imageIds.clear();

        if (!Lists.isEmpty(idList)) {
            imageIds.addAll(idList);
        }
    }

    /**
     * position indexes imageIds: with ids [11, 12, 13], position 1 uploads the image under id 12.
     * A position outside the list is only logged.
     */
    @SuppressWarnings("unchecked")
    public void addImage(LocalImage image, int position) {
        if (image != null) {
            if (position < 0 || position >= imageIds.size()) {
                // 合法性检查
                Timber.d("Selected image:%s, has a invalid position :%d",
                        image.path, position);
            } else {
                uploadImage(image, imageIds.get(position));
            }
        }
    }

    public void removeImage(LocalImage image, int position) {
        if (image != null) {
            Timber.b("remove image: %s, position: %d", image.path, position);

            if (position < 0 || position >= imageIds.size()) {
                // 合法性检查
                Timber.d("Selected image:%s, has a invalid position :%d",
                        image.path, position);
            } else {
                // The key must match the one built in uploadImage. The subscription is cancelled
                // and the item leaves the uploading list; the uploaded list stays as it is.
                String key = getImageKey(image, imageIds.get(position));
                // Nothing happens when no subscription is stored under this key.
                if (uploadSubscriptions.get(key) != null) {
                    uploadSubscriptions.get(key).unsubscribe();
                    uploadSubscriptions.remove(key);
                    uploadingImages.remove(new UploadItem(image, imageIds.get(position)));
                }
            }
        }
    }
    /*# service api end # */

    /*# helper methods  start  # */

    // 多个 uri, 多个现成并发地上传
    private void uploadAll(List<LocalImage> images, List<Long> imageIds) {
        // Pairs images and ids by index. It does nothing when either list is empty or when there
        // are more images than ids, for example three images with two ids.
        if (!Lists.isEmpty(images) && !Lists.isEmpty(imageIds)) {
            if (images.size() <= imageIds.size()) {
                for (int i = 0; i < images.size(); i++) {
                    uploadImage(images.get(i), imageIds.get(i));
                }
            }
        }
    }

    // 当前image创建一个线程，上传
    private void uploadImage(LocalImage image, long imageId) {
        // Because UploadItem equality covers both the image and the id, the same pair is not
        // uploaded again while it is in flight or after it has succeeded.
        UploadItem item = new UploadItem(image, imageId);
        if (uploadingImages.contains(item)) {
            Timber.b("image: %s with id: %d IS in the uploading list", image.path, imageId);
        } else if (uploadedImages.contains(item)) {
            Timber.b("image: %s with id: %d IS in the uploaded list", image.path, imageId);
        } else {
            // 先塞到上传中列表, 完成的时候再移除
            uploadingImages.add(item);
            logUploadLists();
            // 向服务器员 post string, 上传图片
            String key = getImageKey(image, imageId);

            // The subscription is stored under the path-id key so removeImage can cancel it.
            rx.Subscription subscription = UploadTask.create(
                    new UploadItem(image, imageId),
                    upyunInfo,
                    upyunUrl.toString(),
                    sessionProvider.getSessionId(),
                    upyunService
            ).b(rx.schedulers.Schedulers.c())
                    .a(rx.android.schedulers.AndroidSchedulers.a())
                    .a(uploadObserver);
            uploadSubscriptions.put(key, subscription);
        }
    }

    /**
     * Key format is path, dash, id, for example "/a.jpg-12". addImage and removeImage build the
     * same key for the same image and position.
     */
    private String getImageKey(LocalImage image, long imageId) {
        return image.path + "-" + imageId;
    }

    /**
     * Sends only the first N ids, N being the image count, so ids pair with images by order: two
     * images with ids [11, 12, 13] post [11, 12]. Having more images than ids fails the post.
     */
    private void createFeed() {
        Timber.b("### start create feed ###");
        int imageCount = postFeed.getImages().size();
        if (imageCount > imageIds.size()) {
            onFailure(new Exception("invalid image ids"));
        } else {
            List<Long> imageIdToPost = imageIds.subList(0, imageCount);
            feedService.createFeedback(PostFeed.toParams(postFeed, imageIdToPost))
                    .b(rx.schedulers.Schedulers.c())
                    .a(rx.android.schedulers.AndroidSchedulers.a())
                    .a(this);
        }
    }

    // 检查图片是否都传完了
    @SuppressWarnings("unchecked")
    private boolean checkImagesUploaded() {
        // Returns true only for a pending post whose images are all uploaded under their matching
        // ids, or that has no images. Example: images [a, b] with ids [11, 12] need (a, 11) and
        // (b, 12) in the uploaded list. If one is missing, uploadAll starts the missing upload,
        // skipping pairs already in flight, and false is returned. A shortage of ids fails the
        // post instead.
        boolean result = false;
        if (postFeed != null) {
            if (!Lists.isEmpty(postFeed.getImages())) {
                Timber.b("#### check images ###");
                if (postFeed.getImages().size() > imageIds.size()) {
                    onFailure(new Exception("invalid image ids"));
                } else {
                    List<UploadItem> toUpload = Lists.newArrayList();
                    for (int i = 0; i < postFeed.getImages().size(); i++) {
                        toUpload.add(
                                new UploadItem((LocalImage) postFeed.getImages().get(i), imageIds.get(i))
                        );
                    }

                    if (!uploadedImages.containsAll(toUpload)) {
                        // 没都上传完, 继续上传
                        uploadAll(postFeed.getImages(), imageIds);
                    } else {
                        // 都上传完了
                        result = true;
                    }
                }
            } else {
                // 根本没有图片
                result = true;
            }
        }

        return result;
    }

    /**
     * Builds the three notifications; the sending text is taken from the post's content.
     */
    private void buildNotifications() {
        if (postFeed != null) {
            // The post's own ordered ids replace the fetched ones, so the pairing in
            // checkImagesUploaded and createFeed uses them.
            setImageIds(postFeed.getOrderIdInt());
        }

        sendingNotification = createNotification(
                getSendingTitle(),
                getSendingText(),
                false,
                true,
                R.drawable.holo_dark_icon_send,
                getSendingTitle()
        );

        successNotification = createNotification(
                getSuccessTitle(),
                getSuccessText(),
                true,
                false,
                R.drawable.holo_dark_icon_accept,
                getSuccessTitle()
        );

        // success notification 无须设置 pending intent
        Intent intent = new Intent(PostFeedService.this, CreateFeedActivity.class);
        // Tapping the failure notification opens CreateFeedActivity with the PostFeed under
        // "extra_post_feed". FLAG_UPDATE_CURRENT replaces the extras of an existing request-code-0
        // pending intent, and FLAG_ONE_SHOT lets it fire only once.
        intent.putExtra("extra_post_feed", postFeed);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                getApplicationContext(),
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT
        );

        failureNotification = createNotification(
                getFailureTitle(),
                getRetryText(),
                true,
                false,
                R.drawable.holo_dark_icon_cancel,
                getRetryText(),
                pendingIntent
        );
    }

    /**
     * Clears all upload state and the pending post, then stops the service, so a later post starts
     * from empty lists.
     */
    private void resetState() {
        uploadedImages.clear();
        uploadingImages.clear();
        postFeed = null;
        imageIds.clear();
        uploadSubscriptions.clear();
        stopSelf();
    }

    private String getSendingTitle() {
        return "发送中";
    }

    private String getSendingText() {
        // Falls back to the default text when there is no post or its content is empty.
        return postFeed == null || Strings.isEmpty((CharSequence) postFeed.getContent())
                ? "用户反馈发送中" : postFeed.getContent();
    }

    private String getSuccessTitle() {
        return "发送成功";
    }

    private String getSuccessText() {
        return "发送成功";
    }

    private String getFailureTitle() {
        return "发送失败";
    }

    private String getRetryText() {
        return "轻触以重试";
    }
    /*# helper methods  end # */

    /*# result callback start # */
    @Override
    protected void onResult(FeedBack feedBack) {
        Timber.b("### create feed successfully ###");
        showSuccessNotification(successNotification);
        resetState();
    }

    @Override
    protected void onFailure(Throwable e) {
        Timber.c(e, "### create feed failed");
        // Every failure path ends here, including upload errors while a post is pending: failure
        // notification, a toast, then a full reset.
        showFailureNotification(failureNotification);
        toaster.show("反馈失败");

        resetState();
    }
    /*# result callback end # */

    /*# action start # */
    @Override
    protected void handleIntent(Intent intent) {
        // Only the post-feed action is handled; other actions are ignored.
        if (TextUtils.equals(intent.getAction(), "com.garrorix.highgarden.action.post.feed")) {
            postFeed = intent.getParcelableExtra("extra_post_feed");

            // 创建通知
            buildNotifications();

            // 显示发送中的通知
            showProgressNotification(sendingNotification);

            // A null post fails right away. resetState then leaves postFeed null, so
            // checkImagesUploaded returns false and createFeed is not called.
            if (postFeed == null) {
                onFailure(new Exception("post feed is null"));
            }

            // Covers posts whose images were all uploaded beforehand or that have none. Otherwise
            // the remaining uploads are started, and the last one to finish calls createFeed
            // through the observer.
            if (checkImagesUploaded()) {
                createFeed();
            }
        }
    }
    /*# action end # */

    /****************** inner classes *********************/
    private static class UploadItem {
        /**
         * Pairs a local image with its server id; list lookups and contains checks rely on equals
         * and hashCode below.
         */
        private LocalImage image;
        private long imageId;

        private UploadItem(LocalImage image, long imageId) {
            this.image = image;
            this.imageId = imageId;
        }

        public LocalImage getImage() {
            return image;
        }

        public long getImageId() {
            return imageId;
        }

        @Override
        public boolean equals(Object o) {
            // Two items are equal when their ids match and their images are equal. image must be
            // non-null, because its equals is called.
            boolean result = true;
            if (this == o) {
                result = true;
            } else if (!(o instanceof UploadItem)) {
                result = false;
            } else {
                UploadItem that = (UploadItem) o;
                if (imageId != that.imageId) {
                    result = false;
                } else if (!image.equals(that.image)) {
                    result = false;
                }
            }

            return result;
        }

        @Override
        public int hashCode() {
            // Combines the image hash with the id folded to an int, using the 31-multiplier
            // scheme. For example, id 5 adds 5 after the image hash is multiplied by 31.
            int result = image.hashCode();
            result = 31 * result + (int) (imageId ^ (imageId >>> 32));
            return result;
        }
    }

    private static class UploadResult {
        public PostImageResult result;
        public UploadItem uploadItem;

        private UploadResult(PostImageResult result, UploadItem uploadItem) {
            this.result = result;
            this.uploadItem = uploadItem;
        }
    }

    // 把一张图片上传到又拍云
    private static class UploadTask implements rx.Observable.OnSubscribe {
        /**
         * Uploads one image per subscription: it signs a policy with the Upyun secret and posts
         * the file, then either emits one UploadResult and completes or emits the error.
         */
        private UploadItem uploadItem;
        private final UpyunInfo upyunInfo;
        private final String bucket;
        private final String callbackBaseUrl;
        private final String sessionId;
        private final UpyunService upyunService;

        @SuppressWarnings("all")
        @Override
        public void call(Object o) {
            upload((rx.Subscriber) o);
        }

        private UploadTask(UploadItem uploadItem, UpyunInfo upyunInfo, String callbackBaseUrl, String sessionId, UpyunService upyunService) {
            this.uploadItem = uploadItem;
            this.upyunInfo = upyunInfo;
            this.bucket = upyunInfo.getBucket();
            // Callbacks are built from the given base URL plus "/2", so a base "x" becomes "x/2"
            // before the return or notify path is appended.
            this.callbackBaseUrl = callbackBaseUrl + "/2";
            this.sessionId = sessionId;
            this.upyunService = upyunService;
        }

        public static rx.Observable<UploadResult> create(UploadItem uploadItem, UpyunInfo upyunInfo, String callbackBaseUrl, String sessionId, UpyunService upyunService) {
            return rx.Observable.a(new UploadTask(uploadItem, upyunInfo, callbackBaseUrl, sessionId, upyunService));
        }

        public void upload(rx.Subscriber<? super UploadResult> subscriber) {
            try {
                Timber.b("### uploading image: %s, id: %d", uploadItem.getImage().path, uploadItem.getImageId());
                subscriber.onNext(doUpload());
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        }

        private UploadResult doUpload() throws Exception {
            // The current time in whole seconds plus 60000, passed into the policy.
            long timeStamp = 60000L + (int) (System.currentTimeMillis() / 1000);
            // Files go into a directory named after the image id, for example id 12 gives
            // "/feedback/12".
            String desDir = "/feedback/" + uploadItem.getImageId();

            String notifyUrl = null;
            String predictUrl = null;

            // Sync mode sets only the return URL; otherwise only the notify URL is set. The one
            // not set stays null in the policy.
            if (upyunInfo.isSync()) {
                predictUrl = callbackBaseUrl + upyunInfo.getReturnUrl();
            } else {
                notifyUrl = callbackBaseUrl + upyunInfo.getNotifyUrl();
            }

            String policy = UpyunUtils.createPolicy(
                    desDir,
                    timeStamp,
                    bucket,
                    notifyUrl,
                    predictUrl,
                    sessionId
            );

            String signature = UpyunUtils.createSignature(policy, upyunInfo.getSecret());
            Uri uri = Uri.fromFile(new File(uploadItem.getImage().path));
            // execute() runs the request on the calling thread. A non-2xx response throws, and
            // upload turns that into onError.
            Response<PostImageResult> response = upyunService.postImage(bucket, policy, signature, uri).execute();
            if (response.isSuccessful()) {
                return new UploadResult(response.body(), uploadItem);
            } else {
                throw new Exception("error http response: " + response.code());
            }
        }
    }

    /**
     * Debug dump of both lists, showing id then path for each item.
     */
    private void logUploadLists() {
        Timber.b("          uploadING list START        ");
        Timber.b("\tid\t\t\t\t\tpath");
        for (UploadItem item : uploadingImages) {
            Timber.b("\t%d\t\t%s", item.getImageId(), item.getImage().path);
        }
        Timber.b("          uploadIND list END           \n");
        Timber.b("          uploadED list START      \n");
        for (UploadItem item : uploadedImages) {
            Timber.b("\t%d\t\t%s", item.getImageId(), item.getImage().path);
        }
        Timber.b("          uploadED list END          \n");
    }
}
