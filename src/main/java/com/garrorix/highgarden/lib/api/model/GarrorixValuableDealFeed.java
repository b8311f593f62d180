/*
 * Adds a nested extension object to a deal feed and reports its feed_total_count. A missing
 * extension counts as 0.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

public class GarrorixValuableDealFeed extends GarrorixDealFeed {
  @SerializedName(value = "extension")
  Extension extension;

  public void setExtension(Extension extension) {
    this.extension = extension;
  }

  public int getFeedTotalCount() {
    return extension == null ? 0 : extension.getFeedTotalCount();
  }

  /**
   * A non-static inner class, so each instance holds a reference to its enclosing feed.
   */
  class Extension {
    @SerializedName(value = "feed_total_count")
    int feedTotalCount;

    public int getFeedTotalCount() {
      return feedTotalCount;
    }

    public void setFeedTotalCount(int feedTotalCount) {
      this.feedTotalCount = feedTotalCount;
    }
  }
}
