/*
 * Wraps a list of banners, read from the banner_list key, as a styled model whose equality and
 * hash depend on that list alone.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.EnjoyBanner;

import java.util.List;

/**
 * 轮播model
 */
public class BannerModel extends StyledModel {

    @SerializedName(value = "banner_list")
    public final List<EnjoyBanner> banners;

    public BannerModel(long id, Style style, final List<EnjoyBanner> banners) {
        super(id, style);
        this.banners = banners;
    }

    /**
     * Compares only the banners list, so id and style play no part: two models with different ids
     * but equal lists are equal. Two null lists are equal, while a null list and a non-null list
     * are not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BannerModel)) {
            return false;
        }

        BannerModel that = (BannerModel) o;

        return banners != null ? banners.equals(that.banners) : that.banners == null;

    }

    @Override
    public int hashCode() {
        // Consistent with equals, since equal lists give equal hashes and a null list hashes to 0.
        return banners != null ? banners.hashCode() : 0;
    }
}
