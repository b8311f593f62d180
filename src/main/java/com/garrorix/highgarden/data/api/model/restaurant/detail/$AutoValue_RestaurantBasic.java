/*
 * Holds the basic details of one restaurant as an immutable value: ids, coordinates, names, lists
 * of times, codes, phones and images, share text, shelf tag and purchase info. Each accessor
 * carries a @SerializedName giving its JSON key, which for several properties differs from the
 * Java name, such as latitude from "lat" and cityId from "city"; newUserTip has none. Instances
 * come from the constructor or from the nested Builder, whose build() checks the required
 * properties before handing every value to AutoValue_RestaurantBasic. equals and hashCode cover
 * all 22 properties in declaration order, so the two stay consistent with each other.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.product.ProductImage;
import com.garrorix.highgarden.data.api.model.product.restaurnt.PurchasableInfo;

import java.util.List;

abstract class $AutoValue_RestaurantBasic extends RestaurantBasic {

    private final long id;
    private final double latitude;
    private final double longitude;
    private final int merchant;
    /**
     * The only reference field that may never be null: the constructor rejects null, and equals
     * and hashCode call methods on it without a null check.
     */
    private final String name;
    private final int areaId;
    private final String area;
    private final int categoryId;
    private final long cityId;
    /**
     * Stored as the reference passed in, with no copy made here, so if the caller's list is
     * changed later the accessor, equals and hashCode all see the change.
     */
    private final List<String> businessTime;
    private final ShareMessage shareMessage;
    private final String category;
    private final String address;
    private final String desc;
    private final List<String> passCode;
    private final List<String> phoneNumbers;
    private final List<ProductImage> productImages;
    private final String average;
    private final String newRestaurantTag;
    private final String newRestaurantDate;
    private final PurchasableInfo purchasableInfo;
    private final NewUserTipStyleModel newUserTip;

    /**
     * Takes every property in declaration order. Primitives need no check and name is the only
     * argument tested, so a null for any other reference is simply stored.
     */
    $AutoValue_RestaurantBasic(
            long id,
            double latitude,
            double longitude,
            int merchant,
            String name,
            int areaId,
            String area,
            int categoryId,
            long cityId,
            List<String> businessTime,
            ShareMessage shareMessage,
            String category,
            String address,
            String desc,
            List<String> passCode,
            List<String> phoneNumbers,
            List<ProductImage> productImages,
            String average,
            String newRestaurantTag,
            String newRestaurantDate,
            PurchasableInfo purchasableInfo,
            NewUserTipStyleModel newUserTip) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.merchant = merchant;
        // Fails at construction with a NullPointerException rather than keeping a null that
        // equals, hashCode and toString callers would trip over later.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.areaId = areaId;
        this.area = area;
        this.categoryId = categoryId;
        this.cityId = cityId;
        this.businessTime = businessTime;
        this.shareMessage = shareMessage;
        this.category = category;
        this.address = address;
        this.desc = desc;
        this.passCode = passCode;
        this.phoneNumbers = phoneNumbers;
        this.productImages = productImages;
        this.average = average;
        this.newRestaurantTag = newRestaurantTag;
        this.newRestaurantDate = newRestaurantDate;
        this.purchasableInfo = purchasableInfo;
        this.newUserTip = newUserTip;
    }

    @SerializedName("id")
    @Override
    public long id() {
        return id;
    }

    /**
     * JSON key "lat" maps to latitude, and "lng" below maps to longitude; both are read as
     * doubles.
     */
    @SerializedName("lat")
    @Override
    public double latitude() {
        return latitude;
    }

    @SerializedName("lng")
    @Override
    public double longitude() {
        return longitude;
    }

    @SerializedName("merchant")
    @Override
    public int merchant() {
        return merchant;
    }

    @SerializedName("name")
    @Override
    public String name() {
        return name;
    }

    @SerializedName("area_id")
    @Override
    public int areaId() {
        return areaId;
    }

    @SerializedName("area_name")
    @Override
    public String area() {
        return area;
    }

    @SerializedName("category_id")
    @Override
    public int categoryId() {
        return categoryId;
    }

    /**
     * Key "city" supplies cityId, which is a long while areaId and categoryId are ints.
     */
    @SerializedName("city")
    @Override
    public long cityId() {
        return cityId;
    }

    @SerializedName("business_time")
    @Override
    public List<String> businessTime() {
        return businessTime;
    }

    @SerializedName("share")
    @Override
    public ShareMessage shareMessage() {
        return shareMessage;
    }

    @SerializedName("category_name")
    @Override
    public String category() {
        return category;
    }

    @SerializedName("address")
    @Override
    public String address() {
        return address;
    }

    @SerializedName("desc")
    @Override
    public String desc() {
        return desc;
    }

    @SerializedName("pass_code")
    @Override
    public List<String> passCode() {
        return passCode;
    }

    @SerializedName("phone_numbers")
    @Override
    public List<String> phoneNumbers() {
        return phoneNumbers;
    }

    @SerializedName("product_image")
    @Override
    public List<ProductImage> productImages() {
        return productImages;
    }

    /**
     * average is a String read from key "average_spend", so no numeric parsing happens here.
     */
    @SerializedName("average_spend")
    @Override public String average() {
        return average;
    }

    /**
     * The two shelf keys, "shelf_tag" and "shelf_date", feed newRestaurantTag and
     * newRestaurantDate; the date stays a String.
     */
    @SerializedName("shelf_tag")
    @Override
    public String newRestaurantTag() {
        return newRestaurantTag;
    }

    @SerializedName("shelf_date")
    @Override
    public String newRestaurantDate() {
        return newRestaurantDate;
    }

    @SerializedName("purchase_info")
    @Override
    public PurchasableInfo purchasableInfo() {
        return purchasableInfo;
    }

    @Override
    public NewUserTipStyleModel newUserTip() {
        return newUserTip;
    }

    /**
     * Lists all properties in declaration order; null references print as "null" through string
     * concatenation, and lists print through their own toString.
     */
    @Override
    public String toString() {
        return "RestaurantBasic{"
                + "id=" + id + ", "
                + "latitude=" + latitude + ", "
                + "longitude=" + longitude + ", "
                + "merchant=" + merchant + ", "
                + "name=" + name + ", "
                + "areaId=" + areaId + ", "
                + "area=" + area + ", "
                + "categoryId=" + categoryId + ", "
                + "cityId=" + cityId + ", "
                + "businessTime=" + businessTime + ", "
                + "shareMessage=" + shareMessage + ", "
                + "category=" + category + ", "
                + "address=" + address + ", "
                + "desc=" + desc + ", "
                + "passCode=" + passCode + ", "
                + "phoneNumbers=" + phoneNumbers + ", "
                + "productImages=" + productImages + ", "
                + "average=" + average + ", "
                + "newRestaurantTag=" + newRestaurantTag + ", "
                + "newRestaurantDate=" + newRestaurantDate + ", "
                + "purchasableInfo=" + purchasableInfo + ", "
                + "newUserTip=" + newUserTip
                + "}";
    }

    /**
     * Accepts any RestaurantBasic, not only this class, and reads the other side through its
     * accessors. Primitives use ==, name uses equals directly because it cannot be null, and every
     * other reference treats two nulls as equal and null against non-null as unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RestaurantBasic) {
            RestaurantBasic that = (RestaurantBasic) o;
            // Doubles are compared by bit pattern, so a NaN coordinate equals itself and 0.0
            // differs from -0.0; this matches the bit-based hash below, which == would not.
            return (this.id == that.id())
                    && (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude()))
                    && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude()))
                    && (this.merchant == that.merchant())
                    && (this.name.equals(that.name()))
                    && (this.areaId == that.areaId())
                    && ((this.area == null) ? (that.area() == null) : this.area.equals(that.area()))
                    && (this.categoryId == that.categoryId())
                    && (this.cityId == that.cityId())
                    && ((this.businessTime == null) ? (that.businessTime() == null) : this.businessTime.equals(that.businessTime()))
                    && ((this.shareMessage == null) ? (that.shareMessage() == null) : this.shareMessage.equals(that.shareMessage()))
                    && ((this.category == null) ? (that.category() == null) : this.category.equals(that.category()))
                    && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
                    && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
                    && ((this.passCode == null) ? (that.passCode() == null) : this.passCode.equals(that.passCode()))
                    && ((this.phoneNumbers == null) ? (that.phoneNumbers() == null) : this.phoneNumbers.equals(that.phoneNumbers()))
                    && ((this.productImages == null) ? (that.productImages() == null) : this.productImages.equals(that.productImages()))
                    && ((this.average == null) ? (that.average() == null) : this.average.equals(that.average()))
                    && ((this.newRestaurantTag == null) ? (that.newRestaurantTag() == null) : this.newRestaurantTag.equals(that.newRestaurantTag()))
                    && ((this.newRestaurantDate == null) ? (that.newRestaurantDate() == null) : this.newRestaurantDate.equals(that.newRestaurantDate()))
                    && ((this.purchasableInfo == null) ? (that.purchasableInfo() == null) : this.purchasableInfo.equals(that.purchasableInfo()))
                    && ((this.newUserTip == null) ? (that.newUserTip() == null) : this.newUserTip.equals(that.newUserTip()));
        }
        // Anything that is not a RestaurantBasic, null included, ends here.
        return false;
    }

    /**
     * Folds the properties in the same order as equals: multiply by 1000003, then XOR in that
     * property's hash. Order therefore matters, overflow just wraps, and a null reference
     * contributes 0.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A long is folded to an int by XORing its high and low halves. For id = 1 that gives 0 ^
        // 1 = 1, so h goes from 1 * 1000003 = 1000003 to 1000003 ^ 1 = 1000002.
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        // Each double goes through doubleToLongBits and then the same high/low fold, so values
        // that equals treats as equal hash the same.
        h ^= (int) ((Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude));
        h *= 1000003;
        h ^= (int) ((Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude));
        h *= 1000003;
        h ^= merchant;
        h *= 1000003;
        // No null check is needed here because the constructor guarantees name is non-null.
        h ^= name.hashCode();
        h *= 1000003;
        h ^= areaId;
        h *= 1000003;
        h ^= (area == null) ? 0 : area.hashCode();
        h *= 1000003;
        h ^= categoryId;
        h *= 1000003;
        h ^= (int) ((cityId >>> 32) ^ cityId);
        h *= 1000003;
        h ^= (businessTime == null) ? 0 : businessTime.hashCode();
        h *= 1000003;
        h ^= (shareMessage == null) ? 0 : shareMessage.hashCode();
        h *= 1000003;
        h ^= (category == null) ? 0 : category.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        h *= 1000003;
        h ^= (desc == null) ? 0 : desc.hashCode();
        h *= 1000003;
        h ^= (passCode == null) ? 0 : passCode.hashCode();
        h *= 1000003;
        h ^= (phoneNumbers == null) ? 0 : phoneNumbers.hashCode();
        h *= 1000003;
        h ^= (productImages == null) ? 0 : productImages.hashCode();
        h *= 1000003;
        h ^= (average == null) ? 0 : average.hashCode();
        h *= 1000003;
        h ^= (newRestaurantTag == null) ? 0 : newRestaurantTag.hashCode();
        h *= 1000003;
        h ^= (newRestaurantDate == null) ? 0 : newRestaurantDate.hashCode();
        h *= 1000003;
        h ^= (purchasableInfo == null) ? 0 : purchasableInfo.hashCode();
        h *= 1000003;
        h ^= (newUserTip == null) ? 0 : newUserTip.hashCode();
        return h;
    }

    /**
     * Keeps each property in a wrapper type or a reference so that null means "not yet set";
     * build() uses this to report which required properties were never given.
     */
    static final class Builder extends RestaurantBasic.Builder {
        private Long id;
        private Double latitude;
        private Double longitude;
        private Integer merchant;
        private String name;
        private Integer areaId;
        private String area;
        private Integer categoryId;
        private Long cityId;
        private List<String> businessTime;
        private ShareMessage shareMessage;
        private String category;
        private String address;
        private String desc;
        private List<String> passCode;
        private List<String> phoneNumbers;
        private List<ProductImage> productImages;
        private String average;
        private String newRestaurantTag;
        private String newRestaurantDate;
        private PurchasableInfo purchasableInfo;
        private NewUserTipStyleModel newUserTip;

        Builder() {
        }

        /**
         * Starts from an existing value so one property can be changed and a new instance built.
         * Primitives are boxed, and references, lists included, are taken as the source's
         * accessors return them.
         */
        Builder(RestaurantBasic source) {
            this.id = source.id();
            this.latitude = source.latitude();
            this.longitude = source.longitude();
            this.merchant = source.merchant();
            this.name = source.name();
            this.areaId = source.areaId();
            this.area = source.area();
            this.categoryId = source.categoryId();
            this.cityId = source.cityId();
            this.businessTime = source.businessTime();
            this.shareMessage = source.shareMessage();
            this.category = source.category();
            this.address = source.address();
            this.desc = source.desc();
            this.passCode = source.passCode();
            this.phoneNumbers = source.phoneNumbers();
            this.productImages = source.productImages();
            this.average = source.average();
            this.newRestaurantTag = source.newRestaurantTag();
            this.newRestaurantDate = source.newRestaurantDate();
            this.purchasableInfo = source.purchasableInfo();
            this.newUserTip = source.newUserTip();
        }

        @Override
        public RestaurantBasic.Builder id(long id) {
            this.id = id;
            return this;
        }

        @Override
        public RestaurantBasic.Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        @Override
        public RestaurantBasic.Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        @Override
        public RestaurantBasic.Builder merchant(int merchant) {
            this.merchant = merchant;
            return this;
        }

        /**
         * A null name is accepted here and only rejected when build() runs.
         */
        @Override
        public RestaurantBasic.Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public RestaurantBasic.Builder areaId(int areaId) {
            this.areaId = areaId;
            return this;
        }

        @Override
        public RestaurantBasic.Builder area(String area) {
            this.area = area;
            return this;
        }

        @Override
        public RestaurantBasic.Builder categoryId(int categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        @Override
        public RestaurantBasic.Builder cityId(long cityId) {
            this.cityId = cityId;
            return this;
        }

        @Override
        public RestaurantBasic.Builder businessTime(List<String> businessTime) {
            this.businessTime = businessTime;
            return this;
        }

        @Override
        public RestaurantBasic.Builder shareMessage(ShareMessage shareMessage) {
            this.shareMessage = shareMessage;
            return this;
        }

        @Override
        public RestaurantBasic.Builder category(String category) {
            this.category = category;
            return this;
        }

        @Override
        public RestaurantBasic.Builder address(String address) {
            this.address = address;
            return this;
        }

        @Override
        public RestaurantBasic.Builder desc(String desc) {
            this.desc = desc;
            return this;
        }

        @Override
        public RestaurantBasic.Builder passCode(List<String> passCode) {
            this.passCode = passCode;
            return this;
        }

        @Override
        public RestaurantBasic.Builder phoneNumbers(List<String> phoneNumbers) {
            this.phoneNumbers = phoneNumbers;
            return this;
        }

        @Override
        public RestaurantBasic.Builder productImages(List<ProductImage> productImages) {
            this.productImages = productImages;
            return this;
        }

        @Override public RestaurantBasic.Builder average(String average) {
            this.average = average;
            return this;
        }

        @Override
        public RestaurantBasic.Builder newRestaurantTag(String newRestaurantTag) {
            this.newRestaurantTag = newRestaurantTag;
            return this;
        }

        @Override
        public RestaurantBasic.Builder newRestaurantDate(String newRestaurantDate) {
            this.newRestaurantDate = newRestaurantDate;
            return this;
        }

        @Override
        public RestaurantBasic.Builder purchasableInfo(PurchasableInfo purchasableInfo) {
            this.purchasableInfo = purchasableInfo;
            return this;
        }

        @Override
        public RestaurantBasic.Builder newUserTip(NewUserTipStyleModel newUserTip) {
            this.newUserTip = newUserTip;
            return this;
        }

        /**
         * Eight properties are required: id, latitude, longitude, merchant, name, areaId,
         * categoryId and cityId. Every other property may stay null.
         */
        @Override
        public RestaurantBasic build() {
            // Collects the names of unset required properties, each with a leading space; with id
            // and name unset the message becomes "Missing required properties: id name".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.latitude == null) {
                missing += " latitude";
            }
            if (this.longitude == null) {
                missing += " longitude";
            }
            if (this.merchant == null) {
                missing += " merchant";
            }
            if (this.name == null) {
                missing += " name";
            }
            if (this.areaId == null) {
                missing += " areaId";
            }
            if (this.categoryId == null) {
                missing += " categoryId";
            }
            if (this.cityId == null) {
                missing += " cityId";
            }
            // The check must come before construction: passing a null Long, Double or Integer to
            // the primitive constructor parameters would unbox it and throw a NullPointerException
            // that names no property.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The builder keeps its state after this call, so build() can be called again after
            // further setters to get a second instance.
            return new AutoValue_RestaurantBasic(
                    this.id,
                    this.latitude,
                    this.longitude,
                    this.merchant,
                    this.name,
                    this.areaId,
                    this.area,
                    this.categoryId,
                    this.cityId,
                    this.businessTime,
                    this.shareMessage,
                    this.category,
                    this.address,
                    this.desc,
                    this.passCode,
                    this.phoneNumbers,
                    this.productImages,
                    this.average,
                    this.newRestaurantTag,
                    this.newRestaurantDate,
                    this.purchasableInfo,
                    this.newUserTip);
        }
    }

}
