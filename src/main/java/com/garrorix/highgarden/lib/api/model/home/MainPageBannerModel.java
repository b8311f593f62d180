/*
 * Wraps the banner data found under the JSON data key, with id and style kept by StyledModel. It
 * implements Iterable so callers can loop over the banners directly.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.MainPageBanner;
import com.garrorix.highgarden.lib.api.model.MainPageBannerData;

import java.util.Iterator;

public class MainPageBannerModel extends StyledModel implements Iterable<MainPageBanner> {

    @SerializedName(value = "data")
    public final MainPageBannerData bannerData;


    public MainPageBannerModel(long id, Style style, MainPageBannerData bannerData) {
        super(id, style);
        this.bannerData = bannerData;
    }

    /**
     * Returns the iterator of bannerData.banners, so a loop walks that list itself rather than a
     * copy.
     */
    @Override
  public Iterator<MainPageBanner> iterator() {
    return bannerData.banners.iterator();
  }
}
