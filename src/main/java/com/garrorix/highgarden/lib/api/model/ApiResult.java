/*
 * Wraps a reply shaped like {"result":{"is_success":true}}; success() reads the nested flag, so
 * callers need not reach into BooleanResult.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

public class ApiResult {

    @SerializedName("result")
    private final BooleanResult result;

    public ApiResult(BooleanResult result) {
        this.result = result;
    }

    public boolean success() {
        return result.success;
    }

    class BooleanResult {

        @SerializedName("is_success")
        private final boolean success;

        BooleanResult(boolean success) {
            this.success = success;
        }
    }
}
