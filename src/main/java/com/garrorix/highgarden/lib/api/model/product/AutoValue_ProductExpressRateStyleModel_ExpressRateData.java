/*
 * Converts the rate payload, a title string and an integer rate, to and from a JSON object keyed
 * title and rate. Both keys are always written, and read rebuilds the value from whichever keys
 * are present.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_ProductExpressRateStyleModel_ExpressRateData extends $AutoValue_ProductExpressRateStyleModel_ExpressRateData {

  AutoValue_ProductExpressRateStyleModel_ExpressRateData(
      String title,
      int rate) {
    super(title, rate);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductExpressRateStyleModel.ExpressRateData> {

    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<Integer> rateAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.titleAdapter = gson.getAdapter(String.class);
      this.rateAdapter = gson.getAdapter(Integer.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, ProductExpressRateStyleModel.ExpressRateData object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("title");
      // The String delegate writes a null title as JSON null, which read later skips, giving null
      // back.
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("rate");
      rateAdapter.write(jsonWriter, object.rate());

      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProductExpressRateStyleModel.ExpressRateData read(JsonReader jsonReader) throws IOException {
      // A missing or null title stays null, and a missing or null rate stays 0.
      String title = null;
      int rate = 0;
      jsonReader.beginObject();
      while (jsonReader.hasNext()
) {
        String _name = jsonReader.nextName();
        // Without this skip, a JSON null rate would come back from the Integer delegate as null
        // and fail when unboxed into the int.
        if(jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "title":
            title = titleAdapter.read(jsonReader);
            break;
          case "rate":
            rate = rateAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProductExpressRateStyleModel_ExpressRateData(
          title,
          rate
      );
    };
  }

}
