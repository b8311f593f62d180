/*
 * The product reviews module: a style model whose JSON "data" object is parsed into a CommentModel
 * through the adapter from typeAdapter.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.feedback.list.CommentModel;

/**
 * 商品评价模块
 */
public abstract class ProductCommentModel extends ProductStyleModel {

  public static TypeAdapter<ProductCommentModel> typeAdapter(Gson gson) {
    return new AutoValue_ProductCommentModel.GsonTypeAdapter(gson);
  }

  @SerializedName(value = "data")
  public abstract CommentModel commentData();
}
