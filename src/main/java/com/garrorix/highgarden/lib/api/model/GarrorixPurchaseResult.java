/*
 * Gson model for a purchase response holding one Result under each of the keys "alipay", "tenpay"
 * and "unionpay". The outer class has only getters, so its three fields are filled by Gson's
 * reflection, and a getter returns null when its key is absent from the JSON. Each Result carries
 * a state, a total fee limit, an index and a tips string, with setters for changing them
 * afterwards.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

public class GarrorixPurchaseResult {

    @SerializedName("alipay")
    private Result aliPayResult;
    @SerializedName("tenpay")
    private Result tenPayResult;

    @SerializedName("unionpay")
    private Result unionResult;


    public Result getTenPayResult() {
        return tenPayResult;
    }

    public Result getAliPayResult() {
        return aliPayResult;
    }

    public Result getUnionResult() {
        return unionResult;
    }


    @Override
    public String toString() {
        return "GarrorixPurchaseResult{" +
                "aliPayResult=" + aliPayResult +
                ", tenPayResult=" + tenPayResult +
                '}';
    }

    public static class Result {

        private int index;
        @SerializedName("state")
        private int state;
        @SerializedName("total_fee_limit")
        private int totalFeeLimit;
        private String tips;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getTotalFeeLimit() {
            return totalFeeLimit;
        }

        public void setTotalFeeLimit(int totalFeeLimit) {
            this.totalFeeLimit = totalFeeLimit;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "index=" + index +
                    ", state=" + state +
                    ", totalFeeLimit=" + totalFeeLimit +
                    ", tips='" + tips + '\'' +
                    '}';
        }
    }
}
