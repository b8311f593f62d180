/*
 * Success handler for the asynchronous tracking in EnjoyLinkTracker; takes the rewritten Uri from
 * PropertyQueryRewriter and passes its string form to trackUrl.
 */
package com.garrorix.highgarden.core.enjoylink;

import android.net.Uri;

import rx.functions.Action1;

final class TrackUrlAction implements Action1 {

  private final EnjoyLinkTracker tracker;

  private TrackUrlAction(EnjoyLinkTracker tracker) {
    this.tracker = tracker;
  }

  public static Action1 create(EnjoyLinkTracker tracker) {
    return new TrackUrlAction(tracker);
  }

  @Override
  public void call(Object o) {
    tracker.trackUrl(((Uri) o).toString());
  }
}
