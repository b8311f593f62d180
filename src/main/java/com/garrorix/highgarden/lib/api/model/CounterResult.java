/*
 * Holds counters from a user summary response, all as strings, each filled by Gson from the
 * snake_case key in its annotation. A key missing from the JSON leaves its field null.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

public class CounterResult {

  @SerializedName("available_coupon_count")
  public String availableCouponCount;


  @SerializedName("will_overdue_coupon_count")
  public String willOverdueCouponCount;


  @SerializedName("available_identifying_code_count")
  public String identifyCodeCount;

  @SerializedName("all_exist_refund_count")
  public String canRefundOrders;

  @SerializedName("all_feedback_available_count")
  public String canFeedBackOrders;

  /**
   * Java names differ from the JSON keys here (express_pay_success_count becomes
   * waitForExpressOrders), so match against the annotation value, not the field name.
   */
  @SerializedName("express_pay_success_count")
  public String waitForExpressOrders;

  @SerializedName("express_unsigned_count")
  public String waitForConfirmOrders;

  @SerializedName("normal_pay_success_count")
  public String availableOrders;

  @SerializedName("normal_available_sub_product_count")
  public String availableSubOrders;

  @SerializedName("invitation_text")
  public String invitationText;
}
