/*
 * Converts ProductShopMenuStyleModel.MenuItem to and from a JSON object with a sub_title string
 * and a text array of strings. The GsonTypeAdapter obtains both adapters from Gson at
 * construction. On read, each field starts from a configurable default and is replaced only by a
 * present, non-null key.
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

final class AutoValue_ProductShopMenuStyleModel_MenuItem extends $AutoValue_ProductShopMenuStyleModel_MenuItem {

	AutoValue_ProductShopMenuStyleModel_MenuItem(
			String subTitle,
			List<String> contents) {
		super(subTitle, contents);
	}

	public static final class GsonTypeAdapter extends TypeAdapter<ProductShopMenuStyleModel.MenuItem> {
		private final TypeAdapter<String> subTitleAdapter;
		private final TypeAdapter<List<String>> contentsAdapter;
		/**
		 * subTitle defaults to null, and contents defaults to an immutable empty list, so a parsed
		 * item never carries a null list unless setDefaultContents supplies one.
		 */
		private String defaultSubTitle = null;
		private List<String> defaultContents = Collections.emptyList();

		@SuppressWarnings("unchecked")
		public GsonTypeAdapter(Gson gson) {
			this.subTitleAdapter = gson.getAdapter(String.class);
			// The cast is unchecked because getParameterized returns a wildcard TypeToken.
			this.contentsAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
		}

		public GsonTypeAdapter setDefaultSubTitle(String defaultSubTitle) {
			this.defaultSubTitle = defaultSubTitle;
			return this;
		}

		public GsonTypeAdapter setDefaultContents(List<String> defaultContents) {
			this.defaultContents = defaultContents;
			return this;
		}

		@Override
		public void write(JsonWriter jsonWriter, ProductShopMenuStyleModel.MenuItem object) throws IOException {
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
			jsonWriter.name("sub_title");
			this.subTitleAdapter.write(jsonWriter, object.subTitle());
			// contents is written under the key text, and read matches the same key.
			jsonWriter.name("text");
			this.contentsAdapter.write(jsonWriter, object.contents());
			jsonWriter.endObject();
		}

		@Override
		public ProductShopMenuStyleModel.MenuItem read(JsonReader jsonReader) throws IOException {
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			String defaultSubTitle = this.defaultSubTitle;
			List<String> defaultContents = this.defaultContents;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// For {"sub_title":"Hot","text":null}, the null is skipped, so subTitle is Hot and
				// contents stays the default empty list.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull();
					continue;
				}
				switch (_name) {
					case "sub_title":
						defaultSubTitle = subTitleAdapter.read(jsonReader);
						break;
					case "text":
						defaultContents = contentsAdapter.read(jsonReader);
						break;
					default:
						jsonReader.skipValue();
				}
			}
			jsonReader.endObject();
			return new AutoValue_ProductShopMenuStyleModel_MenuItem (defaultSubTitle, defaultContents);
		}
	}
}
