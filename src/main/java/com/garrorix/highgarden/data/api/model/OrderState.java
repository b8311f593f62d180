/*
 * Gson target where the status sits one level down, inside a result object. getResult is null when
 * that object is absent, so callers check it before reading getOrderStatus.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * An order's current status, as the pay screens poll it.
 */
public class OrderState {

    @SerializedName("result")
    Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("order_status")
        int orderStatus;

        public int getOrderStatus() {
            return orderStatus;
        }
    }
}
