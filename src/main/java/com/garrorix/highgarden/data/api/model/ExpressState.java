/*
 * Gson model for a shipment query response. The "result" object carries the express code, the
 * company and a query URL. Fields are package-private and set by Gson through reflection, and they
 * are exposed only through getters, so a key missing from the JSON reads back as null.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

public class ExpressState {

    @SerializedName(value = "result")
    ExpressResult expressResult;

    /**
     * Null when the response has no "result" object, so callers must check it before calling the
     * inner getters.
     */
    public ExpressResult getExpressResult() {
        return expressResult;
    }

    public static class ExpressResult {
        @SerializedName(value = "express_code")
        String expressCode;

        @SerializedName(value = "express_company")
        String expressCompany;

        @SerializedName(value = "express_query_url")
        String expressQueryUrl;

        public String getExpressCode() {
            return expressCode;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public String getExpressQueryUrl() {
            return expressQueryUrl;
        }
    }

}
