/*
 * Subclassing TypeToken keeps List<AddressDistrict> in the superclass signature, so Gson can
 * recover the element type at runtime; the constructor also stores the given deserializer.
 */
package com.garrorix.highgarden.ui.profile.address;

import com.google.gson.reflect.TypeToken;
import com.garrorix.highgarden.lib.api.model.AddressDistrict;

import java.util.List;

/**
 * Captures the generic List<AddressDistrict> type that Gson needs to read each district list.
 */
class AddressDistrictListTypeToken extends TypeToken<List<AddressDistrict>>
{
    final AddressDatabaseDeserializer deserializer;

    AddressDistrictListTypeToken (AddressDatabaseDeserializer addressdatabasedeserializer) {
        super();
        deserializer = addressdatabasedeserializer;
    }
}
