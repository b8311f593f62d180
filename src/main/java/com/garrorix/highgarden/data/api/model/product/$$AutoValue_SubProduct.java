/*
 * Describes one purchasable variant: its name, current and original price, spec, display name, id,
 * sell state, flash and promotion flags, the passes that apply to it and trace metadata. Only name
 * and sellState must be non-null; the constructor throws NullPointerException for either, while
 * the other references may be null. equals and hashCode use the two required fields without null
 * checks and guard all the optional ones.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.SellState;

import java.util.List;

abstract class $$AutoValue_SubProduct extends SubProduct {

  private final String name;
  private final int price;
  private final int originPrice;
  private final String spec;
  private final String showEntityName;
  private final long subProductId;
  private final SellState sellState;
  private final boolean isFlashSale;
  private final boolean isPromotionSale;
  private final List<ProductPass> productPasses;
  private final String traceMeta;

  /**
   * Takes eleven arguments in declaration order. Several share a type, so passing price and
   * originPrice, or the two flags, in the wrong order compiles but swaps the values.
   */
  $$AutoValue_SubProduct(
      String name,
      int price,
      int originPrice,
      String spec,
      String showEntityName,
      long subProductId,
      SellState sellState,
      boolean isFlashSale,
      boolean isPromotionSale,
      List<ProductPass> productPasses,
      String traceMeta) {
    // name is checked before sellState, so a missing name is reported even when sellState is also
    // null.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.price = price;
    this.originPrice = originPrice;
    this.spec = spec;
    this.showEntityName = showEntityName;
    this.subProductId = subProductId;
    if (sellState == null) {
      throw new NullPointerException("Null sellState");
    }
    this.sellState = sellState;
    this.isFlashSale = isFlashSale;
    this.isPromotionSale = isPromotionSale;
    this.productPasses = productPasses;
    this.traceMeta = traceMeta;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("price")
  @Override
  public int price() {
    return price;
  }

  @SerializedName("origin_price")
  @Override
  public int originPrice() {
    return originPrice;
  }

  @SerializedName("spec")
  @Override
  public String spec() {
    return spec;
  }

  @SerializedName("show_entity_name")
  @Override
  public String showEntityName() {
    return showEntityName;
  }

  @SerializedName("sub_product_id")
  @Override
  public long subProductId() {
    return subProductId;
  }

  @SerializedName("sell_state")
  @Override
  public SellState sellState() {
    return sellState;
  }

  /**
   * The JSON keys are is_flash and, below, is_promotion, shorter than the accessor names.
   */
  @SerializedName("is_flash")
  @Override
  public boolean isFlashSale() {
    return isFlashSale;
  }

  @SerializedName("is_promotion")
  @Override
  public boolean isPromotionSale() {
    return isPromotionSale;
  }

  /**
   * May be null as well as empty, and the list is returned as stored, so callers must handle both
   * cases.
   */
  @SerializedName("pass_info")
  @Override
  public List<ProductPass> productPasses() {
    return productPasses;
  }

  @SerializedName("trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  public String toString() {
    return "SubProduct{"
         + "name=" + name + ", "
         + "price=" + price + ", "
         + "originPrice=" + originPrice + ", "
         + "spec=" + spec + ", "
         + "showEntityName=" + showEntityName + ", "
         + "subProductId=" + subProductId + ", "
         + "sellState=" + sellState + ", "
         + "isFlashSale=" + isFlashSale + ", "
         + "isPromotionSale=" + isPromotionSale + ", "
         + "productPasses=" + productPasses + ", "
         + "traceMeta=" + traceMeta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubProduct) {
      SubProduct that = (SubProduct) o;
      // Compares primitives with == and references with equals, guarding each nullable field.
      // productPasses is compared element by element in order, so the same passes in a different
      // order make two sub-products unequal.
      return (this.name.equals(that.name()))
           && (this.price == that.price())
           && (this.originPrice == that.originPrice())
           && ((this.spec == null) ? (that.spec() == null) : this.spec.equals(that.spec()))
           && ((this.showEntityName == null) ? (that.showEntityName() == null) : this.showEntityName.equals(that.showEntityName()))
           && (this.subProductId == that.subProductId())
           && (this.sellState.equals(that.sellState()))
           && (this.isFlashSale == that.isFlashSale())
           && (this.isPromotionSale == that.isPromotionSale())
           && ((this.productPasses == null) ? (that.productPasses() == null) : this.productPasses.equals(that.productPasses()))
           && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    // Int fields are XORed in as their own value, since an int's hash is the int itself; for a
    // price of 100 the step is h ^= 100.
    h ^= this.price;
    h *= 1000003;
    h ^= this.originPrice;
    h *= 1000003;
    h ^= (spec == null) ? 0 : this.spec.hashCode();
    h *= 1000003;
    h ^= (showEntityName == null) ? 0 : this.showEntityName.hashCode();
    h *= 1000003;
    // Uses the same 64-bit fold as the other long ids: the high 32 bits XOR the low 32 bits.
    h ^= (int) ((this.subProductId >>> 32) ^ this.subProductId);
    h *= 1000003;
    h ^= this.sellState.hashCode();
    h *= 1000003;
    // 1231 for true and 1237 for false keep the two flag values distinct in the hash.
    h ^= this.isFlashSale ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isPromotionSale ? 1231 : 1237;
    h *= 1000003;
    h ^= (productPasses == null) ? 0 : this.productPasses.hashCode();
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    return h;
  }

}
