/*
 * Maps ProductShopLightSpotStyleModel.ShopLightSpotData to and from a JSON object that holds two
 * arrays, lights and text_array. The GsonTypeAdapter reads and writes them through list adapters
 * that Gson builds for List<LightSpot> and List<String>. When a key is absent or JSON null, it
 * falls back to a per-field default, which starts as an empty list.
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

final class AutoValue_ProductShopLightSpotStyleModel_ShopLightSpotData extends $AutoValue_ProductShopLightSpotStyleModel_ShopLightSpotData {

	AutoValue_ProductShopLightSpotStyleModel_ShopLightSpotData(
			List<LightSpot> lightSpot,
			List<String> textArray) {
		super(lightSpot, textArray);
	}

	public static final class GsonTypeAdapter extends TypeAdapter<ProductShopLightSpotStyleModel.ShopLightSpotData> {
		private final TypeAdapter<List<LightSpot>> lightSpotAdapter;
		private final TypeAdapter<List<String>> textArrayAdapter;
		/**
		 * Because the defaults are Collections.emptyList(), a parsed object that lacks either
		 * array holds an immutable empty list, not null. Calling add on it throws
		 * UnsupportedOperationException.
		 */
		private List<LightSpot> defaultLightSpot = Collections.emptyList();
		private List<String> defaultTextArray = Collections.emptyList();

		@SuppressWarnings("unchecked")
		public GsonTypeAdapter(Gson gson) {
			// getParameterized yields a wildcard TypeToken, so both list adapters need an
			// unchecked cast.
			this.lightSpotAdapter = (TypeAdapter<List<LightSpot>>) gson.getAdapter(TypeToken.getParameterized(List.class, LightSpot.class));
			this.textArrayAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
		}

		public GsonTypeAdapter setDefaultLightSpot(List<LightSpot> defaultLightSpot) {
			this.defaultLightSpot = defaultLightSpot;
			return this;
		}

		public GsonTypeAdapter setDefaultTextArray(List<String> defaultTextArray) {
			this.defaultTextArray = defaultTextArray;
			return this;
		}

		@Override
		public void write(JsonWriter jsonWriter, ProductShopLightSpotStyleModel.ShopLightSpotData object) throws IOException {
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
			// lightSpot is written under the key lights, and read matches that same key.
			jsonWriter.name("lights");
			this.lightSpotAdapter.write(jsonWriter, object.lightSpot());
			jsonWriter.name("text_array");
			this.textArrayAdapter.write(jsonWriter, object.textArray());
			jsonWriter.endObject();
		}

		@Override
		public ProductShopLightSpotStyleModel.ShopLightSpotData read(JsonReader jsonReader) throws IOException {
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			List<LightSpot> defaultLightSpot = this.defaultLightSpot;
			List<String> defaultTextArray = this.defaultTextArray;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// For {"text_array":["a"],"lights":null}, the null is skipped, so lightSpot stays
				// the default empty list and textArray holds one element.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull();
					continue;
				}
				switch (_name) {
					case "lights":
						defaultLightSpot = lightSpotAdapter.read(jsonReader);
						break;
					case "text_array":
						defaultTextArray = textArrayAdapter.read(jsonReader);
						break;
					default:
						jsonReader.skipValue();
				}
			}
			jsonReader.endObject();
			return new AutoValue_ProductShopLightSpotStyleModel_ShopLightSpotData(defaultLightSpot, defaultTextArray);
		}
	}
}
