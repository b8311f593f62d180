/*
 * Describes one option inside a SpellProduct as read from JSON. It holds ids, name, images, spec,
 * three int prices, a member limit, amount, stock, product and refund types, a new-user-only flag
 * and an ExtInfo block. It and the nested ExtInfo are both Parcelable and each is read through its
 * own Gson adapter. Its sub_product_id is the same key PindanOrder carries.
 */
package com.garrorix.highgarden.data.api.model.order;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.ProductType;
import com.garrorix.highgarden.data.api.model.product.ProductImage;

import java.util.List;

public abstract class SpellSubProduct implements Parcelable {

  @SerializedName("product_id")
  public abstract long productId();

  @SerializedName("name")
  public abstract String name();

  @SerializedName("image_list")
  public abstract List<ProductImage> productImages();

  @SerializedName("spec")
  public abstract String spec();

  @SerializedName("show_entity_name")
  public abstract String showEntityName();

  @SerializedName("origin_price")
  public abstract int originPrice();

  @SerializedName("spell_price")
  public abstract int spellPrice();

  @SerializedName("enjoy_price")
  public abstract int enjoyPrice();

  @SerializedName("max_member")
  public abstract int maxMember();

  @SerializedName("amount")
  public abstract int amount();

  @SerializedName("stock_count")
  public abstract int stockCount();

  @SerializedName("sub_product_id")
  public abstract long subProductId();

  @SerializedName("product_type")
  public abstract ProductType productType();

  @SerializedName("refund_type")
  public abstract int refundType();

  /**
   * This is not the same as ExtInfo.isNewUser: this reads only_new_user, while that reads
   * new_user.
   */
  @SerializedName("only_new_user")
  public abstract boolean isOnlyNewUser();

  @SerializedName("ext_info")
  public abstract ExtInfo extInfo();

  public static TypeAdapter<SpellSubProduct> typeAdapter(Gson gson) {
    return new $AutoValue_SpellSubProduct.GsonTypeAdapter(gson);
  }

  /**
   * Ties the option to an order group and an order, with a share URL and a new_user flag, and has
   * its own Gson adapter.
   */
  public static abstract class ExtInfo implements Parcelable {

    @SerializedName("order_group_id")
    public abstract long orderGroupId();

    @SerializedName("order_id")
    public abstract long orderId();

    @SerializedName("share_url")
    public abstract String shareUrl();

    @SerializedName("new_user")
    public abstract boolean isNewUser();

    public static TypeAdapter<ExtInfo> typeAdapter(Gson gson) {
      return new $AutoValue_SpellSubProduct_ExtInfo.GsonTypeAdapter(gson);
    }
  }
}
