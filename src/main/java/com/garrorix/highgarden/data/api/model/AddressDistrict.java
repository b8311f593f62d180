/*
 * Holds a mutable province, city and district selection as ids plus names, bound to JSON keys
 * through @SerializedName. The setData overloads copy from other address types at different depths
 * and leave the remaining fields unchanged.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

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
     * The empty constructor leaves every id at 0 and every name null.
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
     * Copies province and city only; districtId and districtName keep whatever values they held
     * before.
     */
    public void setData(AddressCity cityInfo) {
        this.provinceId = cityInfo.getProvinceId();
        this.provinceName = cityInfo.getProvinceName();
        this.cityId = cityInfo.getCityId();
        this.cityName = cityInfo.getCityName();
    }

    /**
     * Copies province only; city and district fields are left as they were, so they can disagree
     * with the new province until set again.
     */
    public void setData(AddressProvince provinceInfo) {
        this.provinceId = provinceInfo.getProvinceId();
        this.provinceName = provinceInfo.getProvinceName();
    }

    /**
     * Copies all six fields, so afterwards this object fully matches the given address.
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
