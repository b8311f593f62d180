/*
 * Gson model filled from province_id and province_name; a missing key leaves the id at 0 and the
 * name null.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A province of the address database.
 */
public class AddressProvince {

    @SerializedName("province_id")
    private int provinceId;
    @SerializedName("province_name")
    private String provinceName;

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }
}
