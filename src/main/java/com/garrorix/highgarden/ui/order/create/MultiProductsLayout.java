/*
 * Builds the order's product list as a flat column of title rows and product rows, with one
 * section per non-empty product group. bindGroups clears the column, resets the package counter
 * and adds the sections in a fixed order, so package numbers follow that order. Each express
 * section's title carries its number and the postage worked out from its products. Non-express
 * sections get a fixed title.
 */
package com.garrorix.highgarden.ui.order.create;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrorix.android.core.collection.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.ProductType;
import com.garrorix.highgarden.data.api.model.cart.order.CartProduct;
import com.garrorix.highgarden.ui.order.helper.PostageCalculator;
import com.garrorix.highgarden.util.PriceFormatter;

import java.util.List;

public class MultiProductsLayout extends LinearLayout {
  /**
   * Next package number. It is reset to 1 by each bindGroups call and advances only when an
   * express section is actually added.
   */
  private int packageIndex;
  private final LayoutInflater inflater;

  public MultiProductsLayout(Context context) {
    this(context, null);
  }

  public MultiProductsLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MultiProductsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.inflater = LayoutInflater.from(context);
  }

  /**
   * The main and local groups and both collections must be non-null, since each is dereferenced
   * directly; their product lists may be empty.
   */
  public void bindGroups(
      ProductGroup localExpressGroup,
      ProductGroup mainExpressGroup,
      List<ProductGroup> postageChargedExpressGroups,
      SparseArray<ProductGroup> expressGroups) {
    clearViews();

    packageIndex = 1;

    // main express at first
    addProductGroup(ProductType.EXPRESS, mainExpressGroup.getProducts());
    // other expresses
    for (int i = 0; i < expressGroups.size(); i++) {
      // SparseArray values are read in ascending key order, so these packages are numbered in the
      // order of their keys.
      ProductGroup expressGroup = expressGroups.valueAt(i);
      addProductGroup(ProductType.EXPRESS, expressGroup.getProducts());
    }

    for (int i = 0; i < postageChargedExpressGroups.size(); i++) {
      addProductGroup(ProductType.EXPRESS, postageChargedExpressGroups.get(i).getProducts());
    }

    // local express at last
    addProductGroup(ProductType.SHOP, localExpressGroup.getProducts());
  }

  private void addProductGroup(ProductType productType, List<CartProduct> products) {
    if (!CollectionUtils.isEmpty(products)) {
      TextView titleView = (TextView) inflater.inflate(R.layout.item_multi_products_title, this, false);
      String title;
      if (PriceFormatter.isExpress(productType)) {
        int postage = calculatePostage(products);
        // Example: express groups with 2, 0 and 1 products produce titles for package 1 and
        // package 2, because the empty group adds no section and does not use a number.
        String packageFrequency = buildPackageTitle(packageIndex++, postage);
        title = packageFrequency;
      } else {
        title = "本地精选";
      }
      titleView.setText(title);
      addView(titleView);
      ItemMultiProduct itemMultiProduct;
      for (CartProduct product : products) {
        itemMultiProduct = (ItemMultiProduct) inflater.inflate(R.layout.item_multi_product, this, false);
        addView(itemMultiProduct);
        itemMultiProduct.setProductInfo(product.shortName, product.spec, product.price, product.count);
      }
    }
  }

  private String buildPackageTitle(int packageIndex, int postage) {
    String packageTitle;
    // Zero postage gives the free-shipping title; any other value shows the formatted fee.
    if (postage == 0) {
      packageTitle = String.format("包裹 %d (包邮) ", packageIndex);
    } else {

      packageTitle = String.format("包裹 %d (含邮费 %s 元) ", packageIndex,
          PriceFormatter.formatPrice(postage));
    }
    return packageTitle;
  }

  private int calculatePostage(List<CartProduct> products) {
    int postage = 0;
    int sharedPostage = 0;
    for (CartProduct cartProduct : products) {
      // Products that are direct-express or not postage-charged share one fee, and the group pays
      // the largest of their fees. If any of them has a fee of 0, the whole group returns 0 at
      // once, ignoring what was already summed. Every other product adds its own fee. Example:
      // shared fees 5 and 8 plus a charged fee of 3 give 8 + 3 = 11, while a shared fee of 0
      // anywhere gives 0.
      if (PriceFormatter.isDirectExpress(cartProduct.expressType)
          || !PriceFormatter.isPostageCharged(cartProduct.postageType)) {
        if (PostageCalculator.calculate(cartProduct.count,
            cartProduct.postageInfo) == 0) {
          return 0;
        } else {
          sharedPostage =
              Math.max(sharedPostage,
                  PostageCalculator.calculate(cartProduct.count,
                      cartProduct.postageInfo));
        }
      } else {
        postage = PostageCalculator.calculate(cartProduct.count,
            cartProduct.postageInfo) + postage;
      }
    }
    return postage + sharedPostage;
  }

  private void clearViews() {
    removeAllViews();
  }
}
