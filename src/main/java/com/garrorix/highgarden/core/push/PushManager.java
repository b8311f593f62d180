/*
 * Sets up push support in three parts: it creates the app's notification channel once, registers
 * with the cloud push SDK, and reports the SDK's device id to the app server along with this
 * device's own id. A persisted flag remembers across launches that the channel exists. Both server
 * reports run on the io scheduler and only log their outcome through the singleton actions in this
 * package. register is static and needs only a Context, while the other methods need an instance.
 */
package com.garrorix.highgarden.core.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.garrorix.android.base.storage.prefs.BooleanPreference;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.push.PushRegistrar;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.service.PushService;
import com.garrorix.highgarden.util.DeviceIdObservables;

import rx.Single;

public class PushManager {

    private final Context context;
    private DeviceIdProvider deviceIdProvider;
    /**
     * Persisted flag, false by default, that is set once the channel exists so later calls skip
     * creating it.
     */
    private BooleanPreference channelCreated;
    private PushService pushService;

    /**
     * Android vibration timings in milliseconds, alternating off and on from a 0 ms start: three
     * 100 ms pulses separated by 100 ms pauses.
     */
    private static final long[] VIBRATION_PATTERN = new long[]{0, 100, 100, 100, 100, 100};

    public PushManager(Context context, PushService pushService,
                       DeviceIdProvider deviceIdProvider,
                       SharedPreferences preferences) {
        this.context = context;
        this.pushService = pushService;
        this.deviceIdProvider = deviceIdProvider;
        this.channelCreated = new BooleanPreference(preferences, "user_notification_channel_has_set", false);
    }

    public void createNotificationChannel() {
        // Channels exist only from Android O onward. Below O the flag stays false and this check
        // simply repeats on each call. The channel id must match the one PushMessageReceiver
        // builds notifications with.
        if (!channelCreated.get() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("com.garrorix.highgarden.DEFAULT_CHANNEL_ID", "通知", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("ENJOY 通知");
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setVibrationPattern(VIBRATION_PATTERN);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            channelCreated.set(true);
        }
    }

    public static void register(final Context context) {
        PushServiceFactory.init(context);
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.setLogLevel(-1);
        pushService.register(context, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                timber.log.Timber.d("### push service register success");
                // PushRegistrar.registerAll runs only after this registration succeeds; a failure
                // is just logged and nothing retries it.
                PushRegistrar.registerAll(context);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                timber.log.Timber.e("### push service register failed, errorCode : %s , errorMessage : %s", errorCode, errorMessage);
            }
        });
    }

    public void reportPushToken() {
        DeviceIdObservables.createDeviceIdObservable(deviceIdProvider)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(new rx.functions.Func1<String, Single<ApiResult>>() {
                    @Override
                    public Single<ApiResult> call(String deviceInfo) {
                        // The push token is read when the device id arrives, on the io thread, so
                        // it reflects the SDK's state at that moment.
                        String pushToken = getPushDeviceId();
                        return pushService.reportPushToken(deviceInfo, pushToken)
                                .toSingle();
                    }
                })
                .subscribe(ReportTokenResultAction.getInstance(), RxUtils.errorAction());
    }

    /**
     * 汇报收到推送消息
     */
    public void reportNotificationReceived(String messageId) {
        // Ids that StringUtils.isEmpty rejects make no request; the call is fire-and-forget
        // because the subscription is not kept.
        if (!StringUtils.isEmpty(messageId)) {
            pushService.reportNotificationReceived(messageId)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(TriggerResultAction.getInstance(), RxUtils.errorAction());
        }
    }

    /**
     * 获取推送服务的设备 ID
     */
    private String getPushDeviceId() {
        return PushServiceFactory.getCloudPushService().getDeviceId();
    }
}
