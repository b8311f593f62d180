/*
 * Models a QR code response as final fields that Gson fills from the annotated JSON keys. The
 * outer object carries a balance and a session id, and holds a list of nested QRCode entries, each
 * pairing an image string with a text string.
 */
package com.garrorix.highgarden.lib.api.model.pass.qrcode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Immutable holder for a QR code response: a balance, a session id and a group of codes, each
 * bound to the key in its SerializedName annotation.
 */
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

    /**
     * Returns the list object the constructor stored, so changes made through it are seen by this
     * instance too.
     */
    public List<QRCode> getQrCodes() {
        return qrCodes;
    }

    @Override
    public String toString() {
        return "QRCodeMsg{" + "balance='" + balance + '\'' + ", sessionId='" + sessionId + '\'' + ", qrCodes=" + qrCodes
                + '}';
    }

    /**
     * QRCode is a non-static inner class, so each one is tied to an enclosing QRCodeMsg and must
     * be created through it, as in outer.new QRCode(img, text).
     */
    public class QRCode {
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
