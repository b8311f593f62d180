/*
 * Implements ProductDisplay.DisplayTag and the Gson adapter that reads and writes it as an object
 * with three string fields. The adapter takes its string adapters from Gson once, at construction.
 * write emits background_img_color, font_color and name in that order. read fills three locals
 * from their defaults and replaces each one only when its key carries a non-null value.
 */
package com.garrorix.highgarden.ui.category.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class DisplayTagModel extends AutoValue_DisplayTag {

    DisplayTagModel(String backgroundImgColor, String fontColor, String name) {
        super(backgroundImgColor, fontColor, name);
    }

    public static final class DisplayTagTypeAdapter extends TypeAdapter<ProductDisplay.DisplayTag> {
        /**
         * All three defaults are null and nothing in this class changes them, so an absent key
         * reads as null.
         */
        private String defaultBackgroundImgColor = null;
        private String defaultFontColor = null;
        private String defaultName = null;
        private final TypeAdapter<String> backgroundImgColorAdapter;
        private final TypeAdapter<String> fontColorAdapter;
        private final TypeAdapter<String> nameAdapter;

        public DisplayTagTypeAdapter(Gson gson) {
            // Each field gets its own reference, though all three come from the same
            // gson.getAdapter(String.class) lookup.
            backgroundImgColorAdapter = gson.getAdapter(String.class);
            fontColorAdapter = gson.getAdapter(String.class);
            nameAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter writer, ProductDisplay.DisplayTag tag) throws IOException {
            if (tag == null) {
                writer.nullValue();
            } else {
                writer.beginObject();
                writer.name("background_img_color");
                backgroundImgColorAdapter.write(writer, tag.getBackgroundImgColor());
                writer.name("font_color");
                fontColorAdapter.write(writer, tag.getFontColor());
                writer.name("name");
                nameAdapter.write(writer, tag.getName());
                writer.endObject();
            }
        }

        @Override
        public ProductDisplay.DisplayTag read(JsonReader reader) throws IOException {
            // JSON null for the whole tag reads back as null, which mirrors write.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String backgroundImgColor = this.defaultBackgroundImgColor;
            String fontColor = this.defaultFontColor;
            String name = this.defaultName;
            // For example {"name":"Hot","font_color":null,"size":2} gives name "Hot" and null font
            // and background colours, and skips size.
            while (reader.hasNext()) {
                String key = reader.nextName();
                // null values leave the default in place
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (key) {
                    case "background_img_color":
                        backgroundImgColor = backgroundImgColorAdapter.read(reader);
                        break;
                    case "font_color":
                        fontColor = fontColorAdapter.read(reader);
                        break;
                    case "name":
                        name = nameAdapter.read(reader);
                        break;
                    default:
                        // The value of an unknown key is skipped whole, so added keys don't stop
                        // parsing.
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return new DisplayTagModel(backgroundImgColor, fontColor, name);
        }
    }
}
