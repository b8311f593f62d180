/*
 * Gson model of counters and messages. Each field is filled from the snake_case key in its
 * annotation, and the Java field names differ from those keys: availableOrders, for example, comes
 * from normal_pay_success_count. Counts are kept as Strings, so callers must parse them to get
 * numbers, and absent keys leave null.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

public class CounterResult {

  @SerializedName("normal_pay_success_count")
  public String availableOrders;

  @SerializedName("all_feedback_available_count")
  public String canFeedBackOrders;

    @SerializedName("all_exist_refund_count")
  public String canRefundOrders;

  @SerializedName("invitation_text")
  public String invitationText;

  @SerializedName("available_coupon_count")
  public String availableCouponCount;

  @SerializedName("express_pay_success_count")
  public String waitForExpressOrders;

  @SerializedName("express_unsigned_count")
  public String waitForConfirmOrders;

  @SerializedName("will_overdue_coupon_count")
  public String willOverdueCouponCount;

  @SerializedName("normal_available_sub_product_count")
  public String availableSubOrders;

  @SerializedName("available_identifying_code_count")
  public String identifyCodeCount;

  @SerializedName("favourite_product_message")
  public String favouriteProductMessage;
}
