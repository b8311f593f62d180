/*
 * Converts a MenuItem to and from a JSON object in which sub_title is an optional string and text
 * is an array of strings stored as contents.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_ProductShopMenuStyleModel_MenuItem extends $AutoValue_ProductShopMenuStyleModel_MenuItem {

  AutoValue_ProductShopMenuStyleModel_MenuItem(final String subTitle, final List<String> contents) {
    super(subTitle, contents);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductShopMenuStyleModel.MenuItem> {
    private final TypeAdapter<String> subTitleAdapter;
    private final TypeAdapter<List<String>> contentsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.subTitleAdapter = gson.getAdapter(String.class);
      // The TypeToken keeps List<String> at runtime, so the Gson returns an adapter for a string
      // array rather than for a raw list.
      this.contentsAdapter = gson.getAdapter(new TypeToken<List<String>>() { });
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductShopMenuStyleModel.MenuItem object) throws IOException {
      jsonWriter.beginObject();
      // sub_title is left out when null, while text is named on every write even though it carries
      // the contents list.
      if (object.subTitle() != null) {
        jsonWriter.name("sub_title");
        subTitleAdapter.write(jsonWriter, object.subTitle());
      }
      jsonWriter.name("text");
      contentsAdapter.write(jsonWriter, object.contents());
      jsonWriter.endObject();
    }

    @Override
    public ProductShopMenuStyleModel.MenuItem read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      String _subTitle = null;
      List<String> _contents = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped, so a null text array is read as contents null, as if the key
        // were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "sub_title": {
            _subTitle = subTitleAdapter.read(jsonReader);
            break;
          }
          case "text": {
            _contents = contentsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"text":["a","b"],"extra":1} gives subTitle null and contents with two entries,
      // and the extra key is skipped.
      return new AutoValue_ProductShopMenuStyleModel_MenuItem(_subTitle, _contents);
    }
  }
}
