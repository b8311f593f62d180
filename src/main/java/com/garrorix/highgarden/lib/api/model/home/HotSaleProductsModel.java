package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.a.c_2;
import com.garrorix.highgarden.lib.api.model.ExpressGroupData;

/**
 * Styled home module with a begin/end time pair and ExpressGroupData content. All fields are final
 * and set once.
 */
public class HotSaleProductsModel extends StyledModel {

    @c_2(a = "begin_at")
    public final long beginAtTime;

    @c_2(a = "end_at")
    public final long endAtTime;

    @c_2(a = "data")
    public final ExpressGroupData data;

    public HotSaleProductsModel(long id, Style style, long beginAtTime, long endAtTime, ExpressGroupData data) {
        super(id, style);
        this.beginAtTime = beginAtTime;
        this.endAtTime = endAtTime;
        this.data = data;
    }
}
