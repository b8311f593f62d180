/*
 * Converts the list result between JSON and an immutable value holding a style and a data object.
 * The nested GsonTypeAdapter writes the "style" and "data" properties and reads them back, handing
 * each property to the adapter Gson supplies for its type. Defaults set on the adapter before
 * reading fill in properties that are absent or null in the input.
 */
package com.garrorix.highgarden.data.api.model.newuser;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_NewUserApiResult_NewUserList extends $AutoValue_NewUserApiResult_NewUserList {
	AutoValue_NewUserApiResult_NewUserList(String style,NewUserApiResult.NewUserData data) {
		super(style,data);	}


	public static final class GsonTypeAdapter extends TypeAdapter<NewUserApiResult.NewUserList> {
		private final TypeAdapter<String> styleAdapter;
		private final TypeAdapter<NewUserApiResult.NewUserData> dataAdapter;
		/**
		 * Both defaults stay null unless a setter is called, and a setter affects only reads made
		 * after it.
		 */
		private String defaultStyle = null;
		private NewUserApiResult.NewUserData defaultData = null;

			public GsonTypeAdapter(Gson gson) {
					this.styleAdapter = gson.getAdapter(String.class);				this.dataAdapter = gson.getAdapter(NewUserApiResult.NewUserData.class);		}

			public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
					this.defaultStyle = defaultStyle;
					return this;			}

			public GsonTypeAdapter setDefaultData(NewUserApiResult.NewUserData defaultData) {
					this.defaultData = defaultData;
					return this;			}

			@Override
			public void write(JsonWriter out, NewUserApiResult.NewUserList value) throws IOException {
						if (value == null) {
								out.nullValue();
								return;
						}
						out.beginObject();
						out.name("style");
						this.styleAdapter.write(out, value.style());
						out.name("data");
						this.dataAdapter.write(out, value.data());
						out.endObject();		}

			@Override
			public NewUserApiResult.NewUserList read(JsonReader in) throws IOException {
				if (in.peek() == JsonToken.NULL) {
						in.nextNull();
						return null;
				}
				in.beginObject();
				// The defaults are copied into locals, so a read never changes the adapter and the
				// adapter can be reused. For example, {"style":"local_product","x":1} yields style
				// "local_product" and data equal to defaultData, and x is skipped.
				String defaultStyle = this.defaultStyle;
					NewUserApiResult.NewUserData defaultData = this.defaultData;
				while (in.hasNext()) {
						String _name = in.nextName();
						// A JSON null is consumed and ignored, which leaves the default in place
						// instead of overwriting it.
						if (in.peek() == JsonToken.NULL) {
								in.nextNull();
								continue;
						}
						switch (_name) {
									case "style" :					defaultStyle = this.styleAdapter.read(in);						continue;
									case "data" :					defaultData = this.dataAdapter.read(in);						continue;
							default :
								in.skipValue();
								continue;
						}
				}
				// Consumes the closing brace so that an enclosing reader resumes after this
				// object.
				in.endObject();
				return new AutoValue_NewUserApiResult_NewUserList(defaultStyle,defaultData);		}

	}	

}
