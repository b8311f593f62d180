/*
 * Round-trips a region database with one province, one city and one district through Gson, with
 * the project's serializer and deserializer both registered for it. It parses, writes, parses
 * again, then looks each entry up by its parent id.
 */
package com.garrorix.highgarden.ui.profile.address;

import static org.junit.Assert.assertEquals;

import com.garrorix.highgarden.data.api.model.EnjoyAddressDataBase;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The cached region database survives a write and a read: cities stay keyed by province id and
 * districts by city id.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressDataBaseSerializerTest {

  @Test public void cachedDatabaseKeepsCitiesAndDistrictsUnderTheirParentIds() {
    Gson gson = new GsonBuilder()
        .registerTypeAdapter(EnjoyAddressDataBase.class, new AddressDataBaseSerializer())
        .registerTypeAdapter(EnjoyAddressDataBase.class, new AddressDataBaseDeserializer())
        .create();
    // In the JSON, cities and districts sit in objects keyed by the parent id as a string, "11"
    // and "1101".
    String json = "{\"province\":[{\"province_id\":11,\"province_name\":\"P\"}],"
        + "\"city\":{\"11\":[{\"province_id\":11,\"city_id\":1101,\"city_name\":\"C\"}]},"
        + "\"district\":{\"1101\":[{\"city_id\":1101,\"district_id\":110101,\"district_name\":\"D\"}]}}";

    // Parsing the written text again shows that the serializer writes the same keyed shape the
    // deserializer reads.
    EnjoyAddressDataBase read = gson.fromJson(gson.toJson(gson.fromJson(json, EnjoyAddressDataBase.class)),
        EnjoyAddressDataBase.class);

    assertEquals(11, read.getProvinceList().get(0).getProvinceId());
    // Looked up with the integer 11, the province id, where the JSON had the string key "11".
    assertEquals("C", read.getCityListArray().get(11).get(0).getCityName());
    assertEquals(110101, read.getDistrictArray().get(1101).get(0).getDistrictId());
  }
}
