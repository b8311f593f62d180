/*
 * Runs a share request end to end: shareWithCallback shows a progress dialog, records the target
 * and callback as the pending request, and subscribes to a Single built from the matching action
 * class. Each Single builds on the io scheduler and delivers on the main thread, where the result
 * starts an activity, sends a WeChat request or shows a Weibo toast. Shared state is the current
 * subscription, the dialog, a weak activity reference and the pending request; setActivity must
 * precede a share for a dialog to appear, and reset unsubscribes and clears them. reportResult
 * turns an outcome into an analytics event and a callback, and acts only while a request is
 * pending.
 */
package com.garrorix.highgarden.core.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.google.gson.Gson;
import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.image.ImageUrlInterceptor;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.sns.SinaBindActivity;
import com.garrorix.highgarden.core.sns.SnsPreferences;
import com.garrorix.highgarden.data.api.model.sns.WeiboStatus;
import com.garrorix.highgarden.data.api.service.sns.WeiboService;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.BitmapUtils;
import com.garrorix.highgarden.util.ErrorCodes;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;
import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import timber.log.Timber;

// 需要手动调用 reportResult 告知分享结果
public class ShareManager {

    /**
     * Error handler shared by the intent and WeChat flows. It logs, dismisses the dialog and
     * reports a failed result.
     */
    private final Action1<Throwable> errorHandler = new Action1<Throwable>() {

        @Override
        public void call(Throwable throwable) {
            Timber.tag("Share").e(throwable, "failed share");
            dismissDialog();
            reportResult(false);
        }
    };
    private final EnjoyLinkRouter enjoyLinkRouter;
    private final Context context;
    private final IWXAPI wxApi;
    /**
     * Package-visible, together with snsSession, so WeiboShareAction can post statuses and read
     * the bound token through the manager.
     */
    final WeiboService weiboService;
    final SnsPreferences snsSession;
    private final Gson gson;
    private final SessionTracker analytics;
    /**
     * Latest share subscription; each dispatch overwrites it, and reset unsubscribes only this
     * one.
     */
    private Subscription subscription;
    private Dialog shareDialog;
    /**
     * Weak so the manager does not by itself keep an activity reachable; null until setActivity
     * and again after reset.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Set by dispatchShare, read by reportResult and setCallback, and cleared by reset, after
     * which results are ignored.
     */
    private ShareRequest pendingRequest;

    public ShareManager(Context context,
                        IWXAPI wxApi,
                        WeiboService weiboService,
                        SnsPreferences snsPreferences,
                        Gson gson,
                        EnjoyLinkRouter enjoyLinkRouter,
                        SessionTracker analytics) {
        // The first four dependencies must be non-null; gson and analytics are stored unchecked,
        // yet the Weibo error path and reportResult use them, so callers must supply them.
        this.context = Preconditions.checkNotNull(context);
        this.wxApi = Preconditions.checkNotNull(wxApi);
        this.weiboService = Preconditions.checkNotNull(weiboService);
        this.snsSession = Preconditions.checkNotNull(snsPreferences);
        this.gson = gson;
        this.enjoyLinkRouter = enjoyLinkRouter;
        this.analytics = analytics;
    }

    /**
     * Uses the bundled WeChat thumbnail drawable when uri is null.
     */
    public static byte[] loadThumbnail(Context context, Uri uri) throws IOException {
        return loadThumbnailOrDefault(context, uri, R.drawable.share_weixin_thumbnail);
    }

    /**
     * Blocks the calling thread until Glide decodes an 80x80 bitmap to bytes, then passes them to
     * BitmapUtils.compressToSize with a 32 * 1024 = 32768 byte target; interrupts and load
     * failures are rethrown as IOException so callers handle one failure type.
     */
    public static byte[] loadThumbnailOrDefault(Context context, Uri uri, int defaultResId)
            throws IOException {
        Preconditions.checkNotNull(context);

        FutureTarget manager;

        if (uri == null) {
            manager = Glide.with(context).load(defaultResId).asBitmap().toBytes()
                    .into(80, 80);
        } else {
            // Remote URLs may first get a thumbnail query appended; see appendThumbnailQuery.
            final Uri resolvedUri = appendThumbnailQuery(uri);

            manager = Glide.with(context).load(resolvedUri).asBitmap().toBytes()
                    .into(80, 80);
        }

        try {
            return BitmapUtils.compressToSize((byte[]) manager.get(), 32 * 1024);
        } catch (InterruptedException | ExecutionException e) {
            throw new IOException("Can't load bitmap for WeChat", e);
        }
    }

    private static Uri appendThumbnailQuery(Uri uri) {
        if ("https".equals(uri.getScheme()) || "http".equals(uri.getScheme())) {
            String host = uri.getHost();
            if (uri.getQuery() == null && ImageUrlInterceptor.isWhitelistedHost(host)) {
                return Uri.parse(uri.toString() + "?imageMogr2/thumbnail/80x80/format/webp");
            }
        }
        return uri;
    }

