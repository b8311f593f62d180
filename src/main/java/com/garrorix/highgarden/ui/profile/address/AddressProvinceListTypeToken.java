/*
 * Pairs the List<AddressProvince> type token with the AddressDatabaseDeserializer that creates it.
 */
package com.garrorix.highgarden.ui.profile.address;

import com.google.gson.reflect.TypeToken;
import com.garrorix.highgarden.lib.api.model.AddressProvince;

import java.util.List;

/**
 * Captures the generic List<AddressProvince> type that Gson needs to read the province array.
 */
class AddressProvinceListTypeToken extends TypeToken<List<AddressProvince>>
{
    /**
     * Holds a reference to the creating deserializer, and nothing in this class reads it.
     */
    final AddressDatabaseDeserializer deserializer;

    AddressProvinceListTypeToken (AddressDatabaseDeserializer addressdatabasedeserializer) {
        super();
        deserializer = addressdatabasedeserializer;
    }
}
