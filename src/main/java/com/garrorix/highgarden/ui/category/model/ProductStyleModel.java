/*
 * Reads and writes ProductStyle as a JSON object with "style" and "data" keys.
 * ProductStyleTypeAdapter gets a String adapter and a ProductItem adapter once, in its
 * constructor, and uses them for those two keys. read gathers the values into locals and builds a
 * ProductStyleModel, which passes them to AutoValue_ProductListItem. No key is required, so read
 * never rejects a missing one.
 */
package com.garrorix.highgarden.ui.category.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * ProductStyle value built by the adapter below. style and data go to the superclass unchanged.
 */
final class ProductStyleModel extends AutoValue_ProductListItem {

    /**
     * Package-private; the adapter's read is the only shown caller.
     */
    ProductStyleModel(String style, ProductItem data) {
        super(style, data);
    }

    /**
     * Gson adapter for ProductStyle. An absent or null key leaves style or data null, because the
     * defaults are never changed.
     */
    public static final class ProductStyleTypeAdapter extends TypeAdapter<ProductStyle> {
        private String defaultStyle = null;
        private ProductItem defaultData = null;
        /**
         * Both adapters come from the Gson instance passed in, so any adapters registered there
         * for String or ProductItem apply here too.
         */
        private final TypeAdapter<String> styleAdapter;
        private final TypeAdapter<ProductItem> dataAdapter;

        public ProductStyleTypeAdapter(Gson gson) {
            styleAdapter = gson.getAdapter(String.class);
            dataAdapter = gson.getAdapter(ProductItem.class);
        }

        @Override
        public void write(JsonWriter writer, ProductStyle productStyle) throws IOException {
            // A null item becomes JSON null.
            if (productStyle == null) {
                writer.nullValue();
            } else {
                // "style" is written alongside "data", so the output keeps the label that
                // StyleModel.typeFactory() uses to pick this subtype.
                writer.beginObject();
                writer.name("style");
                styleAdapter.write(writer, productStyle.getStyle());
                writer.name("data");
                dataAdapter.write(writer, productStyle.getData());
                writer.endObject();
            }
        }

        @Override
        public ProductStyle read(JsonReader reader) throws IOException {
            // A top-level JSON null gives a null ProductStyle. The token is consumed so the reader
            // moves past it.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String style = this.defaultStyle;
            ProductItem data = this.defaultData;
            // Example: {"data":{...},"style":"a","x":1} sets data first, then style to "a", and
            // skips x, giving a model with both fields set.
            while (reader.hasNext()) {
                String name = reader.nextName();
                // null values leave the default in place
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // Key order is free. A repeated key keeps its last value.
                switch (name) {
                    case "style":
                        style = styleAdapter.read(reader);
                        break;
                    case "data":
                        data = dataAdapter.read(reader);
                        break;
                    default:
                        // Unknown keys are skipped rather than rejected.
                        reader.skipValue();
                        break;
                }
            }
            // endObject requires every value in the object to have been consumed, which the
            // skipValue in the default branch ensures for unknown keys.
            reader.endObject();
            return new ProductStyleModel(style, data);
        }
    }
}
