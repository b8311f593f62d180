/*
 * Maps ShopMenuData to a JSON object whose contents key holds an array of MenuItem objects, and
 * rebuilds the list on read.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_ProductShopMenuStyleModel_ShopMenuData extends $AutoValue_ProductShopMenuStyleModel_ShopMenuData {

  AutoValue_ProductShopMenuStyleModel_ShopMenuData(final List<ProductShopMenuStyleModel.MenuItem> menus) {
    super(menus);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductShopMenuStyleModel.ShopMenuData> {
    private final TypeAdapter<List<ProductShopMenuStyleModel.MenuItem>> menusAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The list adapter from the Gson parses each array element with that Gson's adapter for
      // MenuItem, so menu items go through that adapter's own key handling.
      this.menusAdapter = gson.getAdapter(new TypeToken<List<ProductShopMenuStyleModel.MenuItem>>() { });
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductShopMenuStyleModel.ShopMenuData object) throws IOException {
      jsonWriter.beginObject();
      // The key is contents while the accessor is menus; the key is named on every write.
      jsonWriter.name("contents");
      menusAdapter.write(jsonWriter, object.menus());
      jsonWriter.endObject();
    }

    @Override
    public ProductShopMenuStyleModel.ShopMenuData read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      List<ProductShopMenuStyleModel.MenuItem> _menus = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null contents value or a missing key leaves _menus null; other keys are skipped.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "contents": {
            _menus = menusAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // An empty array gives an empty list, which differs from the null passed on when contents is
      // absent.
      return new AutoValue_ProductShopMenuStyleModel_ShopMenuData(_menus);
    }
  }
}
