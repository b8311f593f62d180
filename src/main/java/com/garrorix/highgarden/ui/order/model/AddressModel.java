/*
 * Abstract address order item whose JSON "data" member is an AddressData; AutoValueAddressModel
 * supplies the Gson adapter that reads and writes it.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class AddressModel extends OrderItemModel {

    public static TypeAdapter<AddressModel> typeAdapter(Gson gson) {
        return new AutoValueAddressModel.AddressModelTypeAdapter(gson);
    }

    @SerializedName("data")
    public abstract AddressData getData();
}
