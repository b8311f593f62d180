/*
 * Carries a hot-sale block read from JSON: the begin_at and end_at bounds as long values and its
 * ExpressGroupData under data, with id and style handed to StyledModel.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.ExpressGroupData;

public class HotSaleProductsModel extends StyledModel {

    @SerializedName(value = "begin_at")
    public final long beginAtTime;

    @SerializedName(value = "end_at")
    public final long endAtTime;

    @SerializedName(value = "data")
    public final ExpressGroupData data;

    public HotSaleProductsModel(long id, Style style, long beginAtTime, long endAtTime, ExpressGroupData data) {
        super(id, style);
        this.beginAtTime = beginAtTime;
        this.endAtTime = endAtTime;
        this.data = data;
    }
}
