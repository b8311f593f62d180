/*
 * Holds one QR-code response: an integer balance, a session id and a list of QR codes, each
 * pairing an image string with a text string. The fields are final, but the constructor stores the
 * list and getQrCodes returns that same list.
 */
package com.garrorix.highgarden.data.api.model.pass.qrcode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QRCodeMsg {
  @SerializedName("balance")
  private final int balance;
  @SerializedName("session_id")
  private final String sessionId;
  @SerializedName("qrcode_group")
  private final List<QRCode> qrCodes;

  public QRCodeMsg(int balance, String sessionId, List<QRCode> qrCodes) {
    this.balance = balance;
    this.sessionId = sessionId;
    this.qrCodes = qrCodes;
  }

  public int getBalance() {
    return balance;
  }

  public String getSessionId() {
    return sessionId;
  }

  public List<QRCode> getQrCodes() {
    return qrCodes;
  }

  @Override
  public String toString() {
    return "QRCodeMsg{" +
            "balance='" + balance + '\'' +
            ", sessionId='" + sessionId + '\'' +
            ", qrCodes=" + qrCodes +
            '}';
  }

  /**
   * Nested and static, so it can be built without an outer QRCodeMsg; it keeps the image under the
   * qrcode_img key and the text under the qrcode key.
   */
  public static class QRCode {

    @SerializedName("qrcode_img")
    private final String qrcodeImage;
    @SerializedName("qrcode")
    private final String qrcodeText;

    public QRCode(String qrcodeImage, String qrcodeText) {
      this.qrcodeImage = qrcodeImage;
      this.qrcodeText = qrcodeText;
    }

    public String getQRCodeImage() {
      return qrcodeImage;
    }

    public String getQRCodeText() {
      return qrcodeText;
    }
  }
}
