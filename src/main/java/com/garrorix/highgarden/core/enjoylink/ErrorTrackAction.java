package com.garrorix.highgarden.core.enjoylink;

import g.c.Action1;

import h.a.Timber;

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
    Timber.c((Throwable) o, "can't track url: %s", url);
  }
}
