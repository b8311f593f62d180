package com.garrorix.highgarden.lib.api.model;

import com.google.a.a.c_2;

public class GarrorixValuableDealFeed extends GarrorixDealFeed {
  @c_2(a = "extension")
  Extension extension;

  public void setExtension(Extension extension) {
    this.extension = extension;
  }

  /**
   * Returns 0 both when extension is absent and when the count is 0, so the two cases look the
   * same to callers.
   */
  public int getFeedTotalCount() {
    return extension == null ? 0 : extension.getFeedTotalCount();
  }

  class Extension {
    @c_2(a = "feed_total_count")
    int feedTotalCount;

    public int getFeedTotalCount() {
      return feedTotalCount;
    }

    public void setFeedTotalCount(int feedTotalCount) {
      this.feedTotalCount = feedTotalCount;
    }
  }
}
