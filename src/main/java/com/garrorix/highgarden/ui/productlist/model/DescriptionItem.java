package com.garrorix.highgarden.ui.productlist.model;

/**
 * Description row. DescriptionAdapterDelegate renders it when getType equals the TYPE_DESCRIPTION
 * label.
 */
public abstract class DescriptionModel2 extends AggregationItem {

  public static Builder builder() {
    return new DescriptionModel.Builder();
  }

  public abstract String getDescription();

  public interface Builder {
    Builder setId(long id);

    Builder setType(String s);

    DescriptionModel2 build();

    Builder setDescription(String s);
  }
}
