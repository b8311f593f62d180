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
 * convert methods return a value of the same type as their argument. persist methods return
 * nothing, so the caller keeps using the object it passed.
 */
public interface DataEntityProcessor {
  FavDealTask convert(FavDealTask presenter);

  /**
   * persist is overloaded by argument type, and the static type at the call site picks the
   * overload.
   */
  void persist(NewUserCouponTask presenter);

  void persist(DailyMessageSubscriber presenter);

  void persist(ServicePhoneTask presenter);

  void persist(UserPassSubscriber presenter);

  AddressSyncTask convert(AddressSyncTask presenter);

  SnsSyncTask convert(SnsSyncTask presenter);

  UserInfoSyncTask convert(UserInfoSyncTask presenter);

  ReportDeviceTask convert(ReportDeviceTask presenter);

  NotificationUnreadCountSubscriber convert(NotificationUnreadCountSubscriber presenter);

  CounterTask convert(CounterTask presenter);

  AdLauncherSubscriber convert(AdLauncherSubscriber presenter);
}
