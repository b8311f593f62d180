package com.garrorix.highgarden.ui.profile.address;

import android.util.SparseArray;

import com.google.a.c.a_2;
import com.google.a.f_2;
import com.google.a.j_2;
import com.google.a.k;
import com.google.a.l;
import com.google.a.o;
import com.google.a.p;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.data.api.model.AddressCity;
import com.garrorix.highgarden.data.api.model.AddressDistrict;
import com.garrorix.highgarden.data.api.model.AddressProvince;
import com.garrorix.highgarden.data.api.model.EnjoyAddressDataBase;
import com.garrorix.highgarden.util.ValueUtils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Rebuilds an EnjoyAddressDataBase from the layout AddressDataBaseSerializer writes: a "province"
 * list, plus "city" and "district" objects keyed by parent id.
 */
public class AddressDataBaseDeserializer implements k {

    /**
     * Delegates to parse with the same arguments.
     */
    @Override
    public Object b(l json, Type typeOfT, j_2 context) throws p {
        return parse(json, typeOfT, context);
    }

    public EnjoyAddressDataBase parse(l json, Type type, j_2 context) throws p {

        f_2 gson = new f_2();
        EnjoyAddressDataBase addressDataBase = new EnjoyAddressDataBase();

        o object = json.l();

        l provinceJson = object.d("province");
        List<AddressProvince> provinceList = gson.a(provinceJson, new a_2<List<AddressProvince>>() {
        }.b());

        addressDataBase.setProvinceList(provinceList);

        // City lists are keyed by province id, and the result is always set. A missing or empty
        // "city" object gives an empty array, not null.
        o cityJson = object.e("city");
        SparseArray<List<AddressCity>> cityListSparseArray = new SparseArray<>();

        if (cityJson != null && !CollectionUtils.isNullOrEmpty(cityJson.a())) {
            Set<Entry<String, l>> cityEntries = cityJson.a();
            for (Entry<String, l> common : cityEntries) {
                String provinceId = common.getKey();

                l cityGroupByProvinceIdJson = common.getValue();

                List<AddressCity> cities = gson.a(cityGroupByProvinceIdJson,
                        new a_2<List<AddressCity>>() {
                        }.b());

                // keys that are not numbers are stored under -1
                cityListSparseArray.put(ValueUtils.parseIntOrDefault(provinceId, -1), cities);
            }
        }
        addressDataBase.setCityListArray(cityListSparseArray);

        // District lists are keyed by city id, with the same rules as cities: absent or empty
        // gives an empty array.
        o districtJson = object.e("district");

        SparseArray<List<AddressDistrict>> districtListSparseArray = new SparseArray<>();

        if (districtJson != null && !CollectionUtils.isNullOrEmpty(districtJson.a())) {
            Set<Entry<String, l>> districtEntries = districtJson.a();

            for (Entry<String, l> common : districtEntries) {
                String cityId = common.getKey();
                l districtGroupByCityIdJson = common.getValue();

                List<AddressDistrict> districts = gson.a(districtGroupByCityIdJson,
                        new a_2<List<AddressDistrict>>() {
                        }.b());

                districtListSparseArray.put(ValueUtils.parseIntOrDefault(cityId, -1), districts);
            }
        }

        // Both arrays set above are non-null even when the input had neither object.
        addressDataBase.setDistrictArray(districtListSparseArray);

        return addressDataBase;
    }

}
