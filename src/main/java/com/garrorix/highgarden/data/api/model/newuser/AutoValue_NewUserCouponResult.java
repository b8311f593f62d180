/*
 * Maps the coupon result between JSON and an immutable value holding a success flag and a message.
 * The nested adapter writes them as "is_success" and "msg" and reads those keys back. Configurable
 * defaults stand in for keys that are missing or null.
 */
package com.garrorix.highgarden.data.api.model.newuser;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_NewUserCouponResult extends $AutoValue_NewUserCouponResult {
	AutoValue_NewUserCouponResult(boolean success,String message) {
		super(success,message);	}


	public static final class GsonTypeAdapter extends TypeAdapter<NewUserCouponResult> {
		private final TypeAdapter<Boolean> successAdapter;
		private final TypeAdapter<String> messageAdapter;
		/**
		 * success defaults to false, so a response without "is_success" reads as unsuccessful
		 * unless setDefaultSuccess(true) was called first.
		 */
		private boolean defaultSuccess = false;
		private String defaultMessage = null;

			public GsonTypeAdapter(Gson gson) {
					this.successAdapter = gson.getAdapter(Boolean.class);				this.messageAdapter = gson.getAdapter(String.class);		}

			public GsonTypeAdapter setDefaultSuccess(boolean defaultSuccess) {
					this.defaultSuccess = defaultSuccess;
					return this;			}

			public GsonTypeAdapter setDefaultMessage(String defaultMessage) {
					this.defaultMessage = defaultMessage;
					return this;			}

			@Override
			public void write(JsonWriter out, NewUserCouponResult value) throws IOException {
						if (value == null) {
								out.nullValue();
								return;
						}
						out.beginObject();
						out.name("is_success");
						this.successAdapter.write(out, value.success());
						out.name("msg");
						this.messageAdapter.write(out, value.message());
						out.endObject();		}

			@Override
			public NewUserCouponResult read(JsonReader in) throws IOException {
				if (in.peek() == JsonToken.NULL) {
						in.nextNull();
						return null;
				}
				in.beginObject();
				// Null values are skipped before the switch, so the Boolean result is never
				// unboxed from a JSON null. For example, {"is_success":null,"msg":"ok"} gives
				// success equal to the default (false) and message "ok".
				boolean defaultSuccess = this.defaultSuccess;
					String defaultMessage = this.defaultMessage;
				while (in.hasNext()) {
						String _name = in.nextName();
						if (in.peek() == JsonToken.NULL) {
								in.nextNull();
								continue;
						}
						switch (_name) {
									case "is_success" :					defaultSuccess = this.successAdapter.read(in);						continue;
									case "msg" :					defaultMessage = this.messageAdapter.read(in);						continue;
							// Any other key is skipped together with its value.
							default :
								in.skipValue();
								continue;
						}
				}
				in.endObject();
				return new AutoValue_NewUserCouponResult(defaultSuccess,defaultMessage);		}

	}	

}
