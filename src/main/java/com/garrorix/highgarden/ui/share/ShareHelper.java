/*
 * Builds and launches shares of a URL to Sina Weibo, WeChat chats, WeChat Moments and the system
 * share chooser. Most entry points first call requestShareImage, which shows a progress dialog and
 * runs two jobs together: loading a bitmap and asking weiboService for a shortened URL. The short
 * URL is stored in the shortUrl field, and the bitmap is handed to a finishInitBitmapListener
 * callback that builds the actual share. Weibo shares need a bound account; otherwise
 * SinaBindActivity is started with request code 42, and the host activity must pass its result to
 * handleSinaBindResult. Share entry points report analytics through trackShare, and instances are
 * assembled with the nested Builder.
 */
package com.garrorix.highgarden.ui.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.snsPart.SinaBindActivity;
import com.garrorix.highgarden.core.snsPart.SnsPreferencesHelper;
import com.garrorix.highgarden.core.snsPart.ThirdPartyConstant;
import com.garrorix.highgarden.data.model.PostShare;
import com.garrorix.highgarden.lib.api.model.GarrorixDeal;
import com.garrorix.highgarden.lib.api.model.WeiboShorten;
import com.garrorix.highgarden.lib.api.service.sns.WeiboService;
import com.garrorix.highgarden.statistics.CollectionManager;
import com.garrorix.highgarden.ui.widget.dialog.MaterialProgressDialogBuilder;
import com.garrorix.highgarden.util.ImageRequestTransformer;
import com.garrorix.highgarden.util.ImageUtils;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.garrorix.highgarden.util.StatisticHelper;
import com.garrorix.highgarden.util.Strings;
import com.garrorix.highgarden.util.TempFileUtils;
import com.garrorix.highgarden.util.Utils;
import com.squareup.picasso.Picasso;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class ShareHelper {
    Activity activity;
    String url;
    String text;
    private Uri imageUri;
    String title;
    String description;
    private Uri weixinImageUri;
    String momentTitle;
    String subject;
    String prefix;
    GarrorixDeal deal;
    SnsPreferencesHelper snsPreferences;
    /**
     * Written only by the observer in prepareShareImage when the shortening request emits. Share
     * methods prefer it over url when it is non-empty, so its value depends on whether an earlier
     * image request has finished.
     */
    String shortUrl;
    String momentDescription;
    private Picasso picasso;
    private WeiboService weiboService;
    private StatisticHelper statisticHelper;
    private CollectionManager collectionManager;
    private String inviteCode;

    /**
     * Shared between prepareShareImage, which creates and shows it, and that method's observer
     * callbacks, which dismiss it. It stays null if the activity was null or building the dialog
     * threw.
     */
    Dialog progressDialog = null;

    public ShareHelper(Activity activity, CollectionManager collectionManager, StatisticHelper statisticHelper, String inviteCode, String url, String text, Uri imageUri, String title, String description, Uri weixinImageUri, String momentTitle, String momentDescription, String subject, String prefix, GarrorixDeal deal, Picasso image, SnsPreferencesHelper preferences, WeiboService weiboService) {
        this.activity = activity;
        this.statisticHelper = statisticHelper;
        this.url = url;
        this.text = text;
        this.imageUri = imageUri;
        this.title = title;
        this.description = description;
        this.weixinImageUri = weixinImageUri;
        this.momentTitle = momentTitle;
        this.subject = subject;
        this.prefix = prefix;
        this.deal = deal;
        this.picasso = image;
        this.snsPreferences = preferences;
        this.momentDescription = momentDescription;
        this.weiboService = weiboService;
        this.collectionManager = collectionManager;
        this.inviteCode = inviteCode;
    }

    /**
     * Shares text plus link without fetching an image, so shortUrl is only set if an earlier
     * requestShareImage call already stored it; otherwise the full url is appended.
     */
    public void shareWeibo(String eventId) {
        if (!Strings.isEmpty(eventId)) {
            trackShare(activity, eventId, "weibo");
        }
        // A saved token and uid without a bound state means the authorization lapsed. The toast
        // explains this, and the code then falls through to the bind screen below.
        boolean isWeiboAuthorized = snsPreferences.isSinaBound();
        if (!Strings.isEmpty(snsPreferences.getSinaToken())
                && !Strings.isEmpty(snsPreferences.getSinaUid())
                && !isWeiboAuthorized) {
            Toast.makeText(activity, "授权已过期，请重新授权", Toast.LENGTH_SHORT).show();
        }
        // 弹出微博绑定
        if (isWeiboAuthorized) {
            String shareUrl = url;
            if (!Strings.isEmpty(shortUrl)) {
                shareUrl = shortUrl;
            }
            PostShare postShare = new PostShare(text + " " + shareUrl, null, "");
            Intent intent = new Intent(activity, ShareActivity.class);
            intent.putExtra("extra_share_post", postShare);
            activity.startActivity(intent);
        } else {
            // Request code 42 is what handleSinaBindResult checks, so the two values must stay in
            // step.
            activity.startActivityForResult(
                    new Intent(activity, SinaBindActivity.class),
                    42);
        }
    }

    /**
     * Same binding rules as shareWeibo, but the post carries an image file and runs only after
     * requestShareImage has finished loading the bitmap and the short URL.
     */
    public void shareWeiboWithImage(String eventId) {
        if (!Strings.isEmpty(eventId)) {
            trackShare(activity, eventId, "weibo");
        }
        requestShareImage(new finishInitBitmapListener() {
            @Override
            public void onImageReady(Bitmap imgResult) {
                boolean isWeiboAuthorized = snsPreferences.isSinaBound();
                if (!Strings.isEmpty(snsPreferences.getSinaToken())
                        && !Strings.isEmpty(snsPreferences.getSinaUid())
                        && !isWeiboAuthorized) {
                    Toast.makeText(activity, "授权已过期，请重新授权", Toast.LENGTH_SHORT).show();
                }
                // 弹出微博绑定
                if (isWeiboAuthorized) {
                    String shareUrl = url;
                    if (!Strings.isEmpty(shortUrl)) {
                        shareUrl = shortUrl;
                    }
                    // If creating the temp file throws, file stays null and the post is still sent
                    // with a null image path.
                    File file = null;
                    try {
                        file = TempFileUtils.createTempFile(activity);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (null != file && file.exists()) {
                        Bitmap bitmap = imgResult;
                        // When no share bitmap could be loaded, the bundled default image is
                        // written to the file instead, so a created file always receives image
                        // data.
                        if (null == bitmap) {
                            BitmapDrawable bmeDrawable =
                                    (BitmapDrawable) activity.getResources().getDrawable(R.drawable.share_default_image);
                            bitmap = bmeDrawable.getBitmap();
                        }
                        ImageUtils.saveBitmap(bitmap, file);
                    }

                    PostShare postShare = new PostShare(text,
                            file != null ? file.getAbsolutePath() : null, shareUrl);
                    Intent intent = new Intent(activity, ShareActivity.class);
                    intent.putExtra("extra_share_post", postShare);
                    activity.startActivity(intent);
                } else {
                    activity.startActivityForResult(
                            new Intent(activity, SinaBindActivity.class),
                            42);
                }
            }
        }, false);
    }

    /**
     * Sends prefix plus link as plain text through the system chooser. The loaded bitmap is
     * ignored here; the image request is only used to obtain shortUrl first.
     */
    public void shareThirdParty(final String channel) {
        requestShareImage(new finishInitBitmapListener() {
            @Override
            public void onImageReady(Bitmap imgResult) {
                String shareUrl = url;
                if (!Strings.isEmpty(shortUrl)) {
                    shareUrl = shortUrl;
                }
                Intent i = new Intent(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_SUBJECT, subject);
                i.putExtra(Intent.EXTRA_TEXT, prefix + " " + shareUrl);
                i.putExtra(Intent.EXTRA_TITLE, subject);
                i.setType("text/*");
                activity.startActivity(Intent.createChooser(i, "分享"));

                // Tracking happens after the chooser is launched and is skipped for an empty
                // channel. The event is always reported as THIRD_PLATFORM.
                if (!Strings.isEmpty(channel)) {
                    trackShare(activity, channel, "THIRD_PLATFORM");
                }
            }
        }, false);
    }

    /**
     * channel is the screen-specific event id, and event is the share platform. The collection
     * attributes store the platform under "channel" and the event id under "from". For example,
     * channel "click_product_share" with event "wechat" yields PRODUCT_SHARE {channel=wechat,
     * from=click_product_share, product_id=…}.
     */
    final void trackShare(final Context context, final String channel, final String event) {
        final Map<String, String> sensorAttributes = new HashMap<>();
        sensorAttributes.put("channel", event);
        // Only the two product share ids and the invitation id send a collection event. Any other
        // id still reaches statisticHelper.trace below.
        if (!channel.equalsIgnoreCase("click_product_share") && !channel.equalsIgnoreCase("click_order_success_share")) {
            if (channel.equalsIgnoreCase("click_invitation_share")) {
                sensorAttributes.put("invite_code", inviteCode);
                collectionManager.trackEvent("INVITE_SHARE", sensorAttributes);
            }
        } else {

            if (deal != null) {
                sensorAttributes.put("product_id", deal.getProductId());
            }
            sensorAttributes.put("from", channel);
            collectionManager.trackEvent("PRODUCT_SHARE", sensorAttributes);
        }
        // Trace parameters are supplied through a callback, so product_name reflects the deal at
        // the time getParams is called. String.valueOf turns a null short name into the text
        // "null".
        statisticHelper.trace(context, channel, new StatisticHelper.TraceParams() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> traceParams = new HashMap<>();
                if (deal != null) {
                    traceParams.put("product_name", String.valueOf(deal.getDealExtension().getShortName()));
                }
                traceParams.put("share_platform", event);
                return traceParams;
            }
        });
    }

    /**
     * Meant to be called from the host activity's onActivityResult. Result code 128 from the bind
     * screen shows a dialog saying the Weibo account is bound elsewhere. RESULT_OK retries as an
     * image share with a null event id, even if the first attempt came from shareWeibo.
     */
    public void handleSinaBindResult(int requestCode, int resultCode) {
        if (requestCode == 42
                && resultCode == 128
                && activity != null) {
            new AlertDialog.Builder(activity)
                    .b("该微博已绑定其他账号")
                    .a("确认", null)
                    .b();
        } else if (requestCode == 42
                && resultCode == Activity.RESULT_OK && activity != null) {
            shareWeiboWithImage(null);
        }
    }

    // 分享到微信
    public void shareWechat(String eventId) {
        // Tracking runs before the install check, so the share is counted even when WeChat is
        // missing and the dialog is shown instead.
        trackShare(activity, eventId, "wechat");
        if (!isWechatInstalled()) {
            return;
        }
        requestShareImage(new finishInitBitmapListener() {
            @Override
            public void onImageReady(Bitmap imgResult) {
                // The API object is created and registered for every send. url is used directly,
                // not shortUrl.
                IWXAPI api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), ThirdPartyConstant.weixinAppId, false);
                api.registerApp(ThirdPartyConstant.weixinAppId);
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = url;
                WXMediaMessage msg = new WXMediaMessage(webpage);

                msg.mediaObject = webpage;
                msg.title = title;
                msg.description = description;
                if (null != imgResult) {
                    msg.thumbData = toPngBytes(imgResult, false);
                    // 检查图片大小字节数是否小于等于32KB
                    if ((msg.thumbData.length / 1024) > 32) {
                        Toast.makeText(activity.getApplicationContext(), "图片过大了", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    msg.thumbData = null;
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransactionId("webpage");
                req.message = msg;
                // Session scene sends to a chat. shareWechatMoment differs only in using the
                // moment title and description and the timeline scene.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
            }
        }, true);
    }

    //分享到朋友圈
    public void shareWechatMoment(String eventId) {
        // Mirrors shareWechat, but uses momentTitle and momentDescription and posts to the Moments
        // timeline.
        trackShare(activity, eventId, "wechat_moment");
        if (!isWechatInstalled()) {
            return;
        }
        requestShareImage(new finishInitBitmapListener() {
            @Override
            public void onImageReady(Bitmap imgResult) {
                IWXAPI api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), ThirdPartyConstant.weixinAppId, false);
                api.registerApp(ThirdPartyConstant.weixinAppId);
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = url;
                WXMediaMessage msg = new WXMediaMessage(webpage);

                msg.mediaObject = webpage;
                msg.title = momentTitle;
                msg.description = momentDescription;
                if (null != imgResult) {
                    msg.thumbData = toPngBytes(imgResult, false);
                    // 检查图片大小字节数是否小于等于32KB
                    if ((msg.thumbData.length / 1024) > 32) {
                        Toast.makeText(activity.getApplicationContext(), "图片过大了", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    msg.thumbData = null;
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransactionId("webpage");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                api.sendReq(req);
            }
        }, true);
    }

    /**
     * Detects WeChat by looking up its package. On NameNotFoundException it shows a dialog whose
     * install button opens the download URL resource, and it returns false so callers abort the
     * share.
     */
    public boolean isWechatInstalled() {
        PackageManager packageManager = activity.getApplicationContext().getPackageManager();
        try {
            packageManager.getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            new AlertDialog.Builder(activity).b(R.string.wechat_not_installed_dialog_title)
                    .a(R.string.wechat_install, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Utils.openUrl(activity.getApplicationContext(),
                                    activity.getResources().getString(R.string.wechat_download_url));
                        }
                    })
                    .b("取消", null).b();
        }
        return false;
    }

    /**
     * The bitmap job and the shortening request are combined into one stream. The observer keeps
     * the last Bitmap and the WeiboShorten result as they arrive, and calls the listener exactly
     * once on completion or on error.
     */
    private void prepareShareImage(final finishInitBitmapListener listener, final boolean isWeixin) {
        if (activity != null) {
            try {
                progressDialog = new MaterialProgressDialogBuilder(activity).setMessage("正在生成图片请稍后...")
                        .create();
                // Failure to show the dialog is logged and ignored, so the share still proceeds
                // without a progress indicator.
                progressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Observable<Bitmap> bitmapObservable = Observable.a(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                // Whatever loadShareBitmap returns, including null, is emitted as one item before
                // the job completes.
                subscriber.a(loadShareBitmap(isWeixin));
                subscriber.b();
            }
        });

        Observable<WeiboShorten> weiboShortenObservable = weiboService.getShorten(url,
                ThirdPartyConstant.sinaAppKey);

        List<Observable> observables = GarrorixCollections.newList();
        if (bitmapObservable != null) {
            observables.add(bitmapObservable);
        }
        if (weiboShortenObservable != null) {
            observables.add(weiboShortenObservable);
        }

        Observable.a(Observable.a(observables.toArray(new Observable[observables.size()])))
                .b(Schedulers.a())
                .a(rx.android.schedulers.AndroidSchedulers.a())
                .a(new Observer<Object>() {

                    private Bitmap bitmap;

                    @Override
                    public void b() {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        listener.onImageReady(bitmap);
                    }

                    @Override
                    public void a(Throwable e) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        listener.onImageReady(bitmap);
                    }

                    @Override
                    public void a(Object o) {
                        if (o instanceof WeiboShorten) {
                            shortUrl = ((WeiboShorten) o).getShorten();
                        }
                        if (o instanceof Bitmap) {
                            bitmap = (Bitmap) o;
                        }
                    }
                });
    }

    /**
     * For WeChat, loads a thumbnail from weixinImageUri, or returns the bundled WeChat icon when
     * that URI is null; load failures are logged and give null. For other targets, a bitmap built
     * from the deal is replaced by the one at imageUri when that loads, and kept if loading it
     * throws IOException.
     */
    private Bitmap loadShareBitmap(boolean isWeixin) {
        Bitmap bitmap = null;
        if (isWeixin) {
            Uri weixinUri = toThumbnailUri(weixinImageUri);
            try {
                if (weixinUri != null) {
                    bitmap = picasso.a(weixinUri).b(100, 100).b().d();
                    if (bitmap != null) {
                        return bitmap;
                    }
                } else {
                    BitmapDrawable bmeDrawable =
                            (BitmapDrawable) activity.getResources().getDrawable(R.drawable.share_weixin_default_icon);
                    return bmeDrawable.getBitmap();
                }
            } catch (Exception e) {
                Timber.c(e, "get weixin image failed");
            }
        } else {
            if (deal != null) {
                bitmap = ShareBitmapCreater.createShareBitmap(activity, picasso, deal);
            }
            if (imageUri != null) {
                try {
                    bitmap = (picasso.a(imageUri).d());
                } catch (IOException e) {
                    Timber.c(e, "get weibo image from: %s failed", imageUri);
                }
            }
            if (bitmap != null) {
                return bitmap;
            }
        }
        return null;
    }

    /**
     * Single entry point used by all share methods. It currently just delegates to
     * prepareShareImage.
     */
    private void requestShareImage(finishInitBitmapListener listener,
                                   boolean isWeixin) {
        prepareShareImage(listener, isWeixin);
    }

    /**
     * Encodes the bitmap as PNG in memory. The quality value has no effect on lossless PNG. With
     * isRecycle true the source bitmap is recycled after encoding and must not be used again; the
     * callers here pass false.
     */
    public static byte[] toPngBytes(Bitmap src, boolean isRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        src.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (isRecycle) {
            src.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The ternary covers the whole concatenation, so a null type gives only the millisecond
     * timestamp, while "webpage" gives "webpage" followed by the timestamp, for example
     * "webpage12345".
     */
    public static String buildTransactionId(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type
                + System.currentTimeMillis();
    }

    /**
     * Rewrites only http or https URIs on a host that ImageRequestTransformer accepts as CDN and
     * that already carry a query. Every other URI, including null, is returned unchanged.
     */
    private Uri toThumbnailUri(Uri picUri) {
        if (picUri != null && ("https".equals(picUri.getScheme()) || "http".equals(picUri.getScheme())) && ImageRequestTransformer.isCdnHost(picUri.getHost())) {
            if (picUri.getQuery() != null) {
                return Uri.parse(picUri.toString() + "?imageMogr2/thumbnail/100x100/format/webp");
            }
        }
        return picUri;
    }

    /**
     * Callback given the loaded bitmap, or null when loading failed or produced nothing. The share
     * methods build and start their share inside it.
     */
    public interface finishInitBitmapListener {
        void onImageReady(Bitmap bitmap);
    }

    /**
     * Collects share settings and passes them to the ShareHelper constructor. Values whose setter
     * is never called stay null.
     */
    public static class Builder {
        private Activity activity;
        private String url;
        private String text;
        private Picasso picasso;
        private Uri weiboImageUri;
        private String title;
        private String description;
        private Uri imageUri;
        private String momentTitle;
        private String momentDescription;
        private String subject;
        private String prefix;
        private GarrorixDeal deal;

        private SnsPreferencesHelper snsPreferences;
        private WeiboService weiboService;
        private StatisticHelper statisticHelper;
        private CollectionManager collectionManager;
        private String inviteCode;

        /**
         * These arguments are required. Text, deal, preferences and the Weibo service come only
         * from setDealServices or setDealServicesAndImage, and shareWeibo and prepareShareImage
         * use the preferences and the service.
         */
        public Builder(Activity activity, CollectionManager collectionManager, StatisticHelper statisticHelper,
                       String url, Picasso picasso, String inviteCode) {
            this.activity = activity;
            this.statisticHelper = statisticHelper;
            this.url = url;
            this.picasso = picasso;
            this.collectionManager = collectionManager;
            this.inviteCode = inviteCode;
        }

        public Builder setShareContent(String title, String description, Uri imageUri) {
            this.title = title;
            this.description = description;
            this.imageUri = imageUri;
            return this;
        }

        public Builder setMomentContent(String title, String description) {
            this.momentTitle = title;
            this.momentDescription = description;
            return this;
        }

        public Builder setSubjectAndPrefix(String subject, String prefix) {
            this.prefix = prefix;
            this.subject = subject;
            return this;
        }

        /**
         * Same as setDealServicesAndImage with no Weibo image, so non-WeChat shares rely on the
         * deal bitmap.
         */
        public Builder setDealServices(
                String text,
                GarrorixDeal garrorixDeal,
                SnsPreferencesHelper sharedPreferences,
                WeiboService weiboService) {
            return setDealServicesAndImage(text, garrorixDeal, sharedPreferences,
                    weiboService, null);
        }

        public Builder setDealServicesAndImage(
                String text,
                GarrorixDeal garrorixDeal,
                SnsPreferencesHelper sharedPreferences,
                WeiboService weiboService,
                Uri weiboImageUri) {
            this.text = text;
            this.snsPreferences = sharedPreferences;
            this.deal = garrorixDeal;
            this.weiboService = weiboService;
            this.weiboImageUri = weiboImageUri;
            return this;
        }

        /**
         * Argument order maps weiboImageUri into ShareHelper.imageUri, which is used for
         * non-WeChat bitmaps. The imageUri from setShareContent becomes weixinImageUri, the source
         * of WeChat thumbnails.
         */
        public ShareHelper build() {
            return new ShareHelper(activity, collectionManager, statisticHelper, inviteCode, url, text, weiboImageUri, title, description, imageUri, momentTitle, momentDescription, subject, prefix,
                    deal, picasso, snsPreferences, weiboService);
        }

    }

    /**
     * Returns an empty string for callers that need a blank share text.
     */
    public static String emptyText() {
        return "";
    }
}
