/*
 * Implements CategoryBlock and its Gson adapter. The adapter fetches one delegate adapter per
 * property from Gson when it is built. write emits the four properties in a fixed order, and read
 * walks the object's keys, filling locals that start from the adapter's defaults. Missing, null
 * and unknown keys are tolerated, so a partial JSON object still yields a CategoryBlockModel.
 */
package com.garrorix.highgarden.ui.category.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.localcategory.CategoryTag;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class CategoryBlockModel extends AutoValue_ProductList {

    CategoryBlockModel(List<CategoryTag.CategoryTagAttribute> faceless, CategoryCondition conditions,
                       String title, List<StyleModel> list) {
        super(faceless, conditions, title, list);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CategoryBlock> {
        private List<CategoryTag.CategoryTagAttribute> defaultFaceless = null;
        private CategoryCondition defaultConditions = null;
        private String defaultTitle = null;
        /**
         * Unlike the other defaults, list starts as an empty list, so a block without a non-null
         * "list" key gets an empty list rather than null. Nothing in this class reassigns any
         * default.
         */
        private List<StyleModel> defaultList = Collections.emptyList();
        private final TypeAdapter<List<CategoryTag.CategoryTagAttribute>> facelessAdapter;
        private final TypeAdapter<CategoryCondition> conditionsAdapter;
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<List<StyleModel>> listAdapter;

        /**
         * The two List adapters are cast from the raw getAdapter result, which the annotation
         * silences. getParameterized keeps the element type, so elements are read as
         * CategoryTagAttribute and StyleModel.
         */
        @SuppressWarnings("unchecked")
        public GsonTypeAdapter(Gson gson) {
            facelessAdapter = (TypeAdapter<List<CategoryTag.CategoryTagAttribute>>) gson.getAdapter(
                    TypeToken.getParameterized(List.class, CategoryTag.CategoryTagAttribute.class));
            conditionsAdapter = gson.getAdapter(CategoryCondition.class);
            titleAdapter = gson.getAdapter(String.class);
            listAdapter = (TypeAdapter<List<StyleModel>>) gson.getAdapter(
                    TypeToken.getParameterized(List.class, StyleModel.class));
        }

        @Override
        public void write(JsonWriter writer, CategoryBlock block) throws IOException {
            // A null block is written as JSON null, which read's null check turns back into null.
            if (block == null) {
                writer.nullValue();
            } else {
                // All four names are written in this order whatever their values, and they match
                // the @SerializedName keys on CategoryBlock.
                writer.beginObject();
                writer.name("faceless");
                facelessAdapter.write(writer, block.getFaceless());
                writer.name("conditions");
                conditionsAdapter.write(writer, block.getConditions());
                writer.name("title");
                titleAdapter.write(writer, block.getTitle());
                writer.name("list");
                listAdapter.write(writer, block.getList());
                writer.endObject();
            }
        }

        @Override
        public CategoryBlock read(JsonReader reader) throws IOException {
            // A JSON null in place of the object is consumed so the caller's reader stays aligned,
            // and null is returned.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            List<CategoryTag.CategoryTagAttribute> faceless = this.defaultFaceless;
            CategoryCondition conditions = this.defaultConditions;
            String title = this.defaultTitle;
            List<StyleModel> list = this.defaultList;
            // A repeated key overwrites the earlier value. For example
            // {"title":"A","list":null,"extra":1} gives title "A", an empty list, null faceless
            // and null conditions, and skips extra.
            while (reader.hasNext()) {
                String name = reader.nextName();
                // null values leave the default in place
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
                    case "faceless":
                        faceless = facelessAdapter.read(reader);
                        break;
                    case "conditions":
                        conditions = conditionsAdapter.read(reader);
                        break;
                    case "title":
                        title = titleAdapter.read(reader);
                        break;
                    case "list":
                        list = listAdapter.read(reader);
                        break;
                    default:
                        // The whole value of an unknown key is skipped, nested objects included,
                        // so the next nextName lands on a name.
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return new CategoryBlockModel(faceless, conditions, title, list);
        }
    }
}
