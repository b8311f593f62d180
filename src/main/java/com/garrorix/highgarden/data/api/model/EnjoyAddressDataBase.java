/*
 * Mutable holder for address lookup data: a caller fills it through the three setters, and readers
 * pull the same objects back through the getters, with no checks or copying in between. Each
 * getter returns exactly the reference last set, or null if its setter was never called.
 */
package com.garrorix.highgarden.data.api.model;

import android.util.SparseArray;

import java.util.List;

/**
 * The address database: the provinces, their cities keyed by province id and the districts keyed
 * by city id.
 */
public class EnjoyAddressDataBase {

    private List<AddressProvince> provinceList;
    /**
     * SparseArray maps int keys to values without boxing them; a key that is not present makes get
     * return null, not an empty list.
     */
    private SparseArray<List<AddressCity>> cityListArray;
    private SparseArray<List<AddressDistrict>> districtArray;

    public List<AddressProvince> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(List<AddressProvince> provinceList) {
        this.provinceList = provinceList;
    }

    public SparseArray<List<AddressCity>> getCityListArray() {
        return cityListArray;
    }

    public void setCityListArray(SparseArray<List<AddressCity>> cityListArray) {
        this.cityListArray = cityListArray;
    }

    public SparseArray<List<AddressDistrict>> getDistrictArray() {
        return districtArray;
    }

    public void setDistrictArray(SparseArray<List<AddressDistrict>> districtArray) {
        this.districtArray = districtArray;
    }
}
