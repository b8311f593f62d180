/*
 * Models a daily recommendation section as a styled model over a private data object that holds a
 * list of texts and a list of product entries. The model exposes both lists through delegating
 * getters and iterates the product list. Because the data class is private, outside code reaches
 * its content only through those getters. Each product entry exposes its fields through getters
 * and its begin and end times through the Period interface.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;

public class DailyRecommendModel extends StyledModel implements Iterable<DailyRecommendModel.DailyProductEntity> {

    @SerializedName(value = "data")
    private final DailyRecommendData dailyRecommendData;

    public DailyRecommendModel(long id, Style style, DailyRecommendData dailyRecommendData) {
        super(id, style);
        this.dailyRecommendData = dailyRecommendData;
    }

    /**
     * Returns the held list itself, not a copy, so changes the caller makes show up in later
     * calls.
     */
    public List<String> getDailyRecommendTexts() {
        return dailyRecommendData.getDailyRecommendTexts();
    }

    public List<DailyProductEntity> getDailyProductEntityList() {
        return dailyRecommendData.getDailyProductEntityList();
    }

    /**
     * Goes through getDailyProductEntityList, so it uses the same list and fails the same way if
     * that list is null.
     */
    @Override
    public Iterator<DailyProductEntity> iterator() {
        return getDailyProductEntityList().iterator();
    }

    /**
     * Private and static, so no enclosing model is needed to build it, and code outside this class
     * cannot name the type.
     */
    private static class DailyRecommendData {
        @SerializedName(value = "text")
        private final List<String> dailyRecommendTexts;
        @SerializedName(value = "list")
        private final List<DailyProductEntity> dailyProductEntityList;

        public DailyRecommendData(List<String> dailyRecommendTexts, List<DailyProductEntity> dailyProductEntityList) {
            this.dailyRecommendTexts = dailyRecommendTexts;
            this.dailyProductEntityList = dailyProductEntityList;
        }

        List<String> getDailyRecommendTexts() {
            return dailyRecommendTexts;
        }

        List<DailyProductEntity> getDailyProductEntityList() {
            return dailyProductEntityList;
        }
    }

    public static class DailyProductEntity implements Period{
        @SerializedName(value = "product_id")
        private final long productId;
        @SerializedName(value = "product_name")
        private final String productName;
        @SerializedName(value = "product_description")
        private final String productDescription;
        @SerializedName(value = "product_image")
        private final String productImage;
        /**
         * The Java names differ from the JSON keys here: productPrice comes from price and
         * productUnit from show_entity_name, so search by key when tracing data from a response.
         */
        @SerializedName(value = "price")
        private final int productPrice;
        @SerializedName(value = "show_entity_name")
        private final String productUnit;
        @SerializedName(value = "enjoy_url")
        private final String enjoyUrl;
        @SerializedName(value = "begin_at")
        private final long beginAtTime;
        @SerializedName(value = "end_at")
        private final long endAtTime;

        public DailyProductEntity(long productId, String productName, String productDescription, String productImage, int productPrice, String productUnit, String enjoyUrl, long beginAtTime, long endAtTime) {
            this.productId = productId;
            this.productName = productName;
            this.productDescription = productDescription;
            this.productImage = productImage;
            this.productPrice = productPrice;
            this.productUnit = productUnit;
            this.enjoyUrl = enjoyUrl;
            this.beginAtTime = beginAtTime;
            this.endAtTime = endAtTime;
        }

        public long getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductDescription() {
            return productDescription;
        }

        public String getProductImage() {
            return productImage;
        }

        public int getProductPrice() {
            return productPrice;
        }

        public String getProductUnit() {
            return productUnit;
        }

        public String getEnjoyUrl() {
            return enjoyUrl;
        }

        /**
         * Both Period methods return the stored begin_at and end_at values unchanged, and nothing
         * checks that start comes before end.
         */
        @Override
        public long periodStartTime() {
            return beginAtTime;
        }

        @Override
        public long periodEndTime() {
            return endAtTime;
        }
    }

}
