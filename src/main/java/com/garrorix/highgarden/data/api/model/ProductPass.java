/*
 * Pass offer shown on a product: id, name, two logos, price, link, whether the pass applies,
 * discount texts, share content and images. Gson fills it from snake_case keys, and it travels
 * between Android components as a Parcelable through CREATOR, which rebuilds it with the Parcel
 * constructor reading fields in the exact order writeToParcel wrote them. The nested Discount and
 * Share types follow the same pattern, and equality rests on id alone.
 */
package com.garrorix.highgarden.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProductPass implements Parcelable {

    @SerializedName(value = "promote_img")
    public String promoteImg;

    @SerializedName(value = "id")
    public long id;

    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "pass_logo")
    public String passLogo;

    @SerializedName(value = "pass_logo2")
    public String passLogo2;

    @SerializedName(value = "price")
    public int price;

    @SerializedName(value = "enjoy_url")
    public String enjoyUrl;

    @SerializedName(value = "is_pass_applicable")
    public boolean isPassApplicable;

    @SerializedName(value = "discount_text")
    public Discount discount;

    @SerializedName(value = "share_content")
    public Share share;

    @SerializedName(value = "succeed_img")
    public String successImg;

    /**
     * Empty constructor for building by hand or by Gson; fields start as null, 0 or false.
     */
    public ProductPass() {
    }

    /**
     * Must read the same types in the same order that writeToParcel writes them; a new field has
     * to go in at the same position on both sides, or every later value is read from the wrong
     * place.
     */
    protected ProductPass(Parcel in) {
        promoteImg = in.readString();
        id = in.readLong();
        name = in.readString();
        passLogo = in.readString();
        passLogo2 = in.readString();
        price = in.readInt();
        enjoyUrl = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        isPassApplicable = in.readByte() != 0;
        // Each nested object is read with its own class's loader, and a null written by
        // writeParcelable comes back as null.
        discount = in.readParcelable(Discount.class.getClassLoader());
        share = in.readParcelable(Share.class.getClassLoader());
        successImg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(promoteImg);
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(passLogo);
        dest.writeString(passLogo2);
        dest.writeInt(price);
        dest.writeString(enjoyUrl);
        dest.writeByte((byte) (isPassApplicable ? 1 : 0));
        dest.writeParcelable(discount, flags);
        dest.writeParcelable(share, flags);
        dest.writeString(successImg);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProductPass that = (ProductPass) o;

        // Only the id decides equality, so two passes with the same id but different prices or
        // texts are equal.
        return id == that.id;
    }

    @Override
    public int hashCode() {
        // Same XOR fold of the long id as equals relies on, so equal passes hash alike.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public static final Creator<ProductPass> CREATOR = new Creator<ProductPass>() {
        @Override
        public ProductPass createFromParcel(Parcel in) {
            return new ProductPass(in);
        }

        @Override
        public ProductPass[] newArray(int size) {
            return new ProductPass[size];
        }
    };

    /**
     * Returns the same static CREATOR instance that the field holds.
     */
    public static Creator<ProductPass> getCREATOR() {
        return CREATOR;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassLogo2() {
        return passLogo2;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getEnjoyUrl() {
        return enjoyUrl;
    }

    public void setEnjoyUrl(String enjoyUrl) {
        this.enjoyUrl = enjoyUrl;
    }

    public Discount getDiscount() {
        return discount;
    }

    public void setDiscount(Discount discount) {
        this.discount = discount;
    }

    public Share getShare() {
        return share;
    }

    public void setShare(Share share) {
        this.share = share;
    }

    /**
     * Share texts and picture for the pass, parcelled as four strings.
     */
    public static final class Share implements Parcelable {
        @SerializedName(value = "pic")
        public String sharePic;

        @SerializedName(value = "url")
        public String shareUrl;

        @SerializedName(value = "title")
        public String shareTitle;

        @SerializedName(value = "content")
        public String shareContent;

        /**
         * Reads title, content, url and pic, not the declaration order, to match writeToParcel
         * below; the two must change together.
         */
        protected Share(Parcel in) {
            shareTitle = in.readString();
            shareContent = in.readString();
            shareUrl = in.readString();
            sharePic = in.readString();
        }

        public static final Creator<Share> CREATOR = new Creator<Share>() {
            @Override
            public Share createFromParcel(Parcel in) {
                return new Share(in);
            }

            @Override
            public Share[] newArray(int size) {
                return new Share[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(shareTitle);
            dest.writeString(shareContent);
            dest.writeString(shareUrl);
            dest.writeString(sharePic);
        }
    }

    public static final class Discount implements Parcelable {
        @SerializedName(value = "discount_text_express_some")
        public String discountPassText;

        @SerializedName(value = "discount_text_express_all")
        public String exclusivePassText;

        @SerializedName(value = "discount_text_shop")
        public String shopDiscount;

        @SerializedName(value = "discount_text_whole_promote")
        public String showDialogDiscount;

        /**
         * Reads shopDiscount, exclusivePassText, discountPassText and showDialogDiscount in that
         * order, mirroring writeToParcel; the JSON keys, not this order, decide which text lands
         * in each field.
         */
        protected Discount(Parcel in) {
            shopDiscount = in.readString();
            exclusivePassText = in.readString();
            discountPassText = in.readString();
            showDialogDiscount = in.readString();
        }

        public static final Creator<Discount> CREATOR = new Creator<Discount>() {
            @Override
            public Discount createFromParcel(Parcel in) {
                return new Discount(in);
            }

            @Override
            public Discount[] newArray(int size) {
                return new Discount[size];
            }
        };

        /**
         * Public empty constructor, unlike Share, so a Discount can be created directly with all
         * texts null.
         */
        public Discount() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(shopDiscount);
            dest.writeString(exclusivePassText);
            dest.writeString(discountPassText);
            dest.writeString(showDialogDiscount);
        }
    }
}
