/*
 * Writes an EnjoyAddressDataBase back to the keyed JSON layout the deserializer reads: a
 * "province" array, and "city" and "district" objects whose keys are the SparseArray integer keys
 * written as strings. Each section is only added when its source is present and non-empty, and
 * items are converted with a fresh Gson rather than the serialization context.
 */
package com.garrorix.highgarden.ui.profile.address;

import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.data.api.model.AddressCity;
import com.garrorix.highgarden.data.api.model.AddressDistrict;
import com.garrorix.highgarden.data.api.model.AddressProvince;
import com.garrorix.highgarden.data.api.model.EnjoyAddressDataBase;

import java.lang.reflect.Type;
import java.util.List;

public class AddressDataBaseSerializer implements JsonSerializer<EnjoyAddressDataBase> {

    @Override
    public JsonElement serialize(EnjoyAddressDataBase addressDataBase, Type typeOfSrc, JsonSerializationContext context) {

        Gson gson = new Gson();
        JsonObject object = new JsonObject();

        // A null or empty province list leaves the "province" key out entirely, which the
        // deserializer reads back as a null list.
        if (!CollectionUtils.isNullOrEmpty(addressDataBase.getProvinceList())) {
            JsonArray provinceJsonArray = new JsonArray();
            for (AddressProvince province : addressDataBase.getProvinceList()) {
                provinceJsonArray.add(gson.toJsonTree(province));
            }
            object.add("province", provinceJsonArray);
        }

        JsonObject cityParentObject = new JsonObject();

        SparseArray<List<AddressCity>> cityListSparseArray = addressDataBase.getCityListArray();

        // keyAt walks keys in ascending order, so the "city" object lists province ids in numeric
        // order whatever order they were put in.
        if (cityListSparseArray != null && cityListSparseArray.size() > 0) {
            for (int i = 0; i < cityListSparseArray.size(); i++) {
                int provinceId = cityListSparseArray.keyAt(i);
                List<AddressCity> cityItems = cityListSparseArray.get(provinceId);

                // an empty array is written even when there are no cities
                JsonArray cityParentJsonArray = new JsonArray();
                if (!CollectionUtils.isNullOrEmpty(cityItems)) {
                    for (AddressCity city : cityItems) {
                        cityParentJsonArray.add(gson.toJsonTree(city));
                    }
                }
                // String.valueOf turns the int key back into its string form, e.g. key 12 becomes
                // "12" and the -1 fallback becomes "-1".
                cityParentObject.add(String.valueOf(provinceId), cityParentJsonArray);
            }
            object.add("city", cityParentObject);
        }

        JsonObject districtParentObject = new JsonObject();

        SparseArray<List<AddressDistrict>> districtListSparseArray = addressDataBase.getDistrictArray();

        if (districtListSparseArray != null && districtListSparseArray.size() > 0) {
            for (int i = 0; i < districtListSparseArray.size(); i++) {
                int cityId = districtListSparseArray.keyAt(i);
                List<AddressDistrict> districtList = districtListSparseArray.get(cityId);

                // Unlike cities, a city id whose district list is null or empty is dropped here,
                // so that key does not come back after a round trip through the deserializer.
                if (!CollectionUtils.isNullOrEmpty(districtList)) {
                    JsonArray districtParentJsonArray = new JsonArray();

                    for (AddressDistrict district : districtList) {
                        districtParentJsonArray.add(gson.toJsonTree(district));
                    }

                    districtParentObject.add(String.valueOf(cityId), districtParentJsonArray);
                }
            }

            // The "district" object is added whenever the array has any key, so it is written as
            // {} when every district list was empty.
            object.add("district", districtParentObject);
        }
        return object;

    }
}
