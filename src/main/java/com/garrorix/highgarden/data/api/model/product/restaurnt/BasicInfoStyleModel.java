/*
 * Holds the basic-info section of a restaurant product page: sale state, stock, prices, sale start
 * time, refund type and display tags. It declares no JSON adapter, so instances are assembled with
 * newBuilder(), whose style() fills the discriminator declared in RestaurantProductStyleModel.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.auto.value.AutoValue;
import com.garrorix.highgarden.data.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.data.api.model.SellState;

import java.util.List;

@AutoValue
public abstract class BasicInfoStyleModel
    extends RestaurantProductStyleModel {
  /**
   * Each call returns a fresh, empty builder.
   */
  public static Builder newBuilder() {
    return new AutoValue_BasicInfoStyleModel.Builder();
  }

  public abstract String appointmentInfo();

  public abstract int leftCount();

  public abstract int price();

  public abstract int originPrice();

  public abstract boolean purchasable();

  public abstract boolean isFlash();

  public abstract long sellBeginTime();

  public abstract String showEntityName();

  public abstract int refundType();

  public abstract SellState sellState();

  public abstract List<ProductDisPlayTag> propertyGroup();

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder style(String style);

    public abstract Builder appointmentInfo(String appointmentInfo);

    public abstract Builder leftCount(int leftCount);

    public abstract Builder price(int price);

    public abstract Builder originPrice(int originPrice);

    public abstract Builder purchasable(boolean purchasable);

    public abstract Builder isFlash(boolean isFlash);

    public abstract Builder sellBeginTime(long sellBeginTime);

    public abstract Builder showEntityName(String showEntityName);

    public abstract Builder refundType(int refundType);

    public abstract Builder sellState(SellState sellState);

    public abstract Builder propertyGroup(List<ProductDisPlayTag> propertyGroup);

    public abstract BasicInfoStyleModel build();
  }
}
