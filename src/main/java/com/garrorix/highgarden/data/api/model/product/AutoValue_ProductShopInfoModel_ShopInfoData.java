/*
 * Converts ProductShopInfoModel.ShopInfoData values to and from JSON objects with the keys icon,
 * title, tag, desc, products and enjoy_url, and defines the concrete value class that read builds.
 * The nested GsonTypeAdapter asks a Gson instance for one adapter per property, once, at
 * construction. Write emits each property under its key. Read starts from per-field defaults and
 * lets the JSON keys override them. The setDefault methods change those defaults for later read
 * calls and return the adapter, so they can be chained before it is used.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.shop.ShopDetail;

import java.io.IOException;
import java.util.List;

final class AutoValue_ProductShopInfoModel_ShopInfoData extends $AutoValue_ProductShopInfoModel_ShopInfoData {

	/**
	 * Passes all six values to the superclass constructor in the same order; read below is the
	 * caller shown here.
	 */
	AutoValue_ProductShopInfoModel_ShopInfoData(
			String icon,
			String title,
			String tag,
			String desc,
			List<ShopDetail.ShopProduct> products,
			String enjoyUrl) {
		super(icon, title, tag, desc, products, enjoyUrl);
	}

	public static final class GsonTypeAdapter extends TypeAdapter<ProductShopInfoModel.ShopInfoData> {
		private final TypeAdapter<String> iconAdapter;
		private final TypeAdapter<String> titleAdapter;
		private final TypeAdapter<String> tagAdapter;
		private final TypeAdapter<String> descAdapter;
		private final TypeAdapter<List<ShopDetail.ShopProduct>> productsAdapter;
		private final TypeAdapter<String> enjoyUrlAdapter;
		/**
		 * These are fallback values for read. Each starts null, and any key that is absent or JSON
		 * null leaves its field at this default.
		 */
		private String defaultIcon = null;
		private String defaultTitle = null;
		private String defaultTag = null;
		private String defaultDesc = null;
		private List<ShopDetail.ShopProduct> defaultProducts = null;
		private String defaultEnjoyUrl = null;

		@SuppressWarnings("unchecked")
		public GsonTypeAdapter(Gson gson) {
			this.iconAdapter = gson.getAdapter(String.class);
			this.titleAdapter = gson.getAdapter(String.class);
			this.tagAdapter = gson.getAdapter(String.class);
			this.descAdapter = gson.getAdapter(String.class);
			// getParameterized returns a wildcard TypeToken, so getAdapter cannot hand back a
			// typed List adapter. This unchecked cast is why the constructor suppresses the
			// warning.
			this.productsAdapter = (TypeAdapter<List<ShopDetail.ShopProduct>>) gson.getAdapter(TypeToken.getParameterized(List.class, ShopDetail.ShopProduct.class));
			this.enjoyUrlAdapter = gson.getAdapter(String.class);
		}

		public GsonTypeAdapter setDefaultIcon(String defaultIcon) {
			this.defaultIcon = defaultIcon;
			return this;
		}

		public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
			this.defaultTitle = defaultTitle;
			return this;
		}

		public GsonTypeAdapter setDefaultTag(String defaultTag) {
			this.defaultTag = defaultTag;
			return this;
		}

		public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
			this.defaultDesc = defaultDesc;
			return this;
		}

		public GsonTypeAdapter setDefaultProducts(List<ShopDetail.ShopProduct> defaultProducts) {
			this.defaultProducts = defaultProducts;
			return this;
		}

		public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
			this.defaultEnjoyUrl = defaultEnjoyUrl;
			return this;
		}

		@Override
		public void write(JsonWriter jsonWriter, ProductShopInfoModel.ShopInfoData object) throws IOException {
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			// Every key is written in a fixed order, even when the property is null. Whether null
			// members survive in the output therefore depends on the writer's serializeNulls
			// setting.
			jsonWriter.beginObject();
			jsonWriter.name("icon");
			this.iconAdapter.write(jsonWriter, object.icon());
			jsonWriter.name("title");
			this.titleAdapter.write(jsonWriter, object.title());
			jsonWriter.name("tag");
			this.tagAdapter.write(jsonWriter, object.tag());
			jsonWriter.name("desc");
			this.descAdapter.write(jsonWriter, object.desc());
			jsonWriter.name("products");
			this.productsAdapter.write(jsonWriter, object.products());
			jsonWriter.name("enjoy_url");
			this.enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
			jsonWriter.endObject();
		}

		@Override
		public ProductShopInfoModel.ShopInfoData read(JsonReader jsonReader) throws IOException {
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			// The loop overwrites these local copies, so a read never alters the adapter's own
			// defaults, and the next read starts from the same values.
			String defaultIcon = this.defaultIcon;
			String defaultTitle = this.defaultTitle;
			String defaultTag = this.defaultTag;
			String defaultDesc = this.defaultDesc;
			List<ShopDetail.ShopProduct> defaultProducts = this.defaultProducts;
			String defaultEnjoyUrl = this.defaultEnjoyUrl;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// A JSON null is consumed here and never reaches a field adapter. For example,
				// {"title":"A","desc":null} yields title A and desc equal to defaultDesc.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull();
					continue;
				}
				// Each case reads its value and moves on to the next key. If a key appears twice,
				// the last value wins, and unknown keys fall to skipValue so extra fields do not
				// stop parsing.
				switch (_name) {
					case "icon":
						defaultIcon = iconAdapter.read(jsonReader);
						continue;
					case "title":
						defaultTitle = titleAdapter.read(jsonReader);
						continue;
					case "tag":
						defaultTag = tagAdapter.read(jsonReader);
						continue;
					case "desc":
						defaultDesc = descAdapter.read(jsonReader);
						continue;
					case "products":
						defaultProducts = productsAdapter.read(jsonReader);
						continue;
					case "enjoy_url":
						defaultEnjoyUrl = enjoyUrlAdapter.read(jsonReader);
						continue;
					default:
						jsonReader.skipValue();
				}
			}
			// After the closing brace, the object is built from whatever the locals hold, so any
			// field missing from the JSON takes its default.
			jsonReader.endObject();
			return new AutoValue_ProductShopInfoModel_ShopInfoData (
					defaultIcon,
					defaultTitle,
					defaultTag,
					defaultDesc,
					defaultProducts,
					defaultEnjoyUrl);
		}
	}
}
