/*
 * Gson model with read-only getters. Its fields are filled from the snake_case JSON keys in the
 * annotations, and a missing key leaves an id at 0 and a name at null.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A city of the address database, with the province it belongs to.
 */
public class AddressCity {

    @SerializedName("province_id")
    private int provinceId;
    @SerializedName("province_name")
    private String provinceName;

    @SerializedName("city_id")
    private int cityId;
    @SerializedName("city_name")
    private String cityName;

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }
}
