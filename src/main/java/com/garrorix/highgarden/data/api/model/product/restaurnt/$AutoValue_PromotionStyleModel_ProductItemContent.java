/*
 * Immutable promotion entry with an icon, an optional title, a link and optional link text, named
 * "icon", "title", "enjoy_url" and "enjoy_url_text" in JSON. The constructor requires icon and
 * enjoyUrl. title and enjoyUrlText may be null, so equals and hashCode compare those two
 * null-safely and use the required ones directly.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_PromotionStyleModel_ProductItemContent extends PromotionStyleModel.ProductItemContent {
    private final String icon;
    private final String title;
    private final String enjoyUrl;
    private final String enjoyUrlText;

    $AutoValue_PromotionStyleModel_ProductItemContent(
        String icon,
        String title,
        String enjoyUrl,
        String enjoyUrlText) {
        // The checks run as the fields are assigned, so a null icon is reported even when enjoyUrl
        // is null too.
        if (icon == null) {
            throw new NullPointerException("Null icon");
        }
        this.icon = icon;
        this.title = title;
        if (enjoyUrl == null) {
            throw new NullPointerException("Null enjoyUrl");
        }
        this.enjoyUrl = enjoyUrl;
        this.enjoyUrlText = enjoyUrlText;
    }

    @SerializedName(value = "icon")
    @Override
    public String icon() {
        return icon;
    }

    @SerializedName(value = "title")
    @Override
    public String title() {
        return title;
    }

    @SerializedName(value = "enjoy_url")
    @Override
    public String enjoyUrl() {
        return enjoyUrl;
    }

    @SerializedName(value = "enjoy_url_text")
    @Override
    public String enjoyUrlText() {
        return enjoyUrlText;
    }

    @Override
    public String toString() {
        return "ProductItemContent{"
            + "icon=" + icon + ", "
            + "title=" + title + ", "
            + "enjoyUrl=" + enjoyUrl + ", "
            + "enjoyUrlText=" + enjoyUrlText
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PromotionStyleModel.ProductItemContent) {
            PromotionStyleModel.ProductItemContent that = (PromotionStyleModel.ProductItemContent) o;
            return (this.icon.equals(that.icon()))
                && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
                && (this.enjoyUrl.equals(that.enjoyUrl()))
                && ((this.enjoyUrlText == null) ? (that.enjoyUrlText() == null) : this.enjoyUrlText.equals(that.enjoyUrlText()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.icon.hashCode();
        h *= 1000003;
        // A null title contributes 0, so an entry with a null title and one whose title hashes to
        // 0 get the same hash but still differ under equals.
        h ^= (this.title == null) ? 0 : this.title.hashCode();
        h *= 1000003;
        h ^= this.enjoyUrl.hashCode();
        h *= 1000003;
        h ^= (this.enjoyUrlText == null) ? 0 : this.enjoyUrlText.hashCode();
        return h;
    }

}
