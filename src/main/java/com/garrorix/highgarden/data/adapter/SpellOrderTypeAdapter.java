/*
 * Converts a SpellOrderType to and from a bare JSON integer. safeWrite casts the value and writes
 * its index, and safeRead reads an int and looks the type up by that index.
 */
package com.garrorix.highgarden.data.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.SpellOrderType;
import com.garrorix.highgarden.data.json.NullSafeTypeAdapter;

import java.io.IOException;

public class SpellOrderTypeAdapter extends NullSafeTypeAdapter {
    @Override
    public Object safeRead(JsonReader reader) throws IOException {
        return readIndex(reader);
    }

    @Override
    public void safeWrite(JsonWriter writer, Object value) throws IOException {
        final SpellOrderType orderType = (SpellOrderType) value;
        writeIndex(writer, orderType);
    }

    public void writeIndex(JsonWriter writer, SpellOrderType orderType) throws IOException {
        writer.value(orderType.getIndex());
    }
    public SpellOrderType readIndex(JsonReader reader) throws IOException {
        // nextInt fails if the next token cannot be read as an int, so a malformed index never
        // reaches the lookup.
        int index = reader.nextInt();
        return SpellOrderType.getOrderTypeByIndex(index);
    }

}
