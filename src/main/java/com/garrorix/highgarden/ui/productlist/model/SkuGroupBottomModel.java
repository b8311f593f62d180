/*
 * Abstract group-bottom entry carrying a title and a subtitle. builder() hands out a
 * ProductGroupBottomModel.Builder that sets these along with type and id.
 */
package com.garrorix.highgarden.ui.productlist.model;

public abstract class SkuGroupBottomModel extends AggregationItem {


  public abstract String getTitle();

  public abstract String getSubtitle();

  public static Builder builder() {
    return new ProductGroupBottomModel.Builder();
  }

  public interface Builder {

    Builder setType(String s);

    Builder setId(long id);

    Builder setSubtitle(String s);

    Builder setTitle(String s);

    SkuGroupBottomModel build();
  }

}
