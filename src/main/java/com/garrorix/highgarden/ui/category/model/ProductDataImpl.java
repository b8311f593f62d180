package com.garrorix.highgarden.ui.category.model;

import com.google.a.w;

import java.io.IOException;

final class ProductDataImpl extends AutoValue_ProductData {

    /**
     * Argument order must match AutoValue_ProductData's constructor. Eleven of the twelve
     * parameters are Strings, so a swapped pair still compiles and silently mixes up fields.
     */
    ProductDataImpl(ProductDisplay ext, String originalPrice, String entityName, String price, String id,
                    String traceMeta, String enjoyUrl, String url, String desc, String title, String tag, String feedbackText) {
        super(ext, originalPrice, entityName, price, id, traceMeta, enjoyUrl, url, desc, title, tag, feedbackText);
    }

    /**
     * Writes and reads a ProductItem as one object whose keys match the annotation values on
     * AutoValue_ProductData's accessors.
     */
    public static final class ProductDataTypeAdapter extends w<ProductItem> {
        private final w<ProductDisplay> extAdapter;
        private final w<String> originalPriceAdapter;
        private final w<String> entityNameAdapter;
        private final w<String> priceAdapter;
        private final w<String> idAdapter;
        private final w<String> traceMetaAdapter;
        private final w<String> enjoyUrlAdapter;
        private final w<String> urlAdapter;
        private final w<String> descAdapter;
        private final w<String> titleAdapter;
        private final w<String> tagAdapter;
        private final w<String> feedbackTextAdapter;
        /**
         * Every default is null, so an absent key leaves its field null. For price, id, enjoy_url,
         * url and desc, that makes the constructor throw NullPointerException.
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
         * Each field adapter is fetched once here and reused for every write and read.
         */
        public ProductDataTypeAdapter(com.google.a.f_2 gson) {
            this.extAdapter = gson.a(ProductDisplay.class);
            this.originalPriceAdapter = gson.a(String.class);
            this.entityNameAdapter = gson.a(String.class);
            this.priceAdapter = gson.a(String.class);
            this.idAdapter = gson.a(String.class);
            this.traceMetaAdapter = gson.a(String.class);
            this.enjoyUrlAdapter = gson.a(String.class);
            this.urlAdapter = gson.a(String.class);
            this.descAdapter = gson.a(String.class);
            this.titleAdapter = gson.a(String.class);
            this.tagAdapter = gson.a(String.class);
            this.feedbackTextAdapter = gson.a(String.class);
        }

        @Override
        public void write(com.google.a.d.c_2 jsonWriter, ProductItem object) throws IOException {
            if (object == null) {
                jsonWriter.f();
                return;
            }
            // Every key name is written, even when its getter returns null, in the same order as
            // the constructor parameters.
            jsonWriter.d();
            jsonWriter.a("ext");
            this.extAdapter.write(jsonWriter, object.getExt());
            jsonWriter.a("original_price");
            this.originalPriceAdapter.write(jsonWriter, object.getOriginalPrice());
            jsonWriter.a("entity_name");
            this.entityNameAdapter.write(jsonWriter, object.getEntityName());
            jsonWriter.a("price");
            this.priceAdapter.write(jsonWriter, object.getPrice());
            jsonWriter.a("id");
            this.idAdapter.write(jsonWriter, object.getId());
            jsonWriter.a("trace_meta");
            this.traceMetaAdapter.write(jsonWriter, object.getTraceMeta());
            jsonWriter.a("enjoy_url");
            this.enjoyUrlAdapter.write(jsonWriter, object.getEnjoyUrl());
            jsonWriter.a("url");
            this.urlAdapter.write(jsonWriter, object.getUrl());
            jsonWriter.a("desc");
            this.descAdapter.write(jsonWriter, object.getDesc());
            jsonWriter.a("title");
            this.titleAdapter.write(jsonWriter, object.getTitle());
            jsonWriter.a("tag");
            this.tagAdapter.write(jsonWriter, object.getTag());
            jsonWriter.a("feedback_text");
            this.feedbackTextAdapter.write(jsonWriter, object.getFeedbackText());
            jsonWriter.e();
        }

        @Override
        public ProductItem read(com.google.a.d.a_2 jsonReader) throws IOException {
            if (jsonReader.f() == com.google.a.d.b_2.NULL) {
                jsonReader.j();
                return null;
            }
            jsonReader.c();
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
            while (jsonReader.e()) {
                String _name = jsonReader.g();
                // A value matching NULL skips the switch and is handled like an absent key, so a
                // null price still fails later in the constructor.
                if (jsonReader.f() == com.google.a.d.b_2.NULL) {
                    jsonReader.j();
                    continue;
                }
                // Keys may arrive in any order. A repeated key overwrites the earlier value.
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
                    // Unrecognised keys land here and leave every field unchanged.
                    default: {
                        jsonReader.n();
                    }
                }
            }
            jsonReader.d();
            // Required fields are checked only here, after the whole object has been read. One
            // record missing any of them aborts the read with NullPointerException instead of
            // returning a partial item.
            return new ProductDataImpl(tmpExt, tmpOriginalPrice, tmpEntityName, tmpPrice, tmpId, tmpTraceMeta, tmpEnjoyUrl, tmpUrl, tmpDesc, tmpTitle, tmpTag, tmpFeedbackText);
        }
    }
}
