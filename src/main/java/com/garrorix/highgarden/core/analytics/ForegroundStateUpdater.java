/*
 * Applies a FOREGROUND state to an ApplicationMonitor and publishes it only when it differs from
 * the monitor's current state.
 */
package com.garrorix.highgarden.core.analytics;

import rx.functions.Action1;

final class ForegroundStateUpdater implements Action1 {
  private final ApplicationMonitor monitor;

  private ForegroundStateUpdater(ApplicationMonitor monitor) {
    this.monitor = monitor;
  }

  public static Action1 create(ApplicationMonitor monitor) {
    return new ForegroundStateUpdater(monitor);
  }

  @Override
  public void call(Object t) {
    ApplicationMonitor.AppState state = (ApplicationMonitor.AppState) t;
    // Resuming a second activity while the state is already FOREGROUND publishes nothing.
    if (monitor.currentState != state) {
      monitor.currentState = state;
      monitor.stateSubject.call(state);
    }
  }
}