    public void setActivity(Activity activity) {
        // Replaces any earlier reference; the activity must be non-null.
        activityRef = new WeakReference<>(Preconditions.checkNotNull(activity));
    }

    public void setActivityFromFragment(Fragment fragment) {
        // Fails on a null fragment, and a fragment not attached to an activity returns null here,
        // which setActivity then rejects.
        setActivity(Preconditions.checkNotNull(fragment).getActivity());
    }

    /**
     * Call when the screen goes away: unsubscribing stops any in-flight build from delivering
     * later, dropping the pending request makes a late reportResult a no-op, and the dialog is
     * hidden.
     */
    public void reset() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }
        pendingRequest = null;
        dismissDialog();
    }

    public void share(ShareContent sharedContent, ShareType target) {
        shareWithCallback(sharedContent, target, null);
    }

    public void shareWithCallback(ShareContent sharedContent, ShareType target,
                                  ShareCallback callback) {
        // Content and target must be non-null; the callback may be null.
        Preconditions.checkNotNull(sharedContent);
        Preconditions.checkNotNull(target);

        // The dialog is shown before work is subscribed, so each branch that finishes a share has
        // to dismiss it.
        showDialog();
        dispatchShare(sharedContent, target, callback);
    }

    private void dispatchShare(ShareContent sharedContent, ShareType target,
                               ShareCallback callback) {
        // Recorded before subscribing so reportResult and setCallback see the target even if the
        // Single finishes at once; a new share replaces any earlier pending request.
        pendingRequest = new ShareRequest(target, callback);
        // SNAPSHOOT, SMS and OTHERS resolve to an intent that is started; both WeChat targets
        // build a message sent through the SDK, with the boolean selecting timeline; WEIBO posts a
        // status through the API.
        switch (target) {
            case SNAPSHOOT:
                subscribeIntent(Single.create(SnapshootIntentAction.create(sharedContent)));
                break;
            case WECHAT_SESSION:
                subscribeWeChat(Single.create(WeChatSessionAction.create(sharedContent)), false);
                break;
            case WECHAT_TIMELINE:
                subscribeWeChat(Single.create(WeChatTimelineAction.create(sharedContent)), true);
                break;
            case WEIBO:
                subscribeWeibo(Single.create(WeiboShareAction.create(this, sharedContent)));
                break;
            case SMS:
                subscribeSystemIntent(Single.create(SmsShareAction.create(sharedContent)));
                break;
            case OTHERS:
                subscribeSystemIntent(Single.create(OtherShareAction.create(sharedContent)));
                break;
            default:
                // Reached only for a ShareType constant with no case above.
                throw new IllegalStateException("Wrong SharedTarget");
        }
    }

    private void dismissDialog() {
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
    }

    /**
     * Does nothing until setActivity has been called, so shares made without an activity show no
     * progress dialog.
     */
    private void showDialog() {
        if (activityRef != null) {
            Activity activity = activityRef.get();
            shareDialog = new ProgressDialogBuilder(activity).create();
            if (shareDialog.isShowing()) {
                shareDialog.dismiss();
            }
            // Skips show() on a finishing activity, whose window can no longer host a dialog.
            if (!activity.isFinishing()) {
                shareDialog.show();
            }
        }
    }

    /**
     * The success path dismisses the dialog and starts the intent without reporting a result; only
     * failures report, through errorHandler.
     */
    private void subscribeIntent(Single<Intent> observable) {
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Intent>() {
                    @Override
                    public void call(Intent intent) {
                        startIntent(intent);
                    }

                    public void startIntent(Intent intent) {
                        dismissDialog();
                        // NEW_TASK is needed because the intent is started from the injected
                        // context, which need not be an activity; setFlags replaces any flags the
                        // intent already had.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }, errorHandler);
    }

    private void subscribeWeChat(Single<WXMediaMessage> observable, boolean isTimeline) {
        // Without WeChat installed the dialog is closed and nothing is subscribed, so no result is
        // reported.
        if (!AppUtils.isWeixinInstalled(context)) {
            dismissDialog();
            return;
        }
        // Success goes to WeChatShareAction, which sends the request; WeChat's reply is not seen
        // here.
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeChatShareAction(wxApi, isTimeline), errorHandler);
    }

    /**
     * Same flow as subscribeIntent, used for the SMS and chooser intents.
     */
    private void subscribeSystemIntent(Single<Intent> observable) {
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Intent>() {
                    @Override
                    public void call(Intent intent) {
                        startIntent(intent);
                    }

                    public void startIntent(Intent intent) {
                        dismissDialog();
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }, errorHandler);
    }

    /**
     * Weibo is the only flow that reports success itself, once the API returns a status; its own
     * error handler stands in for errorHandler so API error codes map to specific toasts.
     */
    private void subscribeWeibo(Single<WeiboStatus> observable) {
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<WeiboStatus>() {
                    @Override
                    public void call(WeiboStatus weiboStatus) {
                        handleStatus(weiboStatus);
                    }

                    public void handleStatus(WeiboStatus status) {
                        dismissDialog();
                        Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
                        reportResult(true);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        dismissDialog();
                        // Only HTTP errors carry a Weibo error body to parse; any other failure
                        // gets the generic failure toast.
                        if (throwable instanceof HttpException) {
                            try {
                                Response<?> error = ((HttpException) throwable).response();
                                // Parses the error body JSON into the API error; a null body or a
                                // parse failure throws into the catch below, which shows the
                                // generic failure toast.
                                ErrorCodes.WeiboApiError e = gson.fromJson(error.errorBody().string(),
                                        ErrorCodes.WeiboApiError.class);
                                final long code = e.getErrorCode();
                                // Retryable or known codes open the bind screen to re-authorize, a
                                // login-required code shows its own toast, and any other code is
                                // thrown so the catch shows the generic toast.
                                if (ErrorCodes.isRetryableErrorCode(code)
                                        || ErrorCodes.isKnownErrorCode(code)) {
                                    launchSinaBind();
                                    Toast.makeText(context, "分享失败，授权信息过期，请重新授权。",
                                            Toast.LENGTH_SHORT).show();
                                } else if (ErrorCodes.isLoginRequiredCode(code)) {
                                    Toast.makeText(context, "分享失败，请不要重复分享", Toast.LENGTH_SHORT).show();
                                } else {
                                    throw new IOException("Ignore exception");
                                }
                            } catch (Exception e) {
                                Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
                        }
                        // Reached after every error branch, so each Weibo failure reports false
                        // once.
                        reportResult(false);
                    }
                });
    }

    /**
     * Package-visible for WeiboShareAction. Starts the bind screen for a result with request code
     * 1001 from the stored activity, so setActivity must have been called and that activity must
     * still be alive; REORDER_TO_FRONT brings an existing instance in the task forward.
     */
    void launchSinaBind() {
        dismissDialog();

        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(context, SinaBindActivity.class);
        activityRef.get().startActivityForResult(intent, 1001);
    }

    /**
     * Affects only a pending request; with none pending it does nothing.
     */
    public void setCallback(ShareCallback callback) {
        if (pendingRequest != null) {
            pendingRequest.callback = callback;
        }
    }

    /**
     * Example: a failed WEIBO share sends weibo_share_result with value 0. SMS and OTHERS send no
     * event, but the callback still runs for every target.
     */
    public void reportResult(boolean success) {
        if (pendingRequest != null) {
            int value = success ? 1 : 0;
            switch (pendingRequest.target) {
                case WECHAT_SESSION:
                    analytics.newEvent("weixin_share_result").putInt("value", value).send();
                    break;
                case WECHAT_TIMELINE:
                    analytics.newEvent("wxcircle_share_result").putInt("value", value).send();
                    break;
                case WEIBO:
                    analytics.newEvent("weibo_share_result").putInt("value", value).send();
                    break;
                case SNAPSHOOT:
                    analytics.newEvent("pic_share_result").putInt("value", value).send();
                    break;
            }
            if (pendingRequest.callback != null) {
                pendingRequest.callback.onShareResult(success, pendingRequest.target);
            }
        }
    }

    public interface ShareCallback {
        void onShareResult(boolean success, ShareType shareTarget);
    }

    /**
     * Pairs the target chosen at dispatch with a callback that setCallback may swap later.
     */
    private static class ShareRequest {
        private final ShareType target;
        private ShareCallback callback;

        ShareRequest(ShareType target, ShareCallback callback) {
            this.target = target;
            this.callback = callback;
        }
    }

    /**
     * Runs on the main thread once the message has been built.
     */
    private class WeChatShareAction implements Action1<WXMediaMessage> {
        private final IWXAPI wxApi;
        private final boolean timeline;

        WeChatShareAction(IWXAPI wxApi, boolean isTimeline) {
            this.wxApi = wxApi;
            this.timeline = isTimeline;
        }

        @Override
        public void call(WXMediaMessage wxMediaMessage) {
            sendToWeChat(wxMediaMessage);
        }

        public void sendToWeChat(WXMediaMessage message) {
            dismissDialog();
            IWXAPI api = WXAPIFactory
                    .createWXAPI(context.getApplicationContext(), "YOUR_WECHAT_APP_ID", false);
            api.registerApp("YOUR_WECHAT_APP_ID");

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the transaction id for this request.
            req.transaction = String.valueOf(System.currentTimeMillis());
            // Scene 1 for timeline, 0 for a chat session.
            req.scene = timeline ? 1 : 0;
            // For timeline the title is overwritten with the description, so the timeline
            // description chosen in buildWeChatMessage ends up as the title.
            message.title = timeline ? message.description : message.title;
            req.message = message;

            // No result is reported here, so reportResult has to be called separately for WeChat
            // shares.
            wxApi.sendReq(req);
        }
    }
}
