package com.garrorix.highgarden.lib.api.model.product;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.util.List;

public abstract class ProductExpressTipsStyleModel extends ProductStyleModel {

  public static w<ProductExpressTipsStyleModel> typeAdapter(f_2 gson) {
    return new AutoValue_ProductExpressTipsStyleModel.GsonTypeAdapter(gson);
  }

  /**
   * These read through tipsData(). expressPolicies and phoneNumbers are null when their keys were
   * absent or null.
   */
  public List<ExpressPolicy> expressPolicies() {
    return tipsData().expressPolicies();
  }

  public List<ShopTip> shopTips() {
    return tipsData().shopTips();
  }

  public List<String> phoneNumbers() {
    return tipsData().phoneNumbers();
  }

  @c_2(a = "data")
  public abstract TipsData tipsData();
}
