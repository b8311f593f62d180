/*
 * Gson model of a cart status response that exposes the nested item_count through cartCount().
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

public class CartStatus {

    static class Result {
        @SerializedName("item_count")
        public final int itemCount;

        Result(int itemCount) {
            this.itemCount = itemCount;
        }
    }

    @SerializedName("result")
    private final Result result;

    public CartStatus(Result result) {
        this.result = result;
    }

    /**
     * Requires result to be non-null; if the JSON had no "result", this throws
     * NullPointerException.
     */
    public int cartCount() {
        return result.itemCount;
    }
}
