/*
 * Gson model for a response whose nested "result" object carries an "is_success" flag and a
 * "mobile_exist_with_blank_pwd" flag; the outer getters read both through the nested Result
 * instance.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

public class TotpCodeResult {
    @SerializedName(value = "result")
    private Result result;

    /**
     * Returns the nested "is_success" value, so it throws NullPointerException when the JSON had
     * no "result" object and the field stayed null.
     */
    public boolean isResult() {
        return result.isResult();
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Reads the nested private field directly, which Java allows because Result is an inner class;
     * it has the same null behaviour as isResult.
     */
    public boolean isMobileExistWithBlankPwd() {
        return result.mobileExistWithBlankPwd;
    }

    @Override
    public String toString() {
        return "ApiResult{"
                + "result=" + result
                + '}';
    }

    class Result {

        @SerializedName(value = "mobile_exist_with_blank_pwd")
        private boolean mobileExistWithBlankPwd;

        /**
         * The JSON key "is_success" is bound to the field named result, so isResult reports
         * success.
         */
        @SerializedName(value = "is_success")
        private boolean result;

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
            return "Result{"
                    + "result=" + result
                    + ", mobileExistWithBlankPwd=" + mobileExistWithBlankPwd
                    + '}';
        }
    }

}
