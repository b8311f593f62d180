/*
 * Defines a style model whose data object is a TipsData. expressPolicies, shopTips and
 * phoneNumbers each forward to it, so any of them is null when its key was missing or null in the
 * JSON, since TipsData's adapter leaves it that way.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class ProductExpressTipsStyleModel extends ProductStyleModel {

  public static TypeAdapter<ProductExpressTipsStyleModel> typeAdapter(Gson gson) {
    return new AutoValue_ProductExpressTipsStyleModel.GsonTypeAdapter(gson);
  }

  public List<ExpressPolicy> expressPolicies() {
    return tipsData().expressPolicies();
  }

  public List<ShopTip> shopTips() {
    return tipsData().shopTips();
  }

  public List<String> phoneNumbers() {
    return tipsData().phoneNumbers();
  }

  @SerializedName(value = "data")
  public abstract TipsData tipsData();
}
