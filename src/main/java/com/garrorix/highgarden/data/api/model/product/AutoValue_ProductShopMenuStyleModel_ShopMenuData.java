/*
 * Converts ProductShopMenuStyleModel.ShopMenuData to and from a JSON object whose only key,
 * contents, holds an array of menu items. The GsonTypeAdapter reads and writes that array through
 * a List adapter that Gson builds for MenuItem. If the key is absent or JSON null, it falls back
 * to a configurable default, which is initially an empty list.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_ProductShopMenuStyleModel_ShopMenuData extends $AutoValue_ProductShopMenuStyleModel_ShopMenuData {

	AutoValue_ProductShopMenuStyleModel_ShopMenuData(
			List<ProductShopMenuStyleModel.MenuItem> menus) {
		super(menus);
	}

	public static final class GsonTypeAdapter extends TypeAdapter<ProductShopMenuStyleModel.ShopMenuData> {
		private final TypeAdapter<List<ProductShopMenuStyleModel.MenuItem>> menusAdapter;
		/**
		 * Starting from Collections.emptyList() means a parsed object lacking contents holds an
		 * immutable empty list, not null.
		 */
		private List<ProductShopMenuStyleModel.MenuItem> defaultMenus = Collections.emptyList();

		@SuppressWarnings("unchecked")
		public GsonTypeAdapter(Gson gson) {
			// The unchecked cast is needed because getParameterized returns a wildcard TypeToken.
			this.menusAdapter = (TypeAdapter<List<ProductShopMenuStyleModel.MenuItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductShopMenuStyleModel.MenuItem.class));
		}

		public GsonTypeAdapter setDefaultMenus(List<ProductShopMenuStyleModel.MenuItem> defaultMenus) {
			this.defaultMenus = defaultMenus;
			return this;
		}

		@Override
		public void write(JsonWriter jsonWriter, ProductShopMenuStyleModel.ShopMenuData object) throws IOException {
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
			// The menus property is written under the key contents, which is the same key read
			// looks for.
			jsonWriter.name("contents");
			this.menusAdapter.write(jsonWriter, object.menus());
			jsonWriter.endObject();
		}

		@Override
		public ProductShopMenuStyleModel.ShopMenuData read(JsonReader jsonReader) throws IOException {
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			List<ProductShopMenuStyleModel.MenuItem> defaultMenus = this.defaultMenus;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// Both {} and {"contents":null} leave menus at the default, because the null is
				// consumed here before the switch.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull();
					continue;
				}
				switch (_name) {
					case "contents":
						// Each array element is decoded by whatever MenuItem adapter the Gson
						// instance resolves, and if contents appears twice, the last array wins.
						defaultMenus = menusAdapter.read(jsonReader);
						break;
					default:
						jsonReader.skipValue();
				}
			}
			jsonReader.endObject();
			return new AutoValue_ProductShopMenuStyleModel_ShopMenuData (defaultMenus);
		}
	}
}
