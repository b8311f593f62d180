/*
 * Represents a banner read from JSON via Gson and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle fields in the same order, with
 * redirectType carried as an int index and restored by RedirectType.valueByIndex. compareTo orders
 * by hot ascending, then bannerId descending. equals and hashCode look only at bannerId,
 * bannerType, cover and destination.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EnjoyBanner implements Parcelable, Comparable<EnjoyBanner> {

    /**
     * Mutable and not written to the parcel, so a banner rebuilt from a Parcel has parentPos 0. It
     * is also ignored by equals, hashCode and toString.
     */
    public int parentPos;

    @SerializedName("banner_id")
    private final long bannerId;

    @SerializedName("banner_type")
    private final int bannerType;

    @SerializedName("cover")
    private final String cover;

    @SerializedName("destination")
    private final String destination;

    /**
     * writeToParcel calls getIndex on this, so parceling requires it to be non-null.
     */
    @SerializedName("redirect_type")
    private final RedirectType redirectType;

    @SerializedName("position")
    private final int position;

    @SerializedName("hot")
    private final int hot;

    @SerializedName("sharable")
    private final int sharable;

    @SerializedName("share_content")
    private final String shareContent;

    @SerializedName("share_image")
    private final String shareImageUrl;

    @SerializedName("webview_title")
    private final String webViewTitle;

    @SerializedName("enjoy_url")
    private final String enjoyUrl;

    public EnjoyBanner(long bannerId, int bannerType, String cover, String destination, RedirectType redirectType, int position, int hot, int sharable, String shareContent, String shareImageUrl, String webViewTitle, String enjoyUrl) {
        this.bannerId = bannerId;
        this.bannerType = bannerType;
        this.cover = cover;
        this.destination = destination;
        this.redirectType = redirectType;
        this.position = position;
        this.hot = hot;
        this.sharable = sharable;
        this.shareContent = shareContent;
        this.shareImageUrl = shareImageUrl;
        this.webViewTitle = webViewTitle;
        this.enjoyUrl = enjoyUrl;
    }

    public long getBannerId() {
        return bannerId;
    }

    public String getCover() {
        return cover;
    }

    public String getDestination() {
        return destination;
    }

    public int getPosition() {
        return position;
    }

    public int getHot() {
        return hot;
    }

    public int getSharable() {
        return sharable;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public String getWebViewTitle() {
        return webViewTitle;
    }

    public String getEnjoyUrl() {
        return enjoyUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor. A new field
        // has to be added at the same position in both.
        dest.writeLong(bannerId);
        dest.writeInt(bannerType);
        dest.writeString(cover);
        dest.writeString(destination);
        dest.writeInt(redirectType.getIndex());
        dest.writeInt(position);
        dest.writeInt(hot);
        dest.writeInt(sharable);
        dest.writeString(shareContent);
        dest.writeString(shareImageUrl);
        dest.writeString(webViewTitle);
        dest.writeString(enjoyUrl);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. If the two drift apart, values shift into
     * the wrong fields.
     */
    public EnjoyBanner(Parcel in) {
        this.bannerId = in.readLong();
        this.bannerType = in.readInt();
        this.cover = in.readString();
        this.destination = in.readString();
        this.redirectType = RedirectType.valueByIndex(in.readInt());
        this.position = in.readInt();
        this.hot = in.readInt();
        this.sharable = in.readInt();
        this.shareContent = in.readString();
        this.shareImageUrl = in.readString();
        this.webViewTitle = in.readString();
        this.enjoyUrl = in.readString();
    }

    /**
     * Android finds this public static field by name to rebuild banners and arrays of banners from
     * a Parcel.
     */
    public static final Creator<EnjoyBanner> CREATOR = new Creator<EnjoyBanner>() {
        @Override
        public EnjoyBanner createFromParcel(Parcel source) {
            return new EnjoyBanner(source);
        }

        @Override
        public EnjoyBanner[] newArray(int size) {
            return new EnjoyBanner[size];
        }
    };

    @Override
    public int compareTo(EnjoyBanner banner) {
        if (banner == null) {
            return 1;
        } else {
            if (hot > banner.getHot()) {
                return 1;
            } else if (hot < banner.getHot()) {
                return -1;
            } else {
                if (bannerId > banner.getBannerId()) {
                    return -1;
                } else if (bannerId < banner.getBannerId()) {
                    return 1;
                } else {
                    return 0;
                }
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof EnjoyBanner) {
            EnjoyBanner compareBanner = (EnjoyBanner) o;

            return bannerId == compareBanner.bannerId &&
                    bannerType == compareBanner.bannerType &&
                    (cover != null ? cover.equals(compareBanner.cover) : compareBanner.cover == null) &&
                    (destination != null ? destination.equals(compareBanner.destination) : compareBanner.destination == null);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high and low halves, then mixes in the
        // same fields equals uses with the 31 multiplier, so equal banners produce equal hashes.
        int result = (int) (bannerId ^ (bannerId >>> 32));
        result = 31 * result + bannerType;
        result = 31 * result + (cover != null ? cover.hashCode() : 0);
        result = 31 * result + (destination != null ? destination.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Produces tab-separated "key: value" pairs named after the JSON keys. hot, redirectType
        // and parentPos are not printed.
        final StringBuilder sb = new StringBuilder();
        sb.append("banner_id: ").append(bannerId);
        sb.append("\t");
        sb.append("banner_type: ").append(bannerType);
        sb.append("\t");
        sb.append("cover: ").append(cover);
        sb.append("\t");
        sb.append("destination: ").append(destination);
        sb.append("\t");
        sb.append("position: ").append(position);
        sb.append("\t");
        sb.append("sharable: ").append(sharable);
        sb.append("\t");
        sb.append("share_content: ").append(shareContent);
        sb.append("\t");
        sb.append("share_image: ").append(shareImageUrl);
        sb.append("\t");
        sb.append("webview_title: ").append(webViewTitle);
        sb.append("\t");
        sb.append("enjoy_url: ").append(enjoyUrl);
        return sb.toString();
    }
}
