/*
 * Fetches the user's passes from UserService and saves a non-empty pass list into a UserPassCache
 * built over the injected CacheProvider.
 */
package com.garrorix.highgarden.data.presenter;

import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.task.SubscriberTask;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.Preconditions;
import com.garrorix.highgarden.core.di.DataEntityProcessor;
import com.garrorix.highgarden.data.api.model.profile.UserPass;
import com.garrorix.highgarden.data.api.service.UserService;
import com.garrorix.highgarden.ui.restaurant.UserPassCache;

import rx.Observable;

public class UserPassSubscriber extends SubscriberTask<UserPass> {

  UserService userService;
  CacheProvider cacheProvider;

  /**
   * Injection happens here through the processor, so userService and cacheProvider are expected to
   * be set once the constructor returns.
   */
  public UserPassSubscriber(DataEntityProcessor processor) {
    Preconditions.checkNotNull(processor);
    processor.inject(this);
  }

  @Override
  public Observable<UserPass> createObservable() {
    return userService.getUserPass();
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onSuccess(UserPass userPass) {
    // A null or empty passList leaves the cache as it was. onError does nothing either, so a
    // failure also keeps the cache unchanged.
    if (!CollectionUtils.isNullOrEmpty(userPass.passList)) {
      // A fresh UserPassCache wraps cacheProvider on each success, and nothing is kept between
      // calls.
      UserPassCache passCache = new UserPassCache(cacheProvider);
      passCache.save(userPass.passList);
    }
  }

  @Override
  public void onError(Throwable throwable) {

  }
}
