package com.garrorix.highgarden.ui.profile.address;

import com.google.gson.reflect.TypeToken;
import com.garrorix.highgarden.lib.api.model.AddressCity;

import java.util.List;

/**
 * Captures the generic List<AddressCity> type that Gson needs to read each city list.
 */
class AddressDatabaseDeserializer$2 extends TypeToken<List<AddressCity>>
{
    final AddressDatabaseDeserializer deserializer;

    AddressDatabaseDeserializer$2 (AddressDatabaseDeserializer addressdatabasedeserializer) {
        super();
        deserializer = addressdatabasedeserializer;
    }
}
