/*
 * Applies a BACKGROUND state delivered after the pause delay to an ApplicationMonitor, and
 * publishes it only when it differs from the monitor's current state.
 */
package com.garrorix.highgarden.core.analytics;

import rx.functions.Action1;

final class BackgroundStateUpdater implements Action1 {
  private final ApplicationMonitor monitor;

  private BackgroundStateUpdater(ApplicationMonitor monitor) {
    this.monitor = monitor;
  }

  public static Action1 create(ApplicationMonitor monitor) {
    return new BackgroundStateUpdater(monitor);
  }

  @Override
  public void call(Object t) {
    com.garrorix.highgarden.core.analytics.ApplicationMonitor.AppState state = (com.garrorix.highgarden.core.analytics.ApplicationMonitor.AppState) t;
    // Two pauses in a row with no resume in between leave currentState at BACKGROUND, so the
    // second one publishes nothing.
    if (monitor.currentState != state) {
      monitor.currentState = state;
      monitor.stateSubject.call(state);
    }
  }
}
