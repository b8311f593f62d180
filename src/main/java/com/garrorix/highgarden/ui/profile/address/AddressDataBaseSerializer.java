package com.garrorix.highgarden.ui.profile.address;

import android.util.SparseArray;

import com.google.a.f_2;
import com.google.a.i_2;
import com.google.a.l;
import com.google.a.o;
import com.google.a.s;
import com.google.a.t;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.data.api.model.AddressCity;
import com.garrorix.highgarden.data.api.model.AddressDistrict;
import com.garrorix.highgarden.data.api.model.AddressProvince;
import com.garrorix.highgarden.data.api.model.EnjoyAddressDataBase;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Writes EnjoyAddressDataBase as a "province" array plus "city" and "district" objects keyed by
 * parent id, which is the layout AddressDataBaseDeserializer reads.
 */
public class AddressDataBaseSerializer implements t<EnjoyAddressDataBase> {

    @Override
    public l a(EnjoyAddressDataBase addressDataBase, Type typeOfSrc, s context) {

        f_2 gson = new f_2();
        o object = new o();

        // A null or empty province list leaves out the "province" key entirely.
        if (!CollectionUtils.isNullOrEmpty(addressDataBase.getProvinceList())) {
            i_2 provinceJsonArray = new i_2();
            for (AddressProvince province : addressDataBase.getProvinceList()) {
                provinceJsonArray.a(gson.a(province));
            }
            object.a("province", provinceJsonArray);
        }

        o cityParentObject = new o();

        SparseArray<List<AddressCity>> cityListSparseArray = addressDataBase.getCityListArray();

        if (cityListSparseArray != null && cityListSparseArray.size() > 0) {
            // SparseArray index order is ascending key order, so ids are written sorted.
            for (int i = 0; i < cityListSparseArray.size(); i++) {
                int provinceId = cityListSparseArray.keyAt(i);
                List<AddressCity> cityItems = cityListSparseArray.get(provinceId);

                // an empty array is written even when there are no cities
                i_2 cityParentJsonArray = new i_2();
                if (!CollectionUtils.isNullOrEmpty(cityItems)) {
                    for (AddressCity city : cityItems) {
                        cityParentJsonArray.a(gson.a(city));
                    }
                }
                // The int key is written as text, e.g. 110000 becomes "110000", and is parsed back
                // on read.
                cityParentObject.a(String.valueOf(provinceId), cityParentJsonArray);
            }
            object.a("city", cityParentObject);
        }

        o districtParentObject = new o();

        SparseArray<List<AddressDistrict>> districtListSparseArray = addressDataBase.getDistrictArray();

        if (districtListSparseArray != null && districtListSparseArray.size() > 0) {
            for (int i = 0; i < districtListSparseArray.size(); i++) {
                int cityId = districtListSparseArray.keyAt(i);
                List<AddressDistrict> districtList = districtListSparseArray.get(cityId);

                // Unlike cities, a city with no districts gets no key. After a round trip it is
                // absent from the district array rather than mapped to an empty list.
                if (!CollectionUtils.isNullOrEmpty(districtList)) {
                    i_2 districtParentJsonArray = new i_2();

                    for (AddressDistrict district : districtList) {
                        districtParentJsonArray.a(gson.a(district));
                    }

                    districtParentObject.a(String.valueOf(cityId), districtParentJsonArray);
                }
            }

            // This is written whenever the array had entries, even if every list was empty, giving
            // {}.
            object.a("district", districtParentObject);
        }
        return object;

    }
}
