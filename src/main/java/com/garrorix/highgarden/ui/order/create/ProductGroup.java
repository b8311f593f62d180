/*
 * Holds one group of cart products and computes the postage charged for the group; it is
 * parcelable, so a group can be passed inside a ProductGroupCompound.
 */
package com.garrorix.highgarden.ui.order.create;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrorix.highgarden.data.api.model.cart.order.CartProduct;
import com.garrorix.highgarden.ui.order.postage.PostageCalculator;
import com.garrorix.highgarden.util.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

class ProductGroup implements Parcelable {
    /**
     * Replaced by the list read from the parcel when restored; otherwise it is filled by callers
     * through getProducts, which returns this same list.
     */
    private List<CartProduct> products = new ArrayList<>();

    ProductGroup() {

    }

    protected ProductGroup(Parcel in) {
        products = in.createTypedArrayList(CartProduct.CREATOR);
    }

    public static final Creator<ProductGroup> CREATOR = new Creator<ProductGroup>() {
        @Override
        public ProductGroup createFromParcel(Parcel in) {
            return new ProductGroup(in);
        }

        @Override
        public ProductGroup[] newArray(int size) {
            return new ProductGroup[size];
        }
    };

    int getPostage() {
        return computePostage(products);
    }

    List<CartProduct> getProducts() {
        return products;
    }

    /**
     * 累计运费的商品运费相加，其余商品取最大运费；其中任一商品免邮则整组免邮
     */
    private int computePostage(List<CartProduct> products) {
        // Example: accumulated products costing 5 and 3 plus other products costing 6 and 4 give 8
        // + 6 = 14; if the 4 were 0 instead, the method returns 0 even though 8 was already
        // summed. A self-pickup product skips the sum branch and is treated like a non-accumulated
        // one.
        int postage = 0;
        int maxPostage = 0;
        for (CartProduct product : products) {
            if (!PriceFormatter.isSelfPickup(product.expressType)
                    && PriceFormatter.isPostageAccumulated(product.postageType)) {
                postage = PostageCalculator.calculatePostage(product.count, product.postageInfo) + postage;
                continue;
            }
            if (PostageCalculator.calculatePostage(product.count, product.postageInfo) == 0) {
                return 0;
            }
            maxPostage = Math.max(maxPostage, PostageCalculator.calculatePostage(product.count, product.postageInfo));
        }
        return postage + maxPostage;
    }

    public void clearProducts() {
        products.clear();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(products);
    }
}
