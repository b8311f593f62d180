/*
 * Converts the data record of a tips style to and from a JSON object. The record's one field, tip,
 * is stored under the key "tips" and encoded by whatever adapter Gson supplies for
 * TipsStyleModel.Tip. read starts from a settable default, ignores JSON nulls and skips unknown
 * keys.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TipsStyleModel_Data extends $AutoValue_TipsStyleModel_Data {

  public static final class GsonTypeAdapter extends TypeAdapter<TipsStyleModel.Data> {
    private final TypeAdapter<TipsStyleModel.Tip> tipAdapter;
    private TipsStyleModel.Tip defaultTip = null;

    public GsonTypeAdapter(Gson gson) {
      this.tipAdapter = gson.getAdapter(TipsStyleModel.Tip.class);
    }

    public GsonTypeAdapter setDefaultTip(TipsStyleModel.Tip defaultTip) {
      this.defaultTip = defaultTip;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, TipsStyleModel.Data object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key is "tips" while the accessor is tip; read matches the same key, so the two must
      // change together.
      jsonWriter.name("tips");
      tipAdapter.write(jsonWriter, object.tip());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public TipsStyleModel.Data read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      TipsStyleModel.Tip tip = this.defaultTip;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null or missing "tips" leaves tip at defaultTip, which is null unless setDefaultTip
        // was called.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "tips": {
            tip = tipAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped along with their values.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TipsStyleModel_Data (
          tip);
    }
  }

  AutoValue_TipsStyleModel_Data(
      final TipsStyleModel.Tip tip) {
    super(
        tip);
  }
}
