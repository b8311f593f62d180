/*
 * Android Service that posts a SharePost as a Weibo status and shows its progress, success or
 * failure in a notification whose id is the post id. onStartCommand takes the post from a
 * share-action intent and passes it in a Handler message to handleMessage, which calls
 * publishShare. The response goes to a callback object created by statusSubscriber for that post.
 * The plain failure and expired-authorization notifications stop the service. A success
 * notification is removed and the service stopped two seconds later. The retry notification leaves
 * the service running and carries an intent that sends the same share to this service again.
 */
package com.garrorix.highgarden.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.squareup.picasso.Picasso;
import com.garrorix.android.http.error.ErrorResponse;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.sns.SinaBindActivity;
import com.garrorix.highgarden.core.sns.SnsManager;
import com.garrorix.highgarden.data.SharePost;
import com.garrorix.highgarden.lib.api.model.sns.WeiboStatus;
import com.garrorix.highgarden.lib.api.service.sns.WeiboService;
import com.garrorix.highgarden.util.DensityUtils;
import com.garrorix.highgarden.util.ErrorCodes;

import retrofit.RetrofitError;

public class PostShareService extends Service implements Handler.Callback {

  Picasso imageLoader;
  SnsManager shareContentBuilder;
  WeiboService weiboService;

  private Handler handler = new Handler();

  private NotificationManager notificationManager;

  /**
   * Written on every accepted start intent, so it only holds the latest post; the callbacks use
   * the post they captured instead.
   */
  private SharePost sharePost;

