/*
 * Bundles the products of one order with their split into delivery groups and derives the total,
 * which is the base amount plus the postage of every group. Groups come in three forms: a fixed
 * primary and secondary group, a list of extra groups, and groups keyed by integer index.
 * computePostage adds all of them together. Address and discount are set after construction and
 * travel with the object when it is parceled.
 */
package com.garrorix.highgarden.ui.order.create;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.garrorix.highgarden.data.api.model.EnjoyAddress;
import com.garrorix.highgarden.data.api.model.cart.order.CartProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 复合配送类
 */
class ProductGroupCompound implements Parcelable {
    private final List<CartProduct> products;
    private final ProductGroup primaryGroup;
    private final ProductGroup secondaryGroup;
    private final List<ProductGroup> extraGroups;
    private final SparseArray<ProductGroup> groupsByIndex;
    private boolean selected;
    private EnjoyAddress address;
    /**
     * Amount to which postage is added in getTotalCount; it is separate from count, which is only
     * stored and returned.
     */
    private int baseCount;
    private int count;
    private List<String> labels = Collections.emptyList();
    private int discount;

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either method
     * without the other corrupts every field read after the change.
     */
    protected ProductGroupCompound(Parcel in) {
        products = in.createTypedArrayList(CartProduct.CREATOR);
        primaryGroup = in.readParcelable(ProductGroup.class.getClassLoader());
        secondaryGroup = in.readParcelable(ProductGroup.class.getClassLoader());
        groupsByIndex = in.readSparseArray(ProductGroup.class.getClassLoader());
        extraGroups = new ArrayList<>();
        in.readList(extraGroups, ProductGroup.class.getClassLoader());
        selected = in.readByte() != 0;
        address = in.readParcelable(EnjoyAddress.class.getClassLoader());
        baseCount = in.readInt();
        count = in.readInt();
        discount = in.readInt();
        labels = in.createStringArrayList();
    }

    /**
     * Address and discount are not set here, so they stay null and 0 until setAddress and
     * setDiscount are called.
     */
    ProductGroupCompound(List<CartProduct> products, ProductGroup primaryGroup, ProductGroup secondaryGroup, List<ProductGroup> extraGroups, SparseArray<ProductGroup> groupsByIndex, boolean isSelected, int baseCount, int count, List<String> labels) {
        this.products = products;
        this.primaryGroup = primaryGroup;
        this.secondaryGroup = secondaryGroup;
        this.extraGroups = extraGroups;
        this.groupsByIndex = groupsByIndex;
        this.selected = isSelected;
        this.baseCount = baseCount;
        this.count = count;
        this.labels = labels;
    }

    public static final Creator<ProductGroupCompound> CREATOR = new Creator<ProductGroupCompound>() {
        @Override
        public ProductGroupCompound createFromParcel(Parcel in) {
            return new ProductGroupCompound(in);
        }

        @Override
        public ProductGroupCompound[] newArray(int size) {
            return new ProductGroupCompound[size];
        }
    };

    boolean isSelected() {
        return this.selected;
    }

    List<CartProduct> getProducts() {
        return this.products;
    }

    ProductGroup getPrimaryGroup() {
        return this.primaryGroup;
    }

    ProductGroup getSecondaryGroup() {
        return this.secondaryGroup;
    }

    SparseArray<ProductGroup> getGroupsByIndex() {
        return this.groupsByIndex;
    }

    List<ProductGroup> getExtraGroups() {
        return this.extraGroups;
    }

    EnjoyAddress getAddress() {
        return address;
    }

    int getTotalCount() {
        // Example: a baseCount of 100 with group postages of 10, 0 and 5 gives 115.
        return baseCount + computePostage();
    }

    int getBaseCount() {
        return baseCount;
    }

    int getCount() {
        return count;
    }

    void setDiscount(int discount) {
        this.discount = discount;
    }

    int getDiscount() {
        return discount;
    }

    /**
     * Both primaryGroup and secondaryGroup must be non-null here, and each group's postage is
     * recomputed from its products on every call. Example: primary 10, secondary 0, one extra
     * group at 5 and one indexed group at 3 add up to 18.
     */
    int computePostage() {
        int postage = primaryGroup.getPostage() + secondaryGroup.getPostage();
        for (ProductGroup group : extraGroups) {
            postage += group.getPostage();
        }
        // The SparseArray is walked by position with valueAt, so its integer keys do not affect
        // the sum.
        for (int i = 0; i < groupsByIndex.size(); i++) {
            ProductGroup group = groupsByIndex.valueAt(i);
            postage += group.getPostage();
        }
        return postage;
    }

    void setAddress(EnjoyAddress address) {
        this.address = address;
    }

    List<String> getLabels() {
        return labels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(products);
        dest.writeParcelable(primaryGroup, flags);
        dest.writeParcelable(secondaryGroup, flags);
        dest.writeSparseArray(groupsByIndex);
        dest.writeList(extraGroups);
        // The boolean is stored as one byte, 1 or 0, and is read back by comparing it against 0.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeParcelable(address, flags);
        dest.writeInt(baseCount);
        dest.writeInt(count);
        dest.writeInt(discount);
        dest.writeStringList(labels);
    }
}
