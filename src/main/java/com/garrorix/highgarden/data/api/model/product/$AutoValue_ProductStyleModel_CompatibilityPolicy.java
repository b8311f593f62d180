/*
 * Pairs an optional policy string with a required alert message; the style modules hold it as
 * their nullable compatibilityPolicy value.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("all")
abstract class $AutoValue_ProductStyleModel_CompatibilityPolicy extends ProductStyleModel.CompatibilityPolicy {

  private final String policy;
  private final String alertMessage;

  $AutoValue_ProductStyleModel_CompatibilityPolicy(
      String policy,
      String alertMessage) {
    // The policy is stored even when null, while the alert message must be present.
    this.policy = policy;
    if (alertMessage == null) {
      throw new NullPointerException("Null alertMessage");
    }
    this.alertMessage = alertMessage;
  }

  @SerializedName(value = "policy")
  @Override
  public String policy() {
    return policy;
  }

  @SerializedName(value = "alert_message")
  @Override
  public String alertMessage() {
    return alertMessage;
  }

  @Override
  public String toString() {
    return "CompatibilityPolicy{"
        + "policy=" + policy
        + ", alertMessage=" + alertMessage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductStyleModel.CompatibilityPolicy) {
      ProductStyleModel.CompatibilityPolicy that = (ProductStyleModel.CompatibilityPolicy) o;
      // Null policies match only each other; the alert message is compared directly because it
      // cannot be null.
      return ((this.policy == null) ? (that.policy() == null) : this.policy.equals(that.policy()))
           && ((this.alertMessage.equals(that.alertMessage())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null policy contributes 0, so h becomes 1000003 ^ 0 = 1000003 before the alert message is
    // mixed in.
    h ^= (policy == null) ? 0 : this.policy.hashCode();
    h *= 1000003;
    h ^= this.alertMessage.hashCode();
    return h;
  }

}
