/*
 * Abstract group-heading entry holding a title and minimum and maximum item counts. builder()
 * returns a ProductGroupTopModel.Builder that sets these along with type and id.
 */
package com.garrorix.highgarden.ui.productlist.model;

public abstract class SkuGroupTopModel extends AggregationItem {

  public abstract String getTitle();

  public abstract int getMinItems();

  public abstract int getMaxItems();

  public static Builder builder() {
    return new ProductGroupTopModel.Builder();
  }

  public interface Builder {
    Builder setMinItems(int i);

    Builder setId(long id);

    Builder setType(String s);

    Builder setTitle(String s);

    Builder setMaxItems(int i);

    SkuGroupTopModel build();
  }

}
