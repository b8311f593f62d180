/*
 * Turns application state changes into tracked session events. It is used as an Rx Action1 on the
 * state stream: FOREGROUND and BACKGROUND map to fixed event names, and INITIALIZED fires an init
 * event at most once per day, using a timestamp kept in SharedPreferences.
 */
package com.garrorix.highgarden.core.analytics;

import android.content.SharedPreferences;
import android.text.format.DateUtils;

import com.garrorix.android.base.storage.prefs.LongPreference;
import rx.functions.Action1;

public class AppStateEventRecorder implements Action1 {

  private final SessionTracker eventTracker;
  private final LongPreference lastInitTimeStore;

  @Override
  public void call(Object o) {
    // The cast throws ClassCastException if the subscribed stream emits anything other than an
    // AppState.
    onAppStateChanged((ApplicationMonitor.AppState) o);
  }

  public AppStateEventRecorder(SessionTracker eventTracker, SharedPreferences preferences) {
    this.eventTracker = eventTracker;
    this.lastInitTimeStore = new LongPreference(preferences, "last_time_app_init", 0L);
  }

  public void onAppStateChanged(ApplicationMonitor.AppState state) {
    switch (state) {
      case FOREGROUND:
        eventTracker.newEvent("APP_ACTIVE").track();
        break;
      case BACKGROUND:
        eventTracker.newEvent("EXIT").track();
        break;
      case INITIALIZED:
        trackDailyInit();
        break;
    }
  }

  private void trackDailyInit() {
    final long now = System.currentTimeMillis();
    // The stored default of 0 makes the first run always qualify. The comparison is strict: a last
    // init 23 hours ago gives less than DAY_IN_MILLIS and nothing is tracked.
    boolean needDailyInit = (now - lastInitTimeStore.get()) > DateUtils.DAY_IN_MILLIS;
    if (needDailyInit) {
      // The new time is saved before the event is tracked, so the next day window starts from this
      // init.
      lastInitTimeStore.set(now);
      eventTracker.newEvent("ACTION_INIT").track();
    }
  }

}
