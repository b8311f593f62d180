/*
 * Reads and writes a daily message, an info object plus a Boolean show flag, as JSON through Gson.
 * Each field is delegated to an adapter taken from Gson at construction, and defaults set through
 * the setters fill fields the JSON omits or sets to null.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DailyMessageResult_DailyMessage extends $AutoValue_DailyMessageResult_DailyMessage {

  AutoValue_DailyMessageResult_DailyMessage(
      DailyMessageResult.MessageInfo info,
      Boolean show) {
    super(info, show);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DailyMessageResult.DailyMessage> {
    private final TypeAdapter<DailyMessageResult.MessageInfo> infoAdapter;
    private final TypeAdapter<Boolean> showAdapter;
    private DailyMessageResult.MessageInfo defaultInfo = null;
    private Boolean defaultShow = null;

    public GsonTypeAdapter(Gson gson) {
      this.infoAdapter = gson.getAdapter(DailyMessageResult.MessageInfo.class);
      this.showAdapter = gson.getAdapter(Boolean.class);
    }

    public GsonTypeAdapter setDefaultInfo(DailyMessageResult.MessageInfo object) {
      this.defaultInfo = object;
      return this;
    }

    public GsonTypeAdapter setDefaultShow(Boolean object) {
      this.defaultShow = object;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, DailyMessageResult.DailyMessage object) throws IOException {
      // A null message is written as JSON null, and read returns null for a JSON null, so absent
      // messages survive a round trip.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("info");
      infoAdapter.write(jsonWriter, object.info());
      jsonWriter.name("show");
      showAdapter.write(jsonWriter, object.show());
      jsonWriter.endObject();
    }

    @Override
    public DailyMessageResult.DailyMessage read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      DailyMessageResult.MessageInfo info = defaultInfo;
      Boolean show = defaultShow;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Skipping explicit nulls here means {"show": null} keeps show at defaultShow, which is
        // null unless setDefaultShow was called.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "info": {
            info = infoAdapter.read(jsonReader);
            break;
          }
          case "show": {
            show = showAdapter.read(jsonReader);
            break;
          }
          // Keys other than "info" and "show" are skipped with skipValue so the reader stays
          // positioned at the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DailyMessageResult_DailyMessage(info, show);
    }
  }
}
