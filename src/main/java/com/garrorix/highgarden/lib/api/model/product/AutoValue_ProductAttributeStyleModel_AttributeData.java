/*
 * Lets AttributeData, which holds two lists of ProductAttribute, travel in an Android Parcel.
 * writeToParcel writes menuAttributes and then attributes, and CREATOR reads two lists back in
 * that order.
 */
package com.garrorix.highgarden.lib.api.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ProductAttributeStyleModel_AttributeData
        extends $AutoValue_ProductAttributeStyleModel_AttributeData {
    AutoValue_ProductAttributeStyleModel_AttributeData(
            List<ProductAttribute> menuAttributes,
            List<ProductAttribute> attributes) {
        super(menuAttributes, attributes);
    }

    public static final Parcelable.Creator<AutoValue_ProductAttributeStyleModel_AttributeData> CREATOR
            = new Parcelable.Creator<AutoValue_ProductAttributeStyleModel_AttributeData>() {
        @Override
        public AutoValue_ProductAttributeStyleModel_AttributeData createFromParcel(Parcel in) {
            // Both lists are read with ProductAttribute's class loader so the Parcel can find the
            // element class. The first read fills menuAttributes and the second fills attributes,
            // matching the write order.
            return new AutoValue_ProductAttributeStyleModel_AttributeData(
                    in.readArrayList(ProductAttribute.class.getClassLoader()),
                    in.readArrayList(ProductAttribute.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_ProductAttributeStyleModel_AttributeData[] newArray(int size) {
            return new AutoValue_ProductAttributeStyleModel_AttributeData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeList writes each element through writeValue, so every element must be of a
        // type Parcel can write.
        dest.writeList(menuAttributes());
        dest.writeList(attributes());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
