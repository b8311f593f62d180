/*
 * Value type holding two lists of ProductAttribute, menu attributes and attributes. It comes with
 * a Gson TypeAdapter that maps it to a JSON object with the keys menu_attributes and attributes.
 * Each list is read and written by a List<ProductAttribute> adapter that Gson resolves, and that
 * adapter handles each element's JSON. Unlike the scalar adapters in the sibling types, this
 * adapter defaults to empty lists, so an absent or null key produces an empty list instead of
 * null.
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

abstract class $AutoValue_ProductAttributeStyleModel_AttributeData extends $$AutoValue_ProductAttributeStyleModel_AttributeData {

    $AutoValue_ProductAttributeStyleModel_AttributeData(
            List<ProductAttribute> menuAttributes,
            List<ProductAttribute> attributes) {
        super(menuAttributes, attributes);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ProductAttributeStyleModel.AttributeData> {

        private final TypeAdapter<List<ProductAttribute>> menuAttributesAdapter;
        private final TypeAdapter<List<ProductAttribute>> attributesAdapter;

        /**
         * Collections.emptyList() is immutable, so the default returned for a missing key cannot
         * be added to; any code that needs a mutable list has to make its own.
         */
        private List<ProductAttribute> defaultMenuAttributes = Collections.emptyList();
        private List<ProductAttribute> defaultAttributes = Collections.emptyList();

        /**
         * getAdapter on a parameterized token is typed only with a wildcard, so the cast to the
         * List<ProductAttribute> adapter is unchecked and the warning is suppressed.
         */
        @SuppressWarnings("unchecked")
        public GsonTypeAdapter(Gson gson) {
            this.menuAttributesAdapter = (TypeAdapter<List<ProductAttribute>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductAttribute.class));
            this.attributesAdapter = (TypeAdapter<List<ProductAttribute>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductAttribute.class));
        }

        /**
         * Passing null to either setter makes a missing key read as a null list instead of an
         * empty one.
         */
        public GsonTypeAdapter setDefaultMenuAttributes(List<ProductAttribute> defaultMenuAttributes) {
            this.defaultMenuAttributes = defaultMenuAttributes;
            return this;
        }

        public GsonTypeAdapter setDefaultAttributes(List<ProductAttribute> defaultAttributes) {
            this.defaultAttributes = defaultAttributes;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, ProductAttributeStyleModel.AttributeData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("menu_attributes");
            menuAttributesAdapter.write(jsonWriter, object.menuAttributes());
            jsonWriter.name("attributes");
            attributesAdapter.write(jsonWriter, object.attributes());
            jsonWriter.endObject();
        }

        @Override
        public ProductAttributeStyleModel.AttributeData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<ProductAttribute> retMenuAttributes = defaultMenuAttributes;
            List<ProductAttribute> retAttributes = defaultAttributes;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null list is consumed and ignored, so {"attributes":null} yields the
                // default, which is an empty list unless a setter changed it.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "menu_attributes":
                        retMenuAttributes = menuAttributesAdapter.read(jsonReader);
                        break;
                    case "attributes":
                        retAttributes = attributesAdapter.read(jsonReader);
                        break;
                    // Other keys are skipped so that extra payload fields do not derail the
                    // reader.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_ProductAttributeStyleModel_AttributeData(
                    retMenuAttributes,
                    retAttributes);
        }
    }

}
