/*
 * Holds one postal address as seven immutable values and gives it value semantics. equals compares
 * it with any AddressData through the getters, and hashCode mixes the same seven values. The
 * nested builder collects values through chained setters, and in build it rejects a missing id
 * before handing everything to AutoValueAddress. Any of the string values may be null; only the
 * numeric id is required.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.annotations.SerializedName;

abstract class Address extends AddressData {
    private final String districtName;
    private final String cityName;
    private final String addressee;
    private final String phone;
    private final String detailAddress;
    /**
     * A primitive long, so an address always has some id. The builder uses a boxed Long, which is
     * what tells a missing id apart from 0.
     */
    private final long id;
    private final String provinceName;

    Address(String districtName, String cityName, String addressee, String phone, String detailAddress, long id, String provinceName) {
        this.districtName = districtName;
        this.cityName = cityName;
        this.addressee = addressee;
        this.phone = phone;
        this.detailAddress = detailAddress;
        this.id = id;
        this.provinceName = provinceName;
    }

    @Override
    @SerializedName("district_name")
    public String getDistrictName() {
        return districtName;
    }

    @Override
    @SerializedName("city_name")
    public String getCityName() {
        return cityName;
    }

    @Override
    @SerializedName("addressee")
    public String getAddressee() {
        return addressee;
    }

    @Override
    @SerializedName("phone")
    public String getPhone() {
        return phone;
    }

    @Override
    @SerializedName("detail_address")
    public String getDetailAddress() {
        return detailAddress;
    }

    @Override
    @SerializedName("id")
    public long getId() {
        return id;
    }

    @Override
    @SerializedName("province_name")
    public String getProvinceName() {
        return provinceName;
    }

    /**
     * Null strings print as "null". For example, an address with only id 7 set prints
     * districtName=null through provinceName=null, with id=7.
     */
    @Override
    public String toString() {
        return "Address{districtName=" + districtName + ", cityName=" + cityName + ", addressee=" + addressee
                + ", phone=" + phone + ", detailAddress=" + detailAddress + ", id=" + id
                + ", provinceName=" + provinceName + "}";
    }

    @Override
    public boolean equals(Object o) {
        // Any AddressData is compared through its getters, so another AddressData implementation with
        // the same seven values is equal to this one. A null string matches only null.
        if (o == this) {
            return true;
        }
        if (o instanceof AddressData) {
            AddressData that = (AddressData) o;
            return (districtName == null ? that.getDistrictName() == null : districtName.equals(that.getDistrictName()))
                    && (cityName == null ? that.getCityName() == null : cityName.equals(that.getCityName()))
                    && (addressee == null ? that.getAddressee() == null : addressee.equals(that.getAddressee()))
                    && (phone == null ? that.getPhone() == null : phone.equals(that.getPhone()))
                    && (detailAddress == null ? that.getDetailAddress() == null : detailAddress.equals(that.getDetailAddress()))
                    && id == that.getId()
                    && (provinceName == null ? that.getProvinceName() == null : provinceName.equals(that.getProvinceName()));
        }
        return false;
    }

    /**
     * Starts at 1, then for each value in the same order as equals it multiplies by 1000003 and
     * XORs in that value's hash, with a null string adding 0. Overflow wraps, as int arithmetic
     * does.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (districtName == null) ? 0 : districtName.hashCode();
        h *= 1000003;
        h ^= (cityName == null) ? 0 : cityName.hashCode();
        h *= 1000003;
        h ^= (addressee == null) ? 0 : addressee.hashCode();
        h *= 1000003;
        h ^= (phone == null) ? 0 : phone.hashCode();
        h *= 1000003;
        h ^= (detailAddress == null) ? 0 : detailAddress.hashCode();
        h *= 1000003;
        // Folds the 64-bit id into 32 bits by XORing its two halves, as Long.hashCode does. For
        // example, id 5 gives 5, and id 4294967296 (1 << 32) gives 1.
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= (provinceName == null) ? 0 : provinceName.hashCode();
        return h;
    }

    /**
     * Each setter overwrites its value and returns this for chaining. build can be called more
     * than once, and each call makes a new object from the current values.
     */
    static final class AddressBuilder extends AddressData.AddressBuilder {
        private String districtName;
        private String cityName;
        private String addressee;
        private String phone;
        private String detailAddress;
        /**
         * Boxed so that null means setId was never called; build checks exactly this.
         */
        private Long id;
        private String provinceName;

        @Override
        public AddressData.AddressBuilder setDistrictName(String name) {
            this.districtName = name;
            return this;
        }

        @Override
        public AddressData.AddressBuilder setCityName(String name) {
            this.cityName = name;
            return this;
        }

        @Override
        public AddressData.AddressBuilder setAddressee(String addressee) {
            this.addressee = addressee;
            return this;
        }

        @Override
        public AddressData.AddressBuilder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        @Override
        public AddressData.AddressBuilder setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
            return this;
        }

        @Override
        public AddressData.AddressBuilder setId(long id) {
            this.id = id;
            return this;
        }

        @Override
        public AddressData.AddressBuilder setProvinceName(String name) {
            this.provinceName = name;
            return this;
        }

        @Override
        public AddressData build() {
            // id is the only required property
            String missing = "";
            // Only a null id adds to the message, which reads "Missing required properties: id"
            // because the appended part starts with a space. Unset strings pass through as null.
            if (id == null) {
                missing += " id";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValueAddress(districtName, cityName, addressee, phone, detailAddress, id, provinceName);
        }
    }
}
