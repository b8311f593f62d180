/*
 * A style model whose "data" object is a TipsData with service policies, shop tips and phone
 * numbers; the three getters read through it.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 商品下面快递相关信息 [统一服务政策] + [快递小贴士]
 */
public abstract class ProductExpressTipsStyleModel extends ProductStyleModel {

  public static TypeAdapter<ProductExpressTipsStyleModel> typeAdapter(Gson gson) {
    return new AutoValue_ProductExpressTipsStyleModel.GsonTypeAdapter(gson);
  }

  @SerializedName(value = "data")
  public abstract TipsData tipsData();


  /**
   * Each getter dereferences tipsData, which must be non-null. A list can still be null if the
   * JSON omitted it and the adapter had no default set.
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
}