  @Override public void onCreate() {
    // Injection has to happen here, before any intent arrives, because publishShare uses
    // weiboService and shareContentBuilder.
    EnjoyApplication.get(this).component().inject(this);
    // Giving the Handler this service as its callback is what routes the messages posted in
    // onStartCommand to handleMessage.
    handler = new Handler(this);
    notificationManager =
        (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    // Null intents and intents with other actions are ignored. START_NOT_STICKY means the system
    // does not restart the service with a null intent after killing it.
    if (intent != null && TextUtils.equals(intent.getAction(), "com.garrorix.action.compose.share")) {
      // Each publish gets its own callbacks, which report on the post they were created for.
      sharePost = (SharePost) intent.getSerializableExtra("extra_share_post");

      // Publishing is deferred to handleMessage on the handler's looper instead of running inside
      // onStartCommand.
      Message message = new Message();
      message.obj = sharePost;
      handler.sendMessage(message);
    }
    return START_NOT_STICKY;
  }

  @Override public boolean handleMessage(Message message) {
    // Returning true tells the Handler the message was consumed.
    publishShare((SharePost) message.obj);
    return true;
  }

  /**
   * Creates a new instance for each publishShare call.
   */
  private h.d_2<WeiboStatus> statusSubscriber(final SharePost sharePost) {
    return new h.d_2<WeiboStatus>() {
    @Override public void onNext(WeiboStatus weiboStatus) {
      handleStatus(weiboStatus);
    }

    @Override public void onCompleted() {}

    // Only an HTTP-kind RetrofitError whose body converts to an ErrorResponse is inspected.
    // Token-expired or token-invalid codes lead to the re-authorization notification, and any
    // other code leads to the retry notification. A null body, a conversion exception, a non-HTTP
    // kind or any other Throwable ends in the plain failure notification.
    @Override public void onError(Throwable e) {
      if (e instanceof RetrofitError) {
        RetrofitError retrofitError = (RetrofitError) e;
        if (retrofitError.getKind() == RetrofitError.Kind.HTTP) {
          try {
            ErrorResponse errorResponse = (ErrorResponse) retrofitError.getBodyAs(ErrorResponse.class);
            if (errorResponse != null) {
              int errorCode = (int) errorResponse.getErrorCode();
              if (ErrorCodes.isTokenExpired(errorCode) || ErrorCodes.isTokenInvalid(errorCode)) {
                showAuthExpiredNotification(sharePost.getId(), sharePost);
              } else {
                showRetryNotification(sharePost.getId(), "分享失败", "轻触以重试", sharePost);
              }
            } else {
              notifyShareFailed(sharePost);
            }
          } catch (Exception ex) {
            // converting the body may throw an exception
            notifyShareFailed(sharePost);
          }
        } else {
          notifyShareFailed(sharePost);
        }
      } else {
        notifyShareFailed(sharePost);
      }
    }

    // A non-empty creation time in the returned status counts as success; an empty one is shown as
    // a failure even though no error was raised.
    public void handleStatus(WeiboStatus weiboStatus) {
      if (!TextUtils.isEmpty(weiboStatus.getCreateAt())) {
        showSuccessNotification(sharePost.getId(), "分享成功", "");
        // After 2000 ms the success notification is removed and the service stops, so the result
        // stays visible only briefly.
        handler.postDelayed(new Runnable() {
          @Override public void run() {
            cancelNotification(sharePost.getId());
            stopSelf();
          }
        }, 2000);

      } else {
        showFailureNotification(sharePost.getId(), "分享失败", "");
      }
    }
    };
  }

  private void publishShare(SharePost sharePost) {
    // The progress notification uses the post id, so the later success or failure notification
    // with the same id replaces it instead of adding a second one.
    showProgressNotification(sharePost.getId(), "分享中", "");
    // The post content is sent with the access token held by SnsManager, and a fresh callback
    // object from statusSubscriber receives the response.
    weiboService.postStatus(sharePost.getContent(), shareContentBuilder.getAccessToken())
        .b(rx.schedulers.Schedulers.b())
        .a(rx.android.schedulers.AndroidSchedulers.a())
        .a(statusSubscriber(sharePost));
  }

  private void notifyShareFailed(SharePost sharePost) {
    showFailureNotification(sharePost.getId(), "分享失败", "");
  }

  private void showFailureNotification(int notificationId, String title, String content) {
    Context applicationContext = getApplicationContext();
    Notification notification = new NotificationCompat.Builder(applicationContext).b(false)
        .a(title)
        .b(content)
        .a(false)
        .b(true)
        .a(R.drawable.holo_dark_icon_cancel)
        .d(0)
        .a();
    notificationManager.notify(notificationId, notification);
    // Every plain failure ends the service right after notifying.
    stopSelf();
  }

  private void showAuthExpiredNotification(int notificationId, SharePost sharePost) {
    Context applicationContext = getApplicationContext();
    NotificationCompat.Builder builder =
        new NotificationCompat.Builder(applicationContext).a(R.drawable.holo_dark_icon_cancel)
            .a("分享失败")
            .b("授权过期，轻触重新授权")
            .b(true);
    Intent intent = new Intent();
    // Tapping opens SinaBindActivity, where the user can authorize again. The notification is
    // posted under the post id and the service stops.
    intent.setClass(applicationContext, SinaBindActivity.class);
    builder.a(PendingIntent.getActivity(applicationContext, 0, intent,
        PendingIntent.FLAG_UPDATE_CURRENT));
    notificationManager.notify(notificationId, builder.a());
    stopSelf();
  }

  private void showRetryNotification(int notificationId, String title, String content,
      SharePost sharePost) {
    Context applicationContext = getApplicationContext();
    NotificationCompat.Builder builder =
        new NotificationCompat.Builder(applicationContext).a(R.drawable.holo_dark_icon_cancel).a(title).b(content).b(true);
    // The intent rebuilds the original share request with the same action and extra, so tapping
    // runs the whole flow again through onStartCommand. Request code 0 with FLAG_UPDATE_CURRENT
    // makes every retry PendingIntent the same one, so a newer retry notification replaces the
    // post carried by an older one.
    Intent intent = new Intent();
    intent.setClass(applicationContext, PostShareService.class);
    intent.setAction("com.garrorix.action.compose.share");
    intent.putExtra("extra_share_post", sharePost);
    builder.a(PendingIntent.getService(applicationContext, 0, intent,
        PendingIntent.FLAG_UPDATE_CURRENT));
    // Unlike the other failure paths, this one does not call stopSelf, so the service stays alive
    // for the retry.
    notificationManager.notify(notificationId, builder.a());
  }

  private void showSuccessNotification(int notificationId, String title, String content) {
    DensityUtils.init(getApplicationContext());
    Context applicationContext = getApplicationContext();

    Notification notification = new NotificationCompat.Builder(applicationContext).b(false)
        .a(title)
        .b(content)
        .a(false)
        .b(true)
        .a(R.drawable.ic_done_white_24dp)
        .c(title)
        .d(0)
        .a();

    notificationManager.notify(notificationId, notification);
  }

  private void showProgressNotification(int notificationId, String title, String content) {
    Context applicationContext = getApplicationContext();
    PendingIntent pendingIntent =
        PendingIntent.getActivity(applicationContext, 0, new Intent(),
            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

    Notification notification = new NotificationCompat.Builder(applicationContext).b(false)
        .a(pendingIntent)
        .a(title)
        .b(content)
        .a(true)
        .b(true)
        .a(R.drawable.ic_notification_default)
        .c(title)
        .d(2)
        .a();
    // Posted before the request starts; a later notify with the same id replaces it.
    notificationManager.notify(notificationId, notification);
  }

  private void cancelNotification(int notificationId) {
    timber.log.Timber.a("cancel notification");
    notificationManager.cancel(notificationId);
  }

  @Override public IBinder onBind(Intent intent) {
    return null;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (handler != null) {
      handler.removeCallbacks(null);
    }
  }
}
