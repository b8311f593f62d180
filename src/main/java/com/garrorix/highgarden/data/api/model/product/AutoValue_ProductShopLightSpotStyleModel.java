/*
 * Serializes ProductShopLightSpotStyleModel as a JSON object with the keys id,
 * compatibility_policy, index and data, and parses such objects back into the concrete value
 * class. The GsonTypeAdapter gets one adapter per property from a Gson instance at construction.
 * The compatibility policy and the data object are handled by whatever adapters that Gson resolves
 * for their types. Read begins from defaults set through the chainable setDefault methods, and
 * JSON keys override them.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProductShopLightSpotStyleModel extends $AutoValue_ProductShopLightSpotStyleModel {

	/**
	 * Forwards the four values unchanged, in order, to the superclass constructor.
	 */
	AutoValue_ProductShopLightSpotStyleModel(
			int moduleId,
			ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
			int index,
			ProductShopLightSpotStyleModel.ShopLightSpotData shopLightSpotData
	) {
		super(moduleId, compatibilityPolicy, index, shopLightSpotData);
	}

	public static final class GsonTypeAdapter extends TypeAdapter<ProductShopLightSpotStyleModel> {
		private final TypeAdapter<Integer> moduleIdAdapter;
		private final TypeAdapter<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
		private final TypeAdapter<Integer> indexAdapter;
		private final TypeAdapter<ProductShopLightSpotStyleModel.ShopLightSpotData> shopLightSpotDataAdapter;
		/**
		 * The int defaults start at 0 and the object defaults at null. Read falls back to them for
		 * keys that are absent or JSON null.
		 */
		private int defaultModuleId = 0;
		private ProductStyleModel.CompatibilityPolicy defaultCompatibilityPolicy = null;
		private int defaultIndex = 0;
		private ProductShopLightSpotStyleModel.ShopLightSpotData defaultShopLightSpotData = null;

		public GsonTypeAdapter(Gson gson) {
			// Both int properties go through the boxed Integer adapter: write boxes moduleId and
			// index, and read unboxes the result into an int local.
			this.moduleIdAdapter = gson.getAdapter(Integer.class);
			this.compatibilityPolicyAdapter = gson.getAdapter(ProductStyleModel.CompatibilityPolicy.class);
			this.indexAdapter = gson.getAdapter(Integer.class);
			this.shopLightSpotDataAdapter = gson.getAdapter(ProductShopLightSpotStyleModel.ShopLightSpotData.class);
		}

		public GsonTypeAdapter setDefaultModuleId(int defaultModuleId) {
			this.defaultModuleId = defaultModuleId;
			return this;
		}

		public GsonTypeAdapter setDefaultCompatibilityPolicy(ProductStyleModel.CompatibilityPolicy defaultCompatibilityPolicy) {
			this.defaultCompatibilityPolicy = defaultCompatibilityPolicy;
			return this;
		}

		public GsonTypeAdapter setDefaultIndex(int defaultIndex) {
			this.defaultIndex = defaultIndex;
			return this;
		}

		public GsonTypeAdapter setDefaultShopLightSpotData(ProductShopLightSpotStyleModel.ShopLightSpotData defaultShopLightSpotData) {
			this.defaultShopLightSpotData = defaultShopLightSpotData;
			return this;
		}

		@Override
		public void write(JsonWriter jsonWriter, ProductShopLightSpotStyleModel object) throws IOException {
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
			// moduleId is written under the key id and shopLightSpotData under data. Read matches
			// the same names, so written output parses back.
			jsonWriter.name("id");
			this.moduleIdAdapter.write(jsonWriter, object.moduleId());
			jsonWriter.name("compatibility_policy");
			this.compatibilityPolicyAdapter.write(jsonWriter, object.compatibilityPolicy());
			jsonWriter.name("index");
			this.indexAdapter.write(jsonWriter, object.index());
			jsonWriter.name("data");
			this.shopLightSpotDataAdapter.write(jsonWriter, object.shopLightSpotData());
			jsonWriter.endObject();
		}

		@Override
		public ProductShopLightSpotStyleModel read(JsonReader jsonReader) throws IOException {
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			// Only these working copies change during the loop; the adapter's fields keep their
			// configured defaults.
			int defaultModuleId = this.defaultModuleId;
			ProductStyleModel.CompatibilityPolicy defaultCompatibilityPolicy = this.defaultCompatibilityPolicy;
			int defaultIndex = this.defaultIndex;
			ProductShopLightSpotStyleModel.ShopLightSpotData defaultShopLightSpotData = this.defaultShopLightSpotData;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// Skipping JSON nulls keeps a null Integer from being unboxed into an int local.
				// With default settings, {"id":7,"index":null,"extra":1} gives moduleId 7, leaves
				// index at 0 and skips extra.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull();
					continue;
				}
				switch (_name) {
					case "id":
						// A value the Integer adapter cannot parse, such as a non-numeric string,
						// makes read throw instead of keeping the default. If id appears twice,
						// the last one wins.
						defaultModuleId = moduleIdAdapter.read(jsonReader);
						break;
					case "compatibility_policy":
						defaultCompatibilityPolicy = compatibilityPolicyAdapter.read(jsonReader);
						break;
					case "index":
						defaultIndex = indexAdapter.read(jsonReader);
						break;
					case "data":
						defaultShopLightSpotData = shopLightSpotDataAdapter.read(jsonReader);
						break;
					default:
						jsonReader.skipValue();
				}
			}
			jsonReader.endObject();
			return new AutoValue_ProductShopLightSpotStyleModel(defaultModuleId, defaultCompatibilityPolicy, defaultIndex, defaultShopLightSpotData);
		}
	}
}
