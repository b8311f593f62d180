/*
 * Models a product-property block. The payload under the JSON data key is kept in a nested
 * ProductPropertyData, and id and style go to StyledModel. ProductPropertyData holds a title, an
 * image title and two lists that share the ProductPropertyEntity type but come from different JSON
 * keys. The outer getters reach through to the nested data, so callers need not unwrap it.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductPropertyModel extends StyledModel {

    @SerializedName(value = "data")
    private final ProductPropertyData productPropertyData;

    public ProductPropertyModel(long id, Style style, ProductPropertyData productPropertyData) {
        super(id, style);
        this.productPropertyData = productPropertyData;
    }

    public ProductPropertyData getProductPropertyData() {
        return productPropertyData;
    }

    /**
     * This getter and the next three forward to productPropertyData. Each one therefore throws if
     * Gson left that field unset because the JSON had no data key.
     */
    public String getTitle() {
        return productPropertyData.getTitle();
    }

    public String getImageTitle() {
        return productPropertyData.getImageTitle();
    }

    public List<ProductPropertyEntity> getSmallIconProperties() {
        return productPropertyData.getSmallIconProperties();
    }

    public List<ProductPropertyEntity> getImageInfoProperties() {
        return productPropertyData.getImageInfoProperties();
    }

    /**
     * Gson fills this class from the object under data. The title and image title are plain
     * strings next to the two entity lists.
     */
    public static class ProductPropertyData {
        @SerializedName(value = "title")
        private final String title;

        @SerializedName(value = "img_title")
        private final String imageTitle;

        /**
         * small_icon_list and img_info_list hold the same entity type. Only the key they come from
         * tells them apart, so swapping the keys would swap the two lists silently.
         */
        @SerializedName(value = "small_icon_list")
        private final List<ProductPropertyEntity> smallIconProperties;

        @SerializedName(value = "img_info_list")
        private final List<ProductPropertyEntity> imageInfoProperties;

        public ProductPropertyData(String title, String imageTitle, List<ProductPropertyEntity> smallIconProperties,
                                   List<ProductPropertyEntity> imageInfoProperties) {
            this.title = title;
            this.imageTitle = imageTitle;
            this.smallIconProperties = smallIconProperties;
            this.imageInfoProperties = imageInfoProperties;
        }

        public String getTitle() {
            return title;
        }

        public String getImageTitle() {
            return imageTitle;
        }

        public List<ProductPropertyEntity> getSmallIconProperties() {
            return smallIconProperties;
        }

        public List<ProductPropertyEntity> getImageInfoProperties() {
            return imageInfoProperties;
        }
    }

    /**
     * One entry of either list: a title, an image URL, an enjoy_url link and a text, each taken as
     * a string under its JSON key.
     */
    public static class ProductPropertyEntity {
        @SerializedName(value = "title")
        private final String title;

        @SerializedName(value = "img_url")
        private final String imageUrl;

        @SerializedName(value = "enjoy_url")
        private final String enjoyUrl;

        @SerializedName(value = "text")
        private final String text;

        public ProductPropertyEntity(String title, String imageUrl, String enjoyUrl, String text) {
            this.title = title;
            this.imageUrl = imageUrl;
            this.enjoyUrl = enjoyUrl;
            this.text = text;
        }

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getEnjoyUrl() {
            return enjoyUrl;
        }

        public String getText() {
            return text;
        }
    }
}
