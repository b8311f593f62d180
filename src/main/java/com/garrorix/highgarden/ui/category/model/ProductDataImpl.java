/*
 * A concrete ProductItem together with the Gson TypeAdapter that turns a JSON object into one and
 * back. read() starts each of the twelve values at null and overwrites those whose key appears
 * with a non-null value. It skips unknown keys, then passes everything to the
 * AutoValue_ProductData constructor. That constructor rejects a null price, id, enjoyUrl, url or
 * desc, so a payload missing any of them, or sending one as JSON null, makes read() throw a
 * NullPointerException instead of returning a partial item. write() emits all twelve keys in a
 * fixed order, using the same names read() expects.
 */
package com.garrorix.highgarden.ui.category.model;

import com.google.gson.TypeAdapter;

import java.io.IOException;

final class ProductDataImpl extends AutoValue_ProductData {

    ProductDataImpl(ProductDisplay ext, String originalPrice, String entityName, String price, String id,
                    String traceMeta, String enjoyUrl, String url, String desc, String title, String tag, String feedbackText) {
        super(ext, originalPrice, entityName, price, id, traceMeta, enjoyUrl, url, desc, title, tag, feedbackText);
    }

    /**
     * Keeps one adapter per field. ext goes through whatever adapter the supplied Gson returns for
     * ProductDisplay, and the other eleven values go through String adapters.
     */
    public static final class ProductDataTypeAdapter extends TypeAdapter<ProductItem> {
        private final TypeAdapter<ProductDisplay> extAdapter;
        private final TypeAdapter<String> originalPriceAdapter;
        private final TypeAdapter<String> entityNameAdapter;
        private final TypeAdapter<String> priceAdapter;
        private final TypeAdapter<String> idAdapter;
        private final TypeAdapter<String> traceMetaAdapter;
        private final TypeAdapter<String> enjoyUrlAdapter;
        private final TypeAdapter<String> urlAdapter;
        private final TypeAdapter<String> descAdapter;
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<String> tagAdapter;
        private final TypeAdapter<String> feedbackTextAdapter;
        /**
         * Every default is null, unlike the empty-list defaults in ConditionsImpl. A missing
         * optional key therefore yields null from its getter, and a missing required key fails in
         * the constructor.
         */
        private ProductDisplay defaultExt = null;
        private String defaultOriginalPrice = null;
        private String defaultEntityName = null;
        private String defaultPrice = null;
        private String defaultId = null;
        private String defaultTraceMeta = null;
        private String defaultEnjoyUrl = null;
        private String defaultUrl = null;
        private String defaultDesc = null;
        private String defaultTitle = null;
        private String defaultTag = null;
        private String defaultFeedbackText = null;

        /**
         * Adapters are looked up once per TypeAdapter instance; the one for ext depends on how the
         * given Gson is configured for ProductDisplay.
         */
        public ProductDataTypeAdapter(com.google.gson.Gson gson) {
            this.extAdapter = gson.getAdapter(ProductDisplay.class);
            this.originalPriceAdapter = gson.getAdapter(String.class);
            this.entityNameAdapter = gson.getAdapter(String.class);
            this.priceAdapter = gson.getAdapter(String.class);
            this.idAdapter = gson.getAdapter(String.class);
            this.traceMetaAdapter = gson.getAdapter(String.class);
            this.enjoyUrlAdapter = gson.getAdapter(String.class);
            this.urlAdapter = gson.getAdapter(String.class);
            this.descAdapter = gson.getAdapter(String.class);
            this.titleAdapter = gson.getAdapter(String.class);
            this.tagAdapter = gson.getAdapter(String.class);
            this.feedbackTextAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, ProductItem object) throws IOException {
            // A null item is written as a JSON null, matching the null check at the start of
            // read().
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("ext");
            this.extAdapter.write(jsonWriter, object.getExt());
            // Optional values such as original_price are still named and passed to their adapter
            // when null, so they appear as JSON null unless the writer is set to drop nulls.
            jsonWriter.name("original_price");
            this.originalPriceAdapter.write(jsonWriter, object.getOriginalPrice());
            jsonWriter.name("entity_name");
            this.entityNameAdapter.write(jsonWriter, object.getEntityName());
            jsonWriter.name("price");
            this.priceAdapter.write(jsonWriter, object.getPrice());
            jsonWriter.name("id");
            this.idAdapter.write(jsonWriter, object.getId());
            jsonWriter.name("trace_meta");
            this.traceMetaAdapter.write(jsonWriter, object.getTraceMeta());
            jsonWriter.name("enjoy_url");
            this.enjoyUrlAdapter.write(jsonWriter, object.getEnjoyUrl());
            jsonWriter.name("url");
            this.urlAdapter.write(jsonWriter, object.getUrl());
            jsonWriter.name("desc");
            this.descAdapter.write(jsonWriter, object.getDesc());
            jsonWriter.name("title");
            this.titleAdapter.write(jsonWriter, object.getTitle());
            jsonWriter.name("tag");
            this.tagAdapter.write(jsonWriter, object.getTag());
            jsonWriter.name("feedback_text");
            this.feedbackTextAdapter.write(jsonWriter, object.getFeedbackText());
            jsonWriter.endObject();
        }

