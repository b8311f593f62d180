package com.garrorix.highgarden.data.presenter;

import com.garrorix.android.util.CollectionUtils;

import java.util.List;

/**
 * Runs on each list emitted by AdLauncherSubscriber's request and works on that subscriber's
 * adCache, which must already be injected when the list arrives.
 */
final class AdLauncherAction implements rx.functions.Action1 {
  private final AdLauncherSubscriber subscriber;

  private AdLauncherAction(AdLauncherSubscriber owner) {
    this.subscriber = owner;
  }

  public static rx.functions.Action1 create(AdLauncherSubscriber owner) {
    return new AdLauncherAction(owner);
  }

  // caches the fetched launchers, or clears the cache when there are none
  @Override public void call(Object o) {
    // The raw Object is cast to List, so any other value fails with ClassCastException.
    List adLauncherList = (List) o;
    if (CollectionUtils.isNullOrEmpty(adLauncherList)) {
      subscriber.adCache.clearCache();
    } else {
      subscriber.adCache.saveLaunchers(adLauncherList);
    }
  }
}
