/*
 * Loads the daily message config. It takes the device id, flat-maps it through DailyMessageMapper
 * into a request, then stores any returned config in DailyMessageManager. When that config holds a
 * new-user coupon, it also posts NewUserCouponEvent. A failed request clears the stored config.
 */
package com.garrorix.highgarden.data.presenter;

import com.garrorix.android.task.SubscriberTask;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.common.util.Preconditions;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.di.DataEntityProcessor;
import com.garrorix.highgarden.data.DailyMessageManager;
import com.garrorix.highgarden.data.api.model.DailyMessageResult;
import com.garrorix.highgarden.data.api.model.newuser.NewUserCoupon;
import com.garrorix.highgarden.data.api.service.UserService;
import com.garrorix.highgarden.util.DeviceIdObservables;

import rx.Observable;

/**
 * The fields below are package-private and filled by DailyMessageSubscriberInjector;
 * DailyMessageMapper reads userService, userSession, dailyMessageManager and cityManager from them.
 */
public class DailyMessageSubscriber extends SubscriberTask<DailyMessageResult> {

    com.squareup.otto.Bus bus;

    UserService userService;

    DeviceIdProvider deviceIdProvider;

    DailyMessageManager dailyMessageManager;

    UserSession userSession;

    CityManager cityManager;

    public DailyMessageSubscriber(DataEntityProcessor processor) {
        Preconditions.checkNotNull(processor);
        processor.inject(this);
    }

    /**
     * deviceIdProvider must be set before this is called, because the chain starts from its device id.
     */
    @Override
    public Observable<DailyMessageResult> createObservable() {
        // Only the device id comes from deviceIdProvider; the mapper reads the other inputs when
        // the id arrives.
        return DeviceIdObservables
                .createDeviceIdObservable(deviceIdProvider)
                .toObservable()
                .flatMap(DailyMessageMapper.create(this));
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(DailyMessageResult messageResult) {
        DailyMessageResult.DailyConfig config = messageResult.config();
        // A null config leaves the manager untouched and posts nothing, unlike onError, which
        // clears it.
        if (config != null) {
            dailyMessageManager.updateConfig(config);

            NewUserCoupon newUserCoupon = config.newUserCoupon();
            // The event is posted after updateConfig, so listeners find the new config already
            // stored.
            if (newUserCoupon != null) {
                bus.post(new NewUserCouponEvent(newUserCoupon));
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Clearing here drops any config saved by an earlier success.
        dailyMessageManager.clearConfig();
        timber.log.Timber.e(throwable, "daily message error");
    }

    /**
     * Posted on the Otto bus only when the config holds a non-null coupon.
     */
    public static class NewUserCouponEvent {
        private final NewUserCoupon coupon;

        NewUserCouponEvent(NewUserCoupon coupon) {
            this.coupon = coupon;
        }

        public NewUserCoupon getCoupon() {
            return coupon;
        }
    }
}
