/*
 * Delivery address that Gson fills from the server's JSON and that travels between Android
 * components as a Parcelable. writeToParcel writes the twelve fields in a fixed order, and the
 * Parcel constructor reads them back in that same order through the public constructor, so adding
 * or moving a field means changing both. Identity rests on addressId alone, and parseAddress joins
 * the place names into one display line.
 */
package com.garrorix.highgarden.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A user's delivery address. Two addresses are equal when their address ids are.
 */
public class EnjoyAddress implements Parcelable {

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
    @SerializedName("address_id")
    private int addressId;
    /**
     * Filled from the JSON key phone.
     */
    @SerializedName("phone")
    private String mobilePhone;
    @SerializedName("zip_code")
    private String zipCode;
    @SerializedName("detail_address")
    private String detailAddress;
    /**
     * Kept as an int flag; isDefault() treats only 1 as the default.
     */
    @SerializedName("is_default")
    private int isDefault;
    /**
     * Filled from the JSON key addressee.
     */
    @SerializedName("addressee")
    private String userName;

    public EnjoyAddress(int provinceId, String provinceName, int cityId, String cityName, int districtId,
                        String districtName, int addressId, String mobilePhone, String zipCode,
                        String detailAddress, int isDefault, String userName) {
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.cityId = cityId;
        this.cityName = cityName;
        this.districtId = districtId;
        this.districtName = districtName;
        this.addressId = addressId;
        this.mobilePhone = mobilePhone;
        this.zipCode = zipCode;
        this.detailAddress = detailAddress;
        this.isDefault = isDefault;
        this.userName = userName;
    }

    /**
     * Reads in writeToParcel's order: an int, then a string, for each of province, city and
     * district, then the id, three strings, the flag and the name. Any mismatch shifts every later
     * value.
     */
    protected EnjoyAddress(Parcel in) {
        this(in.readInt(), in.readString(), in.readInt(), in.readString(), in.readInt(), in.readString(),
                in.readInt(), in.readString(), in.readString(), in.readString(), in.readInt(), in.readString());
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

    public int getAddressId() {
        return addressId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    /**
     * Raw flag as the server sent it; use isDefault() for the yes/no answer.
     */
    public int getIsDefault() {
        return isDefault;
    }

    public boolean isDefault() {
        // Only 1 counts; 0 or any other value, e.g. 2, gives false.
        return isDefault == 1;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Province, city, district and detail in one line; a missing part is left out.
     */
    public String parseAddress() {
        StringBuilder builder = new StringBuilder();
        // Parts are joined with no separator, e.g. A, B, null and C give ABC; all null gives an
        // empty string.
        for (String part : new String[]{provinceName, cityName, districtName, detailAddress}) {
            if (part != null) {
                builder.append(part);
            }
        }
        return builder.toString();
    }

    @Override
    public boolean equals(Object o) {
        // Compares addressId only: two addresses with the same id, e.g. both 0, are equal whatever
        // their text. A null or another type gives false.
        return o instanceof EnjoyAddress && ((EnjoyAddress) o).addressId == addressId;
    }

    @Override
    public int hashCode() {
        // The id itself, so equal addresses always share a hash code.
        return addressId;
    }

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay in step with the Parcel constructor above.
        dest.writeInt(provinceId);
        dest.writeString(provinceName);
        dest.writeInt(cityId);
        dest.writeString(cityName);
        dest.writeInt(districtId);
        dest.writeString(districtName);
        dest.writeInt(addressId);
        dest.writeString(mobilePhone);
        dest.writeString(zipCode);
        dest.writeString(detailAddress);
        dest.writeInt(isDefault);
        dest.writeString(userName);
    }

    /**
     * Android rebuilds an EnjoyAddress from a parcel through this field; newArray gives an array
     * of nulls of the requested size.
     */
    public static final Creator<EnjoyAddress> CREATOR = new Creator<EnjoyAddress>() {
        @Override
        public EnjoyAddress createFromParcel(Parcel in) {
            return new EnjoyAddress(in);
        }

        @Override
        public EnjoyAddress[] newArray(int size) {
            return new EnjoyAddress[size];
        }
    };
}
