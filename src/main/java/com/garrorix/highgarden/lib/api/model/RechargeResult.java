/*
 * Gson model of a recharge response whose balance and fee sit in a nested result object; the outer
 * getters read that object's fields directly.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

/**
 *  充值后结果 recharge
 */
public class RechargeResult {

    @SerializedName("result")
    private Result result;

    /**
     * Needs the result key in the response: when it was absent, result is null and both outer
     * getters throw NullPointerException.
     */
    public int getAvailableBalance() {
        return result.availableBalance;
    }

    public int getTradeFee() {
        return result.tradeFee;
    }

    class Result {

        @SerializedName("available_balance")
        private int availableBalance;

        @SerializedName("trade_fee")
        private int tradeFee;

        public int getAvailableBalance() {
            return availableBalance;
        }

        public void setAvailableBalance(int availableBalance) {
            this.availableBalance = availableBalance;
        }

        public int getTradeFee() {
            return tradeFee;
        }

        public void setTradeFee(int tradeFee) {
            this.tradeFee = tradeFee;
        }
    }
}
