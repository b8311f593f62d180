/*
 * Holds the daily popup configuration and turns it into on-screen floating images. A caller starts
 * with loadMessage, which keeps the coupon callback and runs a DailyMessageSubscriber on the
 * dispatcher. updateConfig stores the new-user coupon, sticky message and HotPass config that
 * showMessage, showHotPass and deliverNewUserCoupon read, and clearConfig drops them. Until
 * updateConfig has run, those three methods find null fields and do nothing. A persisted flag
 * records whether the message was shown, while the dismissed flag lives only in this object.
 */
package com.garrorix.highgarden.data;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.android.base.storage.prefs.BooleanPreference;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.core.di.DataEntityProcessor;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.DailyMessageResult;
import com.garrorix.highgarden.data.api.model.HotPassConfig;
import com.garrorix.highgarden.data.api.model.newuser.NewUserCoupon;
import com.garrorix.highgarden.data.presenter.DailyMessageSubscriber;
import com.garrorix.highgarden.ui.home.FloatingImageView;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.DeviceInfo;

/**
 * daily message manager
 */
public class DailyMessageManager {
    private Dispatcher eventBus;
    private EnjoyLinkRouter linkHandler;
    private DeviceInfo displayInfo;

    private ApiContext analytics;
    private final CityManager cityProvider;

    private CouponCallback couponCallback;
    private NewUserCoupon newUserCoupon;
    private DailyMessageResult.DailyMessage dailyMessage;
    /**
     * Set by dismiss and never reset here, and held in memory only, so a new manager starts
     * undismissed.
     */
    private boolean dismissed;

    /**
     * Stored under the "daily_message" key; this class only reads and writes it, and nothing here
     * clears it when the day changes.
     */
    private BooleanPreference dailyMessagePref;
    private HotPassConfig hotpassConfig;

    public DailyMessageManager(Dispatcher eventBus,
                               EnjoyLinkRouter linkHandler,
                               DeviceInfo displayInfo,
                               ApiContext analytics,
                               SharedPreferences sharedPreferences,
                               CityManager cityProvider) {
        this.eventBus = eventBus;
        this.linkHandler = linkHandler;
        this.displayInfo = displayInfo;
        this.analytics = analytics;
        this.cityProvider = cityProvider;
        dailyMessagePref = new BooleanPreference(sharedPreferences, "daily_message");
    }

    /**
     * The callback is kept before the subscriber runs, so it is in place for a later
     * deliverNewUserCoupon; calling again replaces the earlier callback.
     */
    public void loadMessage(CouponCallback couponCallback, DataEntityProcessor dataEntityProcessor) {
        this.couponCallback = couponCallback;
        eventBus.execute(new DailyMessageSubscriber(dataEntityProcessor));
    }

    public void deliverNewUserCoupon() {
        // Once dismissed, no coupon is handed out, even if a config holding one arrives later.
        if (isDismissed()) {
            return;
        }

        if (newUserCoupon != null) {
            if (couponCallback != null) {
                couponCallback.onNewUserCoupon(newUserCoupon);
            }
        }
    }

    public boolean isShownToday() {
        return dailyMessagePref.get();
    }

    public void setShownToday(boolean shown) {
        dailyMessagePref.set(shown);
    }

    /**
     * Each call replaces all three values, so a config without a coupon also drops a coupon held
     * from an earlier config.
     */
    public void updateConfig(DailyMessageResult.DailyConfig config) {
        newUserCoupon = config.newUserCoupon();
        dailyMessage = config.stickyMessage();
        hotpassConfig = config.hotpassConfig();
    }

    public void clearConfig() {
        newUserCoupon = null;
        dailyMessage = null;
        hotpassConfig = null;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    public void dismiss() {
        dismissed = true;
    }

    /**
     * With no sticky message held, this leaves the view's visibility as it was; otherwise it
     * either shows or hides the view.
     */
    public void showMessage(FloatingImageView imageView) {
        if (dailyMessage != null) {
            Boolean showMessage = dailyMessage.show();
            DailyMessageResult.MessageInfo messageInfo = dailyMessage.info();
            // A null show value counts as false, and a message without info is hidden as well.
            if (showMessage != null && showMessage && messageInfo != null) {
                String enjoyUrl = messageInfo.enjoyUrl();
                String imageUrl = messageInfo.imageUrl();
                ViewTracker.track(imageView, messageInfo.traceMeta());
                imageView.loadImage(linkHandler, imageUrl, enjoyUrl);
                // The cast needs the view's parent to supply margin layout params, or a
                // ClassCastException is thrown. Example: screen height 2000, status bar 60 and
                // action bar 112 give a top margin of 1400 + 60 - 112 = 1348.
                ViewGroup.MarginLayoutParams imgViewLayoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
                //设置上边距，让图片显示在屏幕高度约 0.7 处
                imgViewLayoutParams.topMargin = (int) (displayInfo.getScreenSize().y * 0.7)
                        + AppUtils.getStatusBarHeight(imageView.getContext())
                        - AppUtils.getActionBarHeight(imageView.getContext());
                imageView.setLayoutParams(imgViewLayoutParams);
                imageView.setVisibility(View.VISIBLE);
                // The newer_float event is sent only on the branch that shows the message.
                analytics.event("newer_float").track();
            } else {
                //不展示弹出消息
                imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 仅当当前城市 id 为 235 时显示 HotPass 图标
     *
     * @param floatingImageView 用于显示图标的视图
     */
    public void showHotPass(FloatingImageView floatingImageView) {
        // Reads the current city on every call, and any other city id leaves the view untouched.
        if (cityProvider.getCurrentCity().getCityId() != 235) {
            return;
        }
        if (hotpassConfig == null || TextUtils.isEmpty(hotpassConfig.getIconUrl())) {
            return;
        }
        String imageUrl = hotpassConfig.getIconUrl();
        String enjoyUrl = hotpassConfig.getEnjoyUrl();
        // Both the icon URL and the link URL must be non-empty; a missing link means no icon is
        // loaded.
        if (StringUtils.isEmpty(imageUrl) || StringUtils.isEmpty(enjoyUrl)) {
            return;
        }

        floatingImageView.loadImage(linkHandler, imageUrl, enjoyUrl);

        ViewGroup.MarginLayoutParams imgViewLayoutParams = (ViewGroup.MarginLayoutParams) floatingImageView.getLayoutParams();
        // Here both the status bar and action bar heights are subtracted. Example: screen height
        // 2000, status bar 60 and action bar 112 give 1200 - 60 - 112 = 1028.
        imgViewLayoutParams.topMargin = (int) (displayInfo.getScreenSize().y * 0.6)
                - AppUtils.getStatusBarHeight(floatingImageView.getContext())
                - AppUtils.getActionBarHeight(floatingImageView.getContext());
        floatingImageView.setLayoutParams(imgViewLayoutParams);

    }

    /**
     * Receives the new-user coupon from deliverNewUserCoupon, but only when one is held and the
     * manager is not dismissed.
     */
    public interface CouponCallback {
        void onNewUserCoupon(NewUserCoupon newUserCoupon);
    }
}
