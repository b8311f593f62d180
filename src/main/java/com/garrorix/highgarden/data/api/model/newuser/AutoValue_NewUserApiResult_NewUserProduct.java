/*
 * Converts a product entry between JSON and an immutable value with eleven properties such as
 * prices, links, texts, an id and a minimum order count. The nested GsonTypeAdapter writes each
 * property under a snake_case key and reads those keys back. Each property is delegated to the
 * adapter Gson provides for its type. Defaults configured through chained setters before reading
 * supply the value of any key that is missing or null.
 */
package com.garrorix.highgarden.data.api.model.newuser;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_NewUserApiResult_NewUserProduct extends $AutoValue_NewUserApiResult_NewUserProduct {
	/**
	 * The eleven arguments are positional and must match the order used by the constructor call at
	 * the end of read(); swapping two of the many String parameters would compile but mix up their
	 * values.
	 */
	AutoValue_NewUserApiResult_NewUserProduct(String originalPrice,String entityName,String price,long id,String enjoyUrl,String url,String desc,String title,String tag,int minCountPerOrder,String traceMeta) {
		super(originalPrice,entityName,price,id,enjoyUrl,url,desc,title,tag,minCountPerOrder,traceMeta);	}


	public static final class GsonTypeAdapter extends TypeAdapter<NewUserApiResult.NewUserProduct> {
		private final TypeAdapter<String> originalPriceAdapter;
		private final TypeAdapter<String> entityNameAdapter;
		private final TypeAdapter<String> priceAdapter;
		/**
		 * id and minCountPerOrder go through boxed adapters, and read() unboxes their results into
		 * primitive locals.
		 */
		private final TypeAdapter<Long> idAdapter;
		private final TypeAdapter<String> enjoyUrlAdapter;
		private final TypeAdapter<String> urlAdapter;
		private final TypeAdapter<String> descAdapter;
		private final TypeAdapter<String> titleAdapter;
		private final TypeAdapter<String> tagAdapter;
		private final TypeAdapter<Integer> minCountPerOrderAdapter;
		private final TypeAdapter<String> traceMetaAdapter;
		/**
		 * These are the starting values for each property when the JSON omits it or sets it to
		 * null: null for the strings and 0 for the two numbers.
		 */
		private String defaultOriginalPrice = null;
		private String defaultEntityName = null;
		private String defaultPrice = null;
		private long defaultId = 0L;
		private String defaultEnjoyUrl = null;
		private String defaultUrl = null;
		private String defaultDesc = null;
		private String defaultTitle = null;
		private String defaultTag = null;
		private int defaultMinCountPerOrder = 0;
		private String defaultTraceMeta = null;

			/**
			 * Nine of the adapters are for String, so a custom String adapter registered on this
			 * Gson instance applies to all nine text properties.
			 */
			public GsonTypeAdapter(Gson gson) {
					this.originalPriceAdapter = gson.getAdapter(String.class);				this.entityNameAdapter = gson.getAdapter(String.class);				this.priceAdapter = gson.getAdapter(String.class);				this.idAdapter = gson.getAdapter(Long.class);				this.enjoyUrlAdapter = gson.getAdapter(String.class);				this.urlAdapter = gson.getAdapter(String.class);				this.descAdapter = gson.getAdapter(String.class);				this.titleAdapter = gson.getAdapter(String.class);				this.tagAdapter = gson.getAdapter(String.class);				this.minCountPerOrderAdapter = gson.getAdapter(Integer.class);				this.traceMetaAdapter = gson.getAdapter(String.class);		}

			/**
			 * Each setter returns this so that defaults can be chained before the adapter is used.
			 */
			public GsonTypeAdapter setDefaultOriginalPrice(String defaultOriginalPrice) {
					this.defaultOriginalPrice = defaultOriginalPrice;
					return this;			}

			public GsonTypeAdapter setDefaultEntityName(String defaultEntityName) {
					this.defaultEntityName = defaultEntityName;
					return this;			}

			public GsonTypeAdapter setDefaultPrice(String defaultPrice) {
					this.defaultPrice = defaultPrice;
					return this;			}

			public GsonTypeAdapter setDefaultId(long defaultId) {
					this.defaultId = defaultId;
					return this;			}

			public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
					this.defaultEnjoyUrl = defaultEnjoyUrl;
					return this;			}

			public GsonTypeAdapter setDefaultUrl(String defaultUrl) {
					this.defaultUrl = defaultUrl;
					return this;			}

			public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
					this.defaultDesc = defaultDesc;
					return this;			}

			public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
					this.defaultTitle = defaultTitle;
					return this;			}

			public GsonTypeAdapter setDefaultTag(String defaultTag) {
					this.defaultTag = defaultTag;
					return this;			}

			public GsonTypeAdapter setDefaultMinCountPerOrder(int defaultMinCountPerOrder) {
					this.defaultMinCountPerOrder = defaultMinCountPerOrder;
					return this;			}

			public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
					this.defaultTraceMeta = defaultTraceMeta;
					return this;			}

			@Override
			public void write(JsonWriter out, NewUserApiResult.NewUserProduct value) throws IOException {
						if (value == null) {
								out.nullValue();
								return;
						}
						// All eleven properties are written in a fixed order, each under a
						// snake_case key; for example, entityName becomes "entity_name". id and
						// minCountPerOrder are boxed on their way to their adapters.
						out.beginObject();
						out.name("original_price");
						this.originalPriceAdapter.write(out, value.originalPrice());
						out.name("entity_name");
						this.entityNameAdapter.write(out, value.entityName());
						out.name("price");
						this.priceAdapter.write(out, value.price());
						out.name("id");
						this.idAdapter.write(out, value.id());
						out.name("enjoy_url");
						this.enjoyUrlAdapter.write(out, value.enjoyUrl());
						out.name("url");
						this.urlAdapter.write(out, value.url());
						out.name("desc");
						this.descAdapter.write(out, value.desc());
						out.name("title");
						this.titleAdapter.write(out, value.title());
						out.name("tag");
						this.tagAdapter.write(out, value.tag());
						out.name("min_count_per_order");
						this.minCountPerOrderAdapter.write(out, value.minCountPerOrder());
						out.name("trace_meta");
						this.traceMetaAdapter.write(out, value.traceMeta());
						out.endObject();		}

			@Override
			public NewUserApiResult.NewUserProduct read(JsonReader in) throws IOException {
				if (in.peek() == JsonToken.NULL) {
						in.nextNull();
						return null;
				}
				in.beginObject();
				// These are per-read copies of the defaults. The switch overwrites them as keys
				// arrive, so a repeated key keeps its last value.
				String defaultOriginalPrice = this.defaultOriginalPrice;
					String defaultEntityName = this.defaultEntityName;
					String defaultPrice = this.defaultPrice;
					long defaultId = this.defaultId;
					String defaultEnjoyUrl = this.defaultEnjoyUrl;
					String defaultUrl = this.defaultUrl;
					String defaultDesc = this.defaultDesc;
					String defaultTitle = this.defaultTitle;
					String defaultTag = this.defaultTag;
					int defaultMinCountPerOrder = this.defaultMinCountPerOrder;
					String defaultTraceMeta = this.defaultTraceMeta;
				while (in.hasNext()) {
						String _name = in.nextName();
						// Nulls are skipped here, which also means a JSON null never reaches the
						// Long and Integer cases, where the result is unboxed.
						if (in.peek() == JsonToken.NULL) {
								in.nextNull();
								continue;
						}
						switch (_name) {
									case "original_price" :					defaultOriginalPrice = this.originalPriceAdapter.read(in);						continue;
									case "entity_name" :					defaultEntityName = this.entityNameAdapter.read(in);						continue;
									case "price" :					defaultPrice = this.priceAdapter.read(in);						continue;
									// For example, "id": 42 gives 42L; if "id" is absent or null,
									// the result keeps defaultId, which is 0 unless setDefaultId
									// was called.
									case "id" :					defaultId = this.idAdapter.read(in);						continue;
									case "enjoy_url" :					defaultEnjoyUrl = this.enjoyUrlAdapter.read(in);						continue;
									case "url" :					defaultUrl = this.urlAdapter.read(in);						continue;
									case "desc" :					defaultDesc = this.descAdapter.read(in);						continue;
									case "title" :					defaultTitle = this.titleAdapter.read(in);						continue;
									case "tag" :					defaultTag = this.tagAdapter.read(in);						continue;
									case "min_count_per_order" :					defaultMinCountPerOrder = this.minCountPerOrderAdapter.read(in);						continue;
									case "trace_meta" :					defaultTraceMeta = this.traceMetaAdapter.read(in);						continue;
							// An unknown key has its whole value skipped, including nested objects
							// and arrays, and parsing carries on.
							default :
								in.skipValue();
								continue;
						}
				}
				in.endObject();
				return new AutoValue_NewUserApiResult_NewUserProduct(defaultOriginalPrice,defaultEntityName,defaultPrice,defaultId,defaultEnjoyUrl,defaultUrl,defaultDesc,defaultTitle,defaultTag,defaultMinCountPerOrder,defaultTraceMeta);		}

	}	

}
