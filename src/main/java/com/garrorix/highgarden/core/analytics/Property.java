/*
 * Named analytics value whose payload is a Gson JsonElement. It crosses process boundaries as a
 * Parcelable by writing the JSON text and parsing it again on the reading side.
 */
package com.garrorix.highgarden.core.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public class Property implements Parcelable {

    public static final Creator<Property> CREATOR = new Creator<Property>() {

        @Override
        public Property createFromParcel(Parcel source) {
            return new Property(source);
        }

        @Override
        public Property[] newArray(int size) {
            return new Property[size];
        }
    };

    public final String name;
    public final com.google.gson.JsonElement value;

    Property(String name, com.google.gson.JsonElement value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // Writes the JSON text of the value, so the value must be non-null.
        dest.writeString(value.toString());
    }


    protected Property(Parcel in) {
        this.name = in.readString();
        String valueString = in.readString();
        com.google.gson.JsonElement v;
        try {
            // Text that fails to parse becomes an empty string primitive instead of failing the
            // whole parcel read.
            v = new com.google.gson.JsonParser().parse(valueString);
        } catch (com.google.gson.JsonSyntaxException e) {
            v = new com.google.gson.JsonPrimitive("");
        }
        this.value = v;
    }

}
