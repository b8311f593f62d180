/*
 * Wraps a nested Result holding a success flag and a flag saying the mobile number exists with a
 * blank password. The outer accessors read through to that nested object.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

public class TotpCodeResult {

    @SerializedName(value = "result")
    private Result result;

    /**
     * Dereferences result with no null check. If the response lacked "result", or it was JSON
     * null, this throws NullPointerException, and isMobileExistWithBlankPwd does the same.
     */
    public boolean isResult() {
        return result.isResult();
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Reads the nested private field directly, which Java allows because Result is nested in this
     * class.
     */
    public boolean isMobileExistWithBlankPwd() {
        return result.mobileExistWithBlankPwd;
    }

    @Override
    public String toString() {
        // The printed label is "ApiResult", not the class name. The nested part comes from
        // Result.toString, or "null" if unset.
        return "ApiResult{" +
                "result=" + result +
                '}';
    }


    static class Result {
        /**
         * The JSON key "is_success" binds to a field named result, which isResult exposes.
         */
        @SerializedName(value = "is_success")
        private boolean result;
        @SerializedName(value = "mobile_exist_with_blank_pwd")
        private boolean mobileExistWithBlankPwd;


        public boolean isResult() {
            return result;
        }

        public void setResult(boolean result) {
            this.result = result;
        }

        public boolean isMobileExistWithBlankPwd() {
            return mobileExistWithBlankPwd;
        }

        public void setMobileExistWithBlankPwd(boolean mobileExistWithBlankPwd) {
            this.mobileExistWithBlankPwd = mobileExistWithBlankPwd;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "result=" + result +
                    ", mobileExistWithBlankPwd=" + mobileExistWithBlankPwd +
                    '}';
        }
    }
}
