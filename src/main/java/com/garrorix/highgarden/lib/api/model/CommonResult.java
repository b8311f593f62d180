/*
 * Gson model for a response whose "result" object carries an "is_success" flag; isResult reads the
 * flag through the nested Result, so callers get it as a plain boolean.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

public class CommonResult {

    @SerializedName("result")
    private Result result;

    /**
     * Dereferences result directly, so it needs a "result" object in the JSON or an earlier
     * setResult call.
     */
    public boolean isResult() {
        return result.isResult();
    }

    public void setResult(Result result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "CommonResult{" +
                "result=" + result +
                '}';
    }

    class Result {
        @SerializedName("is_success")
        private boolean result;

        public boolean isResult() {
            return result;
        }

        public void setResult(boolean result) {
            this.result = result;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "result=" + result +
                    '}';
        }
    }
}
