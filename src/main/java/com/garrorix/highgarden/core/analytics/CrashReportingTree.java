/*
 * A Timber tree that sends INFO-and-above messages to Crashlytics and records throwables only at
 * ERROR. While Fabric is not yet initialized, it drops everything.
 */
package com.garrorix.highgarden.core.analytics;

import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.garrorix.android.common.util.StringUtils;
import io.fabric.sdk.android.Fabric;
import timber.log.Timber;

public class CrashReportingTree extends Timber.Tree {

  @Override
  protected void log(int priority, String tag, String message, Throwable t) {
    // Verbose and debug output never reaches the crash log.
    if (priority == Log.VERBOSE || priority == Log.DEBUG) {
      return;
    }

    logMessage(message);
    // For WARN, INFO and ASSERT only the message is kept; a throwable passed at those levels is
    // not recorded.
    if (priority == Log.ERROR) {
      logThrowable(t);
    }
  }

  private void logMessage(String message) {
    if (!Fabric.isInitialized()) {
      return;
    }

    if (!StringUtils.isEmpty(message)) {
      Crashlytics.log(message);
    }
  }

  private void logThrowable(Throwable throwable) {
    if (!Fabric.isInitialized()) {
      return;
    }

    if (throwable != null) {
      Crashlytics.logException(throwable);
    }
  }


}
