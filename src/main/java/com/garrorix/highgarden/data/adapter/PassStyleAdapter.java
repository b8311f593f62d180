/*
 * Maps PassStyledModel.Style to and from a JSON number for Gson. safeRead and safeWrite forward to
 * the public helpers, which convert through getModelStyle and Style.create.
 */
package com.garrorix.highgarden.data.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.pass.PassStyledModel.Style;
import com.garrorix.highgarden.data.json.NullSafeTypeAdapter;

import java.io.IOException;

public class PassStyleAdapter extends NullSafeTypeAdapter<Style> {

  @Override
  public Style safeRead(JsonReader in) throws IOException {
    return readPassStyle(in);
  }

  @Override
  public void safeWrite(JsonWriter out, Style value) throws IOException {
    writePassStyle(out, value);
  }

  public void writePassStyle(JsonWriter out, Style value) throws IOException {
    // The read side calls nextInt, so getModelStyle's value has to come back as an int.
    out.value(value.getModelStyle());
  }

  public Style readPassStyle(JsonReader in) throws IOException {
    int style = in.nextInt();
    // The style number is handed to Style.create, so what it returns for an unlisted number
    // decides the result.
    return Style.create(style);
  }
}
