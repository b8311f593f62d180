package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.data.presenter.AdLauncherSubscriber;
import com.garrorix.highgarden.data.presenter.AddressSyncTask;
import com.garrorix.highgarden.data.presenter.CounterTask;
import com.garrorix.highgarden.data.presenter.DailyMessageSubscriber;
import com.garrorix.highgarden.data.presenter.FavDealTask;
import com.garrorix.highgarden.data.presenter.NewUserCouponTask;
import com.garrorix.highgarden.data.presenter.NotificationUnreadCountSubscriber;
import com.garrorix.highgarden.data.presenter.ReportDeviceTask;
import com.garrorix.highgarden.data.presenter.ServicePhoneTask;
import com.garrorix.highgarden.data.presenter.SnsSyncTask;
import com.garrorix.highgarden.data.presenter.UserInfoSyncTask;
import com.garrorix.highgarden.data.presenter.UserPassSubscriber;

/**
 * Some inject methods return their argument, so a call can be chained; the void ones return
 * nothing, so the caller keeps using the object it passed.
 */
public interface DataEntityProcessor {
  FavDealTask inject(FavDealTask presenter);

  /**
   * inject is overloaded by argument type, and the static type at the call site picks the
   * overload.
   */
  void inject(NewUserCouponTask presenter);

  void inject(DailyMessageSubscriber presenter);

  void inject(ServicePhoneTask presenter);

  void inject(UserPassSubscriber presenter);

  AddressSyncTask inject(AddressSyncTask presenter);

  SnsSyncTask inject(SnsSyncTask presenter);

  UserInfoSyncTask inject(UserInfoSyncTask presenter);

  ReportDeviceTask inject(ReportDeviceTask presenter);

  NotificationUnreadCountSubscriber inject(NotificationUnreadCountSubscriber presenter);

  CounterTask inject(CounterTask presenter);

  AdLauncherSubscriber inject(AdLauncherSubscriber presenter);
}
