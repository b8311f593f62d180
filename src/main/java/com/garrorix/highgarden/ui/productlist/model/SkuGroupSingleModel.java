/*
 * Abstract entry for one product inside a product group. It covers the product's identity and
 * display type, its image, price and sale figures, its texts and exposed values, and grid figures
 * for columns, rows and spacing. builder() returns a ProductGroupSingleModel.Builder, and each of
 * its setters returns the builder so calls can be chained before build.
 */
package com.garrorix.highgarden.ui.productlist.model;

import com.garrorix.highgarden.data.api.model.aggregation.ProductDisplayType;
import com.garrorix.highgarden.data.api.model.aggregation.RuleGroupSingleProduct;

import java.util.List;

public abstract class SkuGroupSingleModel extends AggregationItem {

  public static Builder builder() {
    return new ProductGroupSingleModel.Builder();
  }

  public abstract ProductDisplayType getDisplayType();

  public abstract long getProductId();

  public abstract long getRuleGroupId();

  public abstract String getImageUrl();

  public abstract String getTag();

  public abstract int getPrice();

  public abstract String getSubtitle();

  public abstract String getDescription();

  public abstract int getSalesCount();

  public abstract String getBrand();

  public abstract String getTitle();

  public abstract int getStock();

  public abstract int getPosition();

  public abstract List<RuleGroupSingleProduct.ExposedValue> getExposedValues();

  public abstract int getColumnCount();

  public abstract int getRowCount();

  public abstract int getSpacing();

  /**
   * Has one setter for each of the model's nineteen values, type and id included, with build
   * declared in among them.
   */
  public interface Builder {
    Builder setSalesCount(int i);

    Builder setId(long id);

    Builder setDisplayType(ProductDisplayType s);

    Builder setType(String s);

    Builder setExposedValues(List<RuleGroupSingleProduct.ExposedValue> s);

    SkuGroupSingleModel build();

    Builder setPrice(int i);

    Builder setRuleGroupId(long id);

    Builder setSubtitle(String s);

    Builder setStock(int i);

    Builder setProductId(long id);

    Builder setTitle(String s);

    Builder setColumnCount(int i);

    Builder setDescription(String s);

    Builder setSpacing(int i);

    Builder setBrand(String s);

    Builder setPosition(int i);

    Builder setImageUrl(String s);

    Builder setRowCount(int integer);

    Builder setTag(String s);
  }


}
