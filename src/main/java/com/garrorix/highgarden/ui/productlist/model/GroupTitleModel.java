/*
 * Abstract group-title entry whose static builder() returns a FooterModel.Builder for setting its
 * type and id.
 */
package com.garrorix.highgarden.ui.productlist.model;

public abstract class GroupTitleModel extends AggregationItem {

  public static Builder builder() {
    return new FooterModel.Builder();
  }

  public interface Builder {

    Builder setType(String s);

    Builder setId(long id);

    GroupTitleModel build();
  }
}
