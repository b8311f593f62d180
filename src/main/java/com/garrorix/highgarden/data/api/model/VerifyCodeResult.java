/*
 * Wraps a nested object with a single "verify_code" string and exposes it through one getter.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

public class VerifyCodeResult {
    @SerializedName(value = "result")
    VerifyCode result;

    /**
     * Throws NullPointerException when "result" was missing. Otherwise it returns the verify_code
     * string exactly as received.
     */
    public String getVerfyCodeBitmap() {
        return result.getVerifyCode();
    }

    static class VerifyCode {
        @SerializedName(value = "verify_code")
        String verifyCode;

        public String getVerifyCode() {
            return verifyCode;
        }

        public void setVerifyCode(String verifyCode) {
            this.verifyCode = verifyCode;
        }
    }
}
