/*
 * Declares the address properties as abstract getters, each with its JSON key, plus a builder
 * contract for creating instances in code. Addresses read from JSON come from typeAdapter, and
 * addresses built in code come from builder(). The two paths hand out different concrete classes
 * behind this same abstract type.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Address contract for Gson. The annotated names are the JSON keys. The type adapter writes them
 * in its own fixed order.
 */
public abstract class AddressData {

    /**
     * Gson reads and writes this type through AutoValueAddress.AddressTypeAdapter, which produces
     * AutoValueAddress instances.
     */
    public static TypeAdapter<AddressData> typeAdapter(Gson gson) {
        return new AutoValueAddress.AddressTypeAdapter(gson);
    }

    /**
     * Builder instances come from Address.AddressBuilder. The abstract setters below define what
     * that builder must accept.
     */
    public static AddressBuilder builder() {
        return new com.garrorix.highgarden.ui.order.model.Address.AddressBuilder();
    }

    @SerializedName("district_name")
    public abstract String getDistrictName();

    @SerializedName("city_name")
    public abstract String getCityName();

    @SerializedName("addressee")
    public abstract String getAddressee();

    @SerializedName("phone")
    public abstract String getPhone();

    @SerializedName("detail_address")
    public abstract String getDetailAddress();

    /**
     * The id is the only primitive property, and so the only one that can never be null.
     */
    @SerializedName("id")
    public abstract long getId();

    @SerializedName("province_name")
    public abstract String getProvinceName();

    /**
     * Each setter returns the builder so that calls can be chained and ended with build(). Which
     * properties build() requires is decided by the implementation that builder() returns.
     */
    public abstract static class AddressBuilder {

        public abstract AddressBuilder setId(long id);

        public abstract AddressBuilder setDistrictName(String districtName);

        public abstract AddressData build();

        public abstract AddressBuilder setCityName(String cityName);

        public abstract AddressBuilder setAddressee(String addressee);

        public abstract AddressBuilder setPhone(String phone);

        public abstract AddressBuilder setDetailAddress(String detailAddress);

        public abstract AddressBuilder setProvinceName(String provinceName);
    }
}
