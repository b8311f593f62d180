/*
 * Holds a single immutable interval read from action_query_interval, in whatever unit the server
 * sends.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

public class ReportInterval {
    @SerializedName(value = "action_query_interval")
    public final long interval;

    public ReportInterval(long interval) {
        this.interval = interval;
    }
}
