/*
 * Carries the result of a QR-code payment: a status, an error code, a failure message, the credits
 * consumed and a header image link. It is read from JSON through the SerializedName keys, and it
 * implements Parcelable so it can be passed between Android components. For that to work,
 * writeToParcel and the Parcel constructor must stay in step.
 */
package com.garrorix.highgarden.data.api.model.pass.qrcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QRCodePayStatus implements Parcelable {

  /**
   * 支付操作结果的状态
   */
  @SerializedName("status")
  private final String status;

  /**
   * 支付操作错误码
   */
  @SerializedName("error_code")
  private final String errorCode;

  /**
   * 支付失败时的提示
   */
  @SerializedName("fail_message")
  private final String failMessage;


  /**
   * 消耗的积分
   */
  @SerializedName("credit_consumption")
  private final int creditConsumption;

  /**
   * 头图链接
   */
  @SerializedName("header_url")
  private final String headerUrl;

  public QRCodePayStatus(String status, String errorCode, String failMessage, int creditConsumption, String headerUrl) {
    this.status = status;
    this.errorCode = errorCode;
    this.failMessage = failMessage;
    this.creditConsumption = creditConsumption;
    this.headerUrl = headerUrl;
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them: three strings, one int, then
   * a string. Reordering either side shifts every later value.
   */
  protected QRCodePayStatus(Parcel in) {
    status = in.readString();
    errorCode = in.readString();
    failMessage = in.readString();
    creditConsumption = in.readInt();
    headerUrl = in.readString();
  }

  /**
   * Android looks up this static field by name to rebuild instances; newArray returns an array of
   * nulls of the given size.
   */
  public static final Creator<QRCodePayStatus> CREATOR = new Creator<QRCodePayStatus>() {
    @Override
    public QRCodePayStatus createFromParcel(Parcel in) {
      return new QRCodePayStatus(in);
    }

    @Override
    public QRCodePayStatus[] newArray(int size) {
      return new QRCodePayStatus[size];
    }
  };

  /**
   * Zero because no field holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(status);
    dest.writeString(errorCode);
    dest.writeString(failMessage);
    dest.writeInt(creditConsumption);
    dest.writeString(headerUrl);
  }

  public String getStatus() {
    return status;
  }

  public String getErrorCode() {
    return errorCode;
  }

  public String getFailMessage() {
    return failMessage;
  }

  public int getCreditConsumption() {
    return creditConsumption;
  }

  public String getHeaderUrl() {
    return headerUrl;
  }
}
