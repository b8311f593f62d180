/*
 * Implements ProductDisplay and its Gson adapter. The adapter resolves delegate adapters for the
 * product type, the display-property list and the display tag once from Gson. write emits
 * product_type, display_prop and display_tag in that order. read rebuilds a ProductDisplayModel
 * from whichever of those keys hold non-null values.
 */
package com.garrorix.highgarden.ui.category.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.data.api.model.ProductType;

import java.io.IOException;
import java.util.List;

final class ProductDisplayModel extends AutoValue_Ext {

    ProductDisplayModel(ProductType productType, List<ProductDisPlayTag> displayProp, ProductDisplay.DisplayTag displayTag) {
        super(productType, displayProp, displayTag);
    }

    public static final class ProductDisplayModelTypeAdapter extends TypeAdapter<ProductDisplay> {
        /**
         * Every default is null and nothing in this class reassigns them, so a missing
         * display_prop reads as null rather than an empty list.
         */
        private ProductType defaultProductType = null;
        private List<ProductDisPlayTag> defaultDisplayProp = null;
        private ProductDisplay.DisplayTag defaultDisplayTag = null;
        private final TypeAdapter<ProductType> productTypeAdapter;
        private final TypeAdapter<List<ProductDisPlayTag>> displayPropAdapter;
        private final TypeAdapter<ProductDisplay.DisplayTag> displayTagAdapter;

        /**
         * The List adapter is cast from the raw getAdapter result. getParameterized keeps
         * ProductDisPlayTag as the element type, so elements are not read as generic maps.
         */
        @SuppressWarnings("unchecked")
        public ProductDisplayModelTypeAdapter(Gson gson) {
            productTypeAdapter = gson.getAdapter(ProductType.class);
            displayPropAdapter = (TypeAdapter<List<ProductDisPlayTag>>) gson.getAdapter(
                    TypeToken.getParameterized(List.class, ProductDisPlayTag.class));
            // The tag adapter is whatever the given Gson resolves for ProductDisplay.DisplayTag
            // when this adapter is built.
            displayTagAdapter = gson.getAdapter(ProductDisplay.DisplayTag.class);
        }

        @Override
        public void write(JsonWriter writer, ProductDisplay display) throws IOException {
            // A null display is written as JSON null, which read turns back into null.
            if (display == null) {
                writer.nullValue();
            } else {
                writer.beginObject();
                writer.name("product_type");
                productTypeAdapter.write(writer, display.getProductType());
                writer.name("display_prop");
                displayPropAdapter.write(writer, display.getDisplayProp());
                writer.name("display_tag");
                displayTagAdapter.write(writer, display.getDisplayTag());
                writer.endObject();
            }
        }

        @Override
        public ProductDisplay read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            ProductType productType = this.defaultProductType;
            List<ProductDisPlayTag> displayProp = this.defaultDisplayProp;
            ProductDisplay.DisplayTag displayTag = this.defaultDisplayTag;
            // Keys may come in any order, and a repeated key overwrites the earlier value. For
            // example {"display_tag":{},"product_type":null} leaves productType null and reads the
            // tag through displayTagAdapter.
            while (reader.hasNext()) {
                String name = reader.nextName();
                // null values leave the default in place
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
                    case "product_type":
                        productType = productTypeAdapter.read(reader);
                        break;
                    case "display_prop":
                        displayProp = displayPropAdapter.read(reader);
                        break;
                    case "display_tag":
                        displayTag = displayTagAdapter.read(reader);
                        break;
                    default:
                        // Keys other than the three known ones are skipped along with their
                        // values.
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return new ProductDisplayModel(productType, displayProp, displayTag);
        }
    }
}
