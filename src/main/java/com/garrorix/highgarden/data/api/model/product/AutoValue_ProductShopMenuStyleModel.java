/*
 * Serializes ProductShopMenuStyleModel as a JSON object with the keys id, compatibility_policy,
 * index and data, and rebuilds the concrete value class from such objects. The GsonTypeAdapter
 * takes its four property adapters from a Gson instance when it is constructed. The nested
 * ShopMenuData is handled by whatever adapter that Gson resolves for it. Read seeds each field
 * from a configurable default, and any matching non-null key replaces it.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProductShopMenuStyleModel extends $AutoValue_ProductShopMenuStyleModel {

	/**
	 * Hands the four values to the superclass constructor in the order it declares them.
	 */
	AutoValue_ProductShopMenuStyleModel(
			int moduleId,
			ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
			int index,
			ProductShopMenuStyleModel.ShopMenuData shopMenuData
	) {
		super(moduleId, compatibilityPolicy, index, shopMenuData);
	}

	public static final class GsonTypeAdapter extends TypeAdapter<ProductShopMenuStyleModel> {
		private final TypeAdapter<Integer> moduleIdAdapter;
		private final TypeAdapter<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
		private final TypeAdapter<Integer> indexAdapter;
		private final TypeAdapter<ProductShopMenuStyleModel.ShopMenuData> shopMenuDataAdapter;
		/**
		 * Read uses these defaults when a key is missing or JSON null. The ints start at 0, and
		 * the policy and menu data start at null.
		 */
		private int defaultModuleId = 0;
		private ProductStyleModel.CompatibilityPolicy defaultCompatibilityPolicy = null;
		private int defaultIndex = 0;
		private ProductShopMenuStyleModel.ShopMenuData defaultShopMenuData = null;

		public GsonTypeAdapter(Gson gson) {
			// moduleId and index share the boxed Integer adapter, so read unboxes each result into
			// an int local.
			this.moduleIdAdapter = gson.getAdapter(Integer.class);
			this.compatibilityPolicyAdapter = gson.getAdapter(ProductStyleModel.CompatibilityPolicy.class);
			this.indexAdapter = gson.getAdapter(Integer.class);
			this.shopMenuDataAdapter = gson.getAdapter(ProductShopMenuStyleModel.ShopMenuData.class);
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

		public GsonTypeAdapter setDefaultShopMenuData(ProductShopMenuStyleModel.ShopMenuData defaultShopMenuData) {
			this.defaultShopMenuData = defaultShopMenuData;
			return this;
		}

		@Override
		public void write(JsonWriter jsonWriter, ProductShopMenuStyleModel object) throws IOException {
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
			// The key is id rather than moduleId, and shopMenuData goes under data. Read accepts
			// the same keys, so output round-trips.
			jsonWriter.name("id");
			this.moduleIdAdapter.write(jsonWriter, object.moduleId());
			jsonWriter.name("compatibility_policy");
			this.compatibilityPolicyAdapter.write(jsonWriter, object.compatibilityPolicy());
			jsonWriter.name("index");
			this.indexAdapter.write(jsonWriter, object.index());
			jsonWriter.name("data");
			this.shopMenuDataAdapter.write(jsonWriter, object.shopMenuData());
			jsonWriter.endObject();
		}

		@Override
		public ProductShopMenuStyleModel read(JsonReader jsonReader) throws IOException {
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			// Locals carry the result while the loop runs, so a read never mutates the configured
			// defaults.
			int defaultModuleId = this.defaultModuleId;
			ProductStyleModel.CompatibilityPolicy defaultCompatibilityPolicy = this.defaultCompatibilityPolicy;
			int defaultIndex = this.defaultIndex;
			ProductShopMenuStyleModel.ShopMenuData defaultShopMenuData = this.defaultShopMenuData;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// Dropping JSON nulls keeps a null Integer away from int unboxing. With default
				// settings, {"index":3,"data":null} gives index 3, moduleId 0 and a null
				// shopMenuData.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull();
					continue;
				}
				switch (_name) {
					case "id":
						// A non-numeric id makes the Integer adapter throw rather than fall back
						// to the default. A repeated id keeps its last value.
						defaultModuleId = moduleIdAdapter.read(jsonReader);
						break;
					case "compatibility_policy":
						defaultCompatibilityPolicy = compatibilityPolicyAdapter.read(jsonReader);
						break;
					case "index":
						defaultIndex = indexAdapter.read(jsonReader);
						break;
					case "data":
						defaultShopMenuData = shopMenuDataAdapter.read(jsonReader);
						break;
					default:
						jsonReader.skipValue();
				}
			}
			jsonReader.endObject();
			return new AutoValue_ProductShopMenuStyleModel(defaultModuleId, defaultCompatibilityPolicy, defaultIndex, defaultShopMenuData);
		}
	}
}
