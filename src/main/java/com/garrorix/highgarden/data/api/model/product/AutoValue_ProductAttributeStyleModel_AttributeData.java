/*
 * Lets AttributeData, two lists of ProductAttribute, travel through an Android Parcel:
 * writeToParcel writes menuAttributes then attributes, and createFromParcel reads them back in
 * that same order.
 */
package com.garrorix.highgarden.data.api.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ProductAttributeStyleModel_AttributeData extends $AutoValue_ProductAttributeStyleModel_AttributeData {

    public static final Parcelable.Creator<AutoValue_ProductAttributeStyleModel_AttributeData> CREATOR
            = new Parcelable.Creator<AutoValue_ProductAttributeStyleModel_AttributeData>() {
        @Override
        public AutoValue_ProductAttributeStyleModel_AttributeData createFromParcel(Parcel in) {
            // Each list is read as an ArrayList using ProductAttribute's class loader so its
            // elements can be recreated; the argument order must match writeToParcel.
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

    AutoValue_ProductAttributeStyleModel_AttributeData(
            List<ProductAttribute> menuAttributes,
            List<ProductAttribute> attributes) {
        super(menuAttributes, attributes);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(menuAttributes());
        dest.writeList(attributes());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
