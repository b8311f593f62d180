/*
 * Rebuilds an EnjoyAddressDataBase from one JSON object holding a "province" array plus "city" and
 * "district" objects whose keys are parent ids and whose values are arrays. deserialize only
 * forwards to parse, which reads each section with its own Gson instance rather than the passed
 * context. It turns the province array into a list and each keyed object into a SparseArray of
 * lists keyed by the parsed integer id. A missing or empty keyed section still yields an empty
 * SparseArray, so the city and district arrays set on the result are never null.
 */
package com.garrorix.highgarden.ui.profile.address;

import android.util.SparseArray;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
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

public class AddressDataBaseDeserializer implements JsonDeserializer {

    /**
     * The raw JsonDeserializer type lets this return Object; the concrete EnjoyAddressDataBase
     * comes from parse.
     */
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parse(json, typeOfT, context);
    }

    public EnjoyAddressDataBase parse(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {

        Gson gson = new Gson();
        EnjoyAddressDataBase addressDataBase = new EnjoyAddressDataBase();

        // Throws IllegalStateException when the root is not a JSON object, since getAsJsonObject
        // does no conversion.
        JsonObject object = json.getAsJsonObject();

        // A missing "province" key gives null here, and Gson turns a null element into a null
        // list, so the province list can be set to null.
        JsonElement provinceJson = object.getAsJsonArray("province");
        List<AddressProvince> provinceList = gson.fromJson(provinceJson, new TypeToken<List<AddressProvince>>() {
        }.getType());

        addressDataBase.setProvinceList(provinceList);

        // Null when "city" is absent, while a value that is present but not an object makes the
        // cast inside getAsJsonObject fail.
        JsonObject cityJson = object.getAsJsonObject("city");
        SparseArray<List<AddressCity>> cityListSparseArray = new SparseArray<>();

        if (cityJson != null && !CollectionUtils.isNullOrEmpty(cityJson.entrySet())) {
            Set<Entry<String, JsonElement>> cityEntries = cityJson.entrySet();
            // Each key is a province id in string form and each value is that province's city
            // array, e.g. {"12":[...]} stores the parsed list under key 12.
            for (Entry<String, JsonElement> common : cityEntries) {
                String provinceId = common.getKey();

                JsonElement cityGroupByProvinceIdJson = common.getValue();

                // SparseArray.put replaces any list already under the key, so when several keys
                // fall back to -1 only the last one read survives.
                List<AddressCity> cities = gson.fromJson(cityGroupByProvinceIdJson,
                        new TypeToken<List<AddressCity>>() {
                        }.getType());

                // keys that are not numbers are stored under -1
                cityListSparseArray.put(ValueUtils.parseIntOrDefault(provinceId, -1), cities);
            }
        }
        addressDataBase.setCityListArray(cityListSparseArray);

        JsonObject districtJson = object.getAsJsonObject("district");

        SparseArray<List<AddressDistrict>> districtListSparseArray = new SparseArray<>();

        if (districtJson != null && !CollectionUtils.isNullOrEmpty(districtJson.entrySet())) {
            Set<Entry<String, JsonElement>> districtEntries = districtJson.entrySet();

            // Same scheme one level down: keys are city ids and values are that city's district
            // arrays, with the same -1 fallback for keys that do not parse.
            for (Entry<String, JsonElement> common : districtEntries) {
                String cityId = common.getKey();
                JsonElement districtGroupByCityIdJson = common.getValue();

                List<AddressDistrict> districts = gson.fromJson(districtGroupByCityIdJson,
                        new TypeToken<List<AddressDistrict>>() {
                        }.getType());

                districtListSparseArray.put(ValueUtils.parseIntOrDefault(cityId, -1), districts);
            }
        }

        addressDataBase.setDistrictArray(districtListSparseArray);

        return addressDataBase;
    }

}
