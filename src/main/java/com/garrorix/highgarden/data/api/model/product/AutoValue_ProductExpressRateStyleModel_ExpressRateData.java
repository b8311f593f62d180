/*
 * Converts the rate payload to and from a JSON object with a string title and an integer rate. The
 * nested adapter writes title before rate. read fills each field from a default, a null title and
 * a rate of 0, which a present non-null key replaces; unknown keys are ignored.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProductExpressRateStyleModel_ExpressRateData extends $AutoValue_ProductExpressRateStyleModel_ExpressRateData {

  AutoValue_ProductExpressRateStyleModel_ExpressRateData(
      final String title,
      final int rate) {
    super(title, rate);
  }

  /**
   * Uses Gson's String and Integer adapters as delegates; the defaults can be changed through the
   * chained setters before read runs.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ProductExpressRateStyleModel.ExpressRateData> {
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<Integer> rateAdapter;
    private String defaultTitle = null;
    private int defaultRate = 0;

    public GsonTypeAdapter(Gson gson) {
      this.titleAdapter = gson.getAdapter(String.class);
      this.rateAdapter = gson.getAdapter(Integer.class);
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    /**
     * Affects only later read calls; e.g. after setDefaultRate(5), an object with no rate key
     * parses with rate 5.
     */
    public GsonTypeAdapter setDefaultRate(int defaultRate) {
      this.defaultRate = defaultRate;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductExpressRateStyleModel.ExpressRateData object) throws IOException {
      // A null payload is written as JSON null, matching the null handling at the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("rate");
      rateAdapter.write(jsonWriter, object.rate());
      jsonWriter.endObject();
    }

    @Override
    public ProductExpressRateStyleModel.ExpressRateData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String title = this.defaultTitle;
      int rate = this.defaultRate;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // {"title":"x","rate":null} skips the null, so rate stays at the default, 0 unless
        // changed; this also avoids unboxing a null Integer into the int.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys can arrive in either order, and a repeated key keeps its last value.
        switch (_name) {
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "rate": {
            rate = rateAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key is skipped with its whole value, nested content included.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProductExpressRateStyleModel_ExpressRateData(title, rate);
    }
  }
}
