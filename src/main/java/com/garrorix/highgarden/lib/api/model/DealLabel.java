/*
 * Describes one deal label: its id, display name, a hot weight used for ordering and a product
 * count. Gson fills it, and it passes between components as a Parcelable. compareTo sorts the
 * default label first and the rest by falling hot weight. equals and hashCode use labelId alone,
 * so two labels with the same id match in hash-based collections whatever their names or weights.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * label information of an deal.
 */
public class DealLabel implements Parcelable, Comparable<DealLabel> {

    public static final Parcelable.Creator<DealLabel> CREATOR = new Creator<DealLabel>() {
        public DealLabel createFromParcel(Parcel source) {
            return new DealLabel(source);
        }

        public DealLabel[] newArray(int size) {
            return new DealLabel[size];
        }
    };

    /**
     * Id of the default label; compareTo always places a label with this id ahead of any label
     * with another id.
     */
    public static final int DEFAULT_LABEL_ID = 0;
    /**
     * label id.
     */
    @SerializedName("label_id")
    private int labelId;

    /**
     * label name.
     */
    @SerializedName("content")
    private String labelName;
    /**
     * 排序权重
     */
    @SerializedName("hot_weight")
    private int hotWeight;
    /**
     * 商品数量
     */
    @SerializedName("product_count")
    private int productCount;

    public DealLabel() {
    }

    /**
     * Reads the four fields in the order writeToParcel writes them: id, name, weight, count.
     */
    public DealLabel(Parcel parcel) {
        labelId = parcel.readInt();
        labelName = parcel.readString();
        hotWeight= parcel.readInt();
        productCount = parcel.readInt();
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public int getHotWeight() {
        return hotWeight;
    }

    public void setHotWeight(int hotWeight) {
        this.hotWeight = hotWeight;
    }

    @Override
    public String toString() {
        // Shows only id and name, separated by a tab, e.g. "label id: 4" then a tab and "label
        // name: x"; weight and count are left out.
        StringBuilder sb = new StringBuilder();
        sb.append("label id: ").append(labelId);
        sb.append("\tlabel name: ").append(labelName);
        return sb.toString();
    }

    @Override
    public int compareTo(DealLabel otherLabel) {
        // A null argument sorts after this label, so this label comes first.
        if (otherLabel == null) {
            return -1;
        }
        boolean isDefault = labelId == DEFAULT_LABEL_ID;
        // When exactly one of the two is the default label, that one wins whatever the weights; if
        // both or neither are default, the weights decide.
        if (isDefault != (otherLabel.getLabelId() == DEFAULT_LABEL_ID)) {
            return isDefault ? -1 : 1;
        }

        int otherHotWeight = otherLabel.getHotWeight();

        // Higher weight sorts earlier. Example: weights 9 against 3 return -1, so the weight-9
        // label comes first; equal weights return 0.
        if (hotWeight > otherHotWeight) {
            return -1;
        } else if (hotWeight < otherHotWeight) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DealLabel)) {
            return false;
        }

        DealLabel that = (DealLabel) o;

        // Identity is the label id only; name, weight and count are ignored.
        return labelId == that.labelId;

    }

    @Override
    public int hashCode() {
        // Returns the id itself, so labels that are equal by id always share a hash.
        return labelId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(labelId);
        parcel.writeString(labelName);
        parcel.writeInt(hotWeight);
        parcel.writeInt(productCount);
    }
}
