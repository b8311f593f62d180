/*
 * Holds one address as province, city and district ids and names, mapped to snake_case JSON keys,
 * and can be filled from a province, a city or a full address object. Each setData overload copies
 * only the levels its source provides.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.AddressCity;
import com.garrorix.highgarden.data.api.model.AddressProvince;
import com.garrorix.highgarden.data.api.model.EnjoyAddress;

public class AddressDistrict {

    @SerializedName("province_id")
    private int provinceId;
    @SerializedName("province_name")
    private String provinceName;
    @SerializedName("city_id")
    private int cityId;
    @SerializedName("city_name")
    private String cityName;
    @SerializedName("district_id")
    private int districtId;
    @SerializedName("district_name")
    private String districtName;

    public AddressDistrict(int provinceId, String provinceName, int cityId, String cityName, int districtId, String districtName) {
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.cityId = cityId;
        this.cityName = cityName;
        this.districtId = districtId;
        this.districtName = districtName;
    }

    /**
     * Leaves ids at 0 and names null until setData or Gson fills them.
     */
    public AddressDistrict() {
    }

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

    public int getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    /**
     * Copies province and city only; districtId and districtName keep whatever they held before,
     * e.g. a prior district 5 stays 5.
     */
    public void setData(AddressCity city) {
        this.provinceId = city.getProvinceId();
        this.provinceName = city.getProvinceName();
        this.cityId = city.getCityId();
        this.cityName = city.getCityName();
    }

    /**
     * Copies province only; city and district fields are left as they were.
     */
    public void setData(AddressProvince province) {
        this.provinceId = province.getProvinceId();
        this.provinceName = province.getProvinceName();
    }

    /**
     * Copies all six values, overwriting every field.
     */
    public void setData(EnjoyAddress address) {
        this.provinceId = address.getProvinceId();
        this.provinceName = address.getProvinceName();
        this.cityId = address.getCityId();
        this.cityName = address.getCityName();
        this.districtId = address.getDistrictId();
        this.districtName = address.getDistrictName();
    }
}