        @Override
        public ProductItem read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // All twelve locals start from the defaults, so each read begins from nulls regardless
            // of what earlier reads produced.
            jsonReader.beginObject();
            ProductDisplay tmpExt = defaultExt;
            String tmpOriginalPrice = defaultOriginalPrice;
            String tmpEntityName = defaultEntityName;
            String tmpPrice = defaultPrice;
            String tmpId = defaultId;
            String tmpTraceMeta = defaultTraceMeta;
            String tmpEnjoyUrl = defaultEnjoyUrl;
            String tmpUrl = defaultUrl;
            String tmpDesc = defaultDesc;
            String tmpTitle = defaultTitle;
            String tmpTag = defaultTag;
            String tmpFeedbackText = defaultFeedbackText;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null is consumed and treated like a missing key; for a required key this
                // still ends in the constructor's NullPointerException.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "ext": {
                        tmpExt = this.extAdapter.read(jsonReader);
                        break;
                    }
                    case "original_price": {
                        tmpOriginalPrice = this.originalPriceAdapter.read(jsonReader);
                        break;
                    }
                    case "entity_name": {
                        tmpEntityName = this.entityNameAdapter.read(jsonReader);
                        break;
                    }
                    case "price": {
                        tmpPrice = this.priceAdapter.read(jsonReader);
                        break;
                    }
                    case "id": {
                        tmpId = this.idAdapter.read(jsonReader);
                        break;
                    }
                    case "trace_meta": {
                        tmpTraceMeta = this.traceMetaAdapter.read(jsonReader);
                        break;
                    }
                    case "enjoy_url": {
                        tmpEnjoyUrl = this.enjoyUrlAdapter.read(jsonReader);
                        break;
                    }
                    case "url": {
                        tmpUrl = this.urlAdapter.read(jsonReader);
                        break;
                    }
                    case "desc": {
                        tmpDesc = this.descAdapter.read(jsonReader);
                        break;
                    }
                    case "title": {
                        tmpTitle = this.titleAdapter.read(jsonReader);
                        break;
                    }
                    case "tag": {
                        tmpTag = this.tagAdapter.read(jsonReader);
                        break;
                    }
                    case "feedback_text": {
                        tmpFeedbackText = this.feedbackTextAdapter.read(jsonReader);
                        break;
                    }
                    // Keys not listed above have their whole value skipped, including nested
                    // objects or arrays.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The arguments must follow the constructor's parameter order. Swapping two of the
            // String arguments would still compile but would store values under the wrong getters;
            // for example, passing tmpUrl before tmpEnjoyUrl stores the url value as enjoyUrl.
            return new ProductDataImpl(tmpExt, tmpOriginalPrice, tmpEntityName, tmpPrice, tmpId, tmpTraceMeta, tmpEnjoyUrl, tmpUrl, tmpDesc, tmpTitle, tmpTag, tmpFeedbackText);
        }
    }
}
