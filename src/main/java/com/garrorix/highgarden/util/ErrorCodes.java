/*
 * Sorts numeric API error codes into known, retryable and login-required groups, and gives Gson a
 * model for the error body those codes come in.
 */
package com.garrorix.highgarden.util;

import com.google.gson.annotations.SerializedName;

public class ErrorCodes {

    /**
     * Plain membership test against a fixed list. 10006 is in both this list and the retryable
     * one, so a code can belong to two groups.
     */
    public static boolean isKnownErrorCode(long errorCode) {
        return errorCode == 21314
                || errorCode == 21315
                || errorCode == 21316
                || errorCode == 21317
                || errorCode == 21327
                || errorCode == 21332
                || errorCode == 10006
                || errorCode == 21319;
    }

    public static boolean isRetryableErrorCode(long errorCode) {
        return errorCode == 10006 || errorCode == 10005;
    }

    public static boolean isLoginRequiredCode(long errorCode) {
        return errorCode == 20019;
    }

    public static class WeiboApiError {
        @SerializedName("error_code")  private long errorCode;
        @SerializedName("error")       public String error;
        @SerializedName("request")     public String request;

        public long getErrorCode() {
            return errorCode;
        }

        @Override
        public String toString() {
            return "WeiboApiError{" +
                    "errorCode=" + errorCode +
                    ", errorMessage='" + error + '\'' +
                    ", requestUri='" + request + '\'' +
                    '}';
        }
    }
}
