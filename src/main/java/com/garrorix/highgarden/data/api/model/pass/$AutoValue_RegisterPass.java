/*
 * Holds the values of a RegisterPass: a list of ButtonItem, a balance as a long, and a list of
 * PassInfoItem. Both lists are required and stored as passed without copying, so later changes by
 * the caller show through. equals and hashCode cover all three fields.
 */
package com.garrorix.highgarden.data.api.model.pass;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_RegisterPass extends RegisterPass {

  private final List<ButtonItem> buttons;

  private final long balance;

  private final List<PassInfoItem> passInfo;

  $AutoValue_RegisterPass(
      List<ButtonItem> buttons,
      long balance,
      List<PassInfoItem> passInfo) {
    if (buttons == null) {
      throw new NullPointerException("Null buttons");
    }
    this.buttons = buttons;
    this.balance = balance;
    if (passInfo == null) {
      throw new NullPointerException("Null passInfo");
    }
    this.passInfo = passInfo;
  }

  @SerializedName("buttons")
  @Override
  public List<ButtonItem> buttons() {
    return buttons;
  }

  @SerializedName("balance")
  @Override
  public long balance() {
    return balance;
  }

  @SerializedName("pass_info")
  @Override
  public List<PassInfoItem> passInfo() {
    return passInfo;
  }

  @Override
  public String toString() {
    return "RegisterPass{"
        + "buttons=" + buttons + ", "
        + "balance=" + balance + ", "
        + "passInfo=" + passInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RegisterPass) {
      RegisterPass that = (RegisterPass) o;
      // Lists compare element by element and in order, each element through its own equals. Two
      // passes match only with the same buttons and pass entries in the same order.
      return (this.buttons.equals(that.buttons()))
           && (this.balance == that.balance())
           && (this.passInfo.equals(that.passInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= buttons.hashCode();
    h *= 1000003;
    // balance is folded from 64 to 32 bits, as in Long.hashCode, before being XORed in.
    h ^= (balance >>> 32) ^ balance;
    h *= 1000003;
    h ^= passInfo.hashCode();
    return h;
  }

}
