/*
 * Listens to activity lifecycle and memory callbacks and publishes application state on a relay. A
 * resume emits FOREGROUND at once. A pause schedules BACKGROUND 1000 ms later, and a resume
 * arriving within that window unsubscribes it, so moving between activities never reports
 * background. The Foreground and Background updaters write currentState and publish only when the
 * state actually changes. markInitialized pushes INITIALIZED straight onto the relay without
 * touching currentState.
 */
package com.garrorix.highgarden.core.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.lifecycle.ActivityLifecycleTracker;
import io.fabric.sdk.android.Fabric;
import rx.Observable;
import rx.Subscription;
import timber.log.Timber;

import java.util.concurrent.TimeUnit;

public class ApplicationMonitor implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

  /**
   * A PublishRelay never terminates with an error or completion, and subscribers only see states
   * emitted after they subscribe.
   */
  final com.jakewharton.rxrelay.PublishRelay<AppState> stateSubject = com.jakewharton.rxrelay.PublishRelay.create();

  private final Context context;
  private final ActivityLifecycleTracker activityLifecycleTracker;

  /**
   * Package-visible so the updater classes can read and write it; it is null until the first
   * FOREGROUND or BACKGROUND arrives.
   */
  AppState currentState;
  private Subscription foregroundSubscription;

  public ApplicationMonitor(Context context, ApiContext apiContext) {
    this.context = context;
    this.activityLifecycleTracker = new ActivityLifecycleTracker(apiContext);
  }

  public void markInitialized() {
    // Skips the change check, so each call emits INITIALIZED even if it is repeated.
    stateSubject.call(AppState.INITIALIZED);
  }

  public Observable<AppState> stateObservable() {
    return stateSubject.asObservable();
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {
    trackEvent(getActivityName(activity), "onActivityCreated");
    activityLifecycleTracker.onActivityCreated(activity);
  }

  @Override
  public void onActivityStarted(Activity activity) {
    trackEvent(getActivityName(activity), "onActivityStarted");
  }

  @Override
  public void onActivityResumed(Activity activity) {
    trackEvent(getActivityName(activity), "onActivityResumed");

    com.umeng.analytics.MobclickAgent.onResume(activity);
    // Cancels a still-pending delayed BACKGROUND from onActivityPaused. For example, A pauses and
    // B resumes 300 ms later, so BACKGROUND is never published.
    if (foregroundSubscription != null && !foregroundSubscription.isUnsubscribed()) {
      foregroundSubscription.unsubscribe();
      foregroundSubscription = null;
    }
    // Observable.just emits synchronously here, so FOREGROUND is applied before this method
    // returns.
    foregroundSubscription = Observable.just(AppState.FOREGROUND)
        .subscribe(ForegroundStateUpdater.create(this),
            ForegroundErrorHandler.getInstance());
    activityLifecycleTracker.onActivityResumed(activity);
  }

  @Override
  public void onActivityPaused(Activity activity) {
    trackEvent(getActivityName(activity), "onActivityPaused");

    com.umeng.analytics.MobclickAgent.onPause(activity);
    // The 1000 ms delay is the window in which a following resume can still cancel this emission.
    foregroundSubscription = Observable.just(AppState.BACKGROUND)
        .delay(1000L, TimeUnit.MILLISECONDS)
        .subscribe(BackgroundStateUpdater.create(this),
            BackgroundErrorHandler.getInstance());
  }

  @Override
  public void onActivityStopped(Activity activity) {
    trackEvent(getActivityName(activity), "onActivityStopped");
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    trackEvent(getActivityName(activity), "onActivitySaveInstanceState");
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    trackEvent(getActivityName(activity), "onActivityDestroyed");
  }

  @Override
  public void onTrimMemory(int level) {
    // Crashlytics is only called once Fabric has been set up, which UserInfoReporter does
    // asynchronously.
    if (Fabric.isInitialized()) {
      Crashlytics.log(Log.INFO, "ApplicationMonitor", "onTrimMemory: " + level);
    }
    // Each trim level is passed on to Glide so its caches shrink with system memory pressure.
    com.bumptech.glide.Glide.get(context).trimMemory(level);
    Timber.i("onTrimMemory: %d", level);
  }

  @Override
  public void onConfigurationChanged(Configuration configuration) {
    // do nothing
  }

  @Override
  public void onLowMemory() {
    Timber.tag("ApplicationMonitor").d("onLowMemory");
  }

  private String getActivityName(Activity activity) {
    // A null activity is reported as "N/A" instead of throwing.
    return activity != null ? activity.getClass().getSimpleName() : "N/A";
  }

  private void trackEvent(String activity, String event) {
    // do nothing
  }

  public enum AppState {
    FOREGROUND,
    BACKGROUND,
    INITIALIZED
  }

}
