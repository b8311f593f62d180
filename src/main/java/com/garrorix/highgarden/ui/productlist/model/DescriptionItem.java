/*
 * An abstract description row built only through builder(), which returns a
 * DescriptionModel.Builder; set the id, type and description, then call build().
 */
package com.garrorix.highgarden.ui.productlist.model;

/**
 * Description row. DescriptionAdapterDelegate renders it when getType equals the TYPE_DESCRIPTION
 * label.
 */
public abstract class DescriptionItem extends AggregationItem {

  public static Builder builder() {
    return new DescriptionModel.Builder();
  }

  public abstract String getDescription();

  public interface Builder {
    Builder setId(long id);

    Builder setType(String s);

    DescriptionItem build();

    Builder setDescription(String s);
  }
}
