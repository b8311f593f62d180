/*
 * Describes the request body for posting a feedback on one sub-product of an order. It carries the
 * order and sub-product ids, per-item scores, chosen tag strings, free text and uploaded image
 * ids, each mapped to a JSON key by @SerializedName. Instances come from the builders, and Gson
 * reads and writes them through the typeAdapter factories. Posted tags are plain strings and
 * images are numeric ids, unlike the FeedBack response model, which uses tag objects and image
 * strings.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * 发表评论所用时的Model
 */
public abstract class CreateFeedBack {

  /**
   * 订单号
   */
  @SerializedName(value = "order_id")
  public abstract long orderID();

  /**
   * 子商品id
   */
  @SerializedName(value = "sub_product_id")
  public abstract long subProductID();

  /**
   * 评分item
   */
  @SerializedName(value = "score")
  public abstract List<CreateFeedScore> scores();

  /**
   * 标签list
   */
  @SerializedName(value = "tag")
  public abstract List<String> tags();

  /**
   * 鼓励文字
   */
  @SerializedName(value = "text")
  public abstract String text();

  /**
   * 图片的id列表
   */
  @SerializedName(value = "image")
  public abstract List<Long> images();

  public static TypeAdapter<CreateFeedBack> typeAdapter(Gson gson) {
    return new AutoValue_CreateFeedBack.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new $AutoValue_CreateFeedBack.Builder();
  }

  /**
   * Starts a builder from an existing instance's values, for making a changed copy.
   */
  public static Builder builder(CreateFeedBack source) {
    return new $AutoValue_CreateFeedBack.Builder(source);
  }

  public abstract static class Builder {

    public abstract Builder orderID(long orderID);

    public abstract Builder subProductID(long subProductID);

    public abstract Builder scores(List<CreateFeedScore> scores);

    /**
     * The parameter is named tag but sets tags(), which is sent under the JSON key "tag".
     */
    public abstract Builder tags(List<String> tag);

    public abstract Builder text(String text);

    public abstract Builder images(List<Long> images);

    public abstract CreateFeedBack build();
  }

  /**
   * 创建评论中分数部分
   */
  public abstract static class CreateFeedScore {

    /**
     * 项目id
     */
    @SerializedName(value = "id")
    public abstract long id();

    /**
     * 得分
     */
    @SerializedName(value = "score")
    public abstract int score();

    /**
     * Each score entry pairs a scored item's id with the score given to it.
     */
    public static TypeAdapter<CreateFeedScore> typeAdapter(Gson gson) {
      return new AutoValue_CreateFeedBack_CreateFeedScore.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
      return new $AutoValue_CreateFeedBack_CreateFeedScore.Builder();
    }

    /**
     * Copies an existing score's id and score into a new builder.
     */
    public static CreateFeedScore.Builder builder(CreateFeedScore source) {
      return new $AutoValue_CreateFeedBack_CreateFeedScore.Builder(source);
    }

    public abstract static class Builder {
      public abstract Builder id(long id);

      public abstract Builder score(int score);

      public abstract CreateFeedScore build();
    }
  }
}
