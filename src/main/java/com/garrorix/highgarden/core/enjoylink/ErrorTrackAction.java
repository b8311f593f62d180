/*
 * Error handler for the asynchronous tracking in EnjoyLinkTracker; logs the failure together with
 * the url that could not be tracked.
 */
package com.garrorix.highgarden.core.enjoylink;

import rx.functions.Action1;

import timber.log.Timber;

final class ErrorTrackAction implements Action1 {

  private final String url;

  private ErrorTrackAction(String url) {
    this.url = url;
  }

  public static Action1 create(String url) {
    return new ErrorTrackAction(url);
  }

  @Override
  public void call(Object o) {
    Timber.e((Throwable) o, "can't track url: %s", url);
  }
}
