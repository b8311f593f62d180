/*
 * Maps a response shaped like {"result":{"is_success":true}} and exposes only the success flag.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

public class ApiResult {
    @SerializedName("result")
    private final BooleanResult result;

    public ApiResult(BooleanResult result) {
        this.result = result;
    }

    /**
     * Requires a "result" object in the parsed JSON; if it is missing, result is null and this
     * throws NullPointerException.
     */
    public boolean success() {
        return result.success;
    }

    public static class BooleanResult {
        @SerializedName("is_success")
        private final boolean success;

        BooleanResult(boolean s) {
            success = s;
        }
    }
}
