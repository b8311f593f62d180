/*
 * Subclassing TypeToken records List<AddressCity> in the superclass signature, which Gson reads at
 * runtime despite erasure; the constructor also keeps the given deserializer in a field.
 */
package com.garrorix.highgarden.ui.profile.address;

import com.google.gson.reflect.TypeToken;
import com.garrorix.highgarden.lib.api.model.AddressCity;

import java.util.List;

/**
 * Captures the generic List<AddressCity> type that Gson needs to read each city list.
 */
class AddressCityListTypeToken extends TypeToken<List<AddressCity>>
{
    final AddressDatabaseDeserializer deserializer;

    AddressCityListTypeToken (AddressDatabaseDeserializer addressdatabasedeserializer) {
        super();
        deserializer = addressdatabasedeserializer;
    }
}
