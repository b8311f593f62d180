/*
 * Gson model that unwraps the "verify_code" string from the response's "result" object.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

public class VerifyCodeResult {
    @SerializedName(value = "result")
    VerifyCode result;

    /**
     * Returns the raw "verify_code" string unchanged, and throws NullPointerException if the
     * response had no "result" object.
     */
    public String getVerfyCodeBitmap() {
        return result.getVerifyCode();
    }

    class VerifyCode {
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
