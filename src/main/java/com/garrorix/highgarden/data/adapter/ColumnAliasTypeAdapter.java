/*
 * Maps ColumnAliasType to and from its alias string for Gson. safeRead and safeWrite forward to
 * writeColumnAliasType and readColumnAliasType, which do the conversion.
 */
package com.garrorix.highgarden.data.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.search.ColumnAliasType;
import com.garrorix.highgarden.data.json.NullSafeTypeAdapter;

import java.io.IOException;

public class ColumnAliasTypeAdapter extends NullSafeTypeAdapter<ColumnAliasType> {
  @Override
  public ColumnAliasType safeRead(JsonReader in) throws IOException {
    return readColumnAliasType(in);
  }

  @Override
  public void safeWrite(JsonWriter out, ColumnAliasType value) throws IOException {
    writeColumnAliasType(out, value);
  }

  public void writeColumnAliasType(JsonWriter out, ColumnAliasType value) throws IOException {
    // Only the alias is stored, so getAlias and getColumnAlias must agree on the text for a value
    // to round-trip.
    out.value(value.getAlias());
  }

  public ColumnAliasType readColumnAliasType(JsonReader in) throws IOException {
    // nextString returns a number token as text, so a bare 5 would be looked up as "5".
    return ColumnAliasType.getColumnAlias(in.nextString());
  }
}
