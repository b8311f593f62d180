/*
 * Models a ranked product-list section as a styled model wrapping list-level data (three icons, a
 * title and a link for the whole list) together with the ranked entries. Iteration walks the entry
 * list in its stored order, which is the only order the code keeps. Nothing here sorts the list or
 * caps it at ten, so it may hold any number of entries. Each entry binds snake_case JSON keys
 * through SerializedName and exposes them through getters.
 */
package com.garrorix.highgarden.lib.api.model.explore;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.home.StyledModel;

import java.util.Iterator;
import java.util.List;

public class TopTenModel extends StyledModel implements Iterable<TopTenModel.TopTen> {

    private final TopTenEntityData data;

    public TopTenModel(long id, Style style, TopTenEntityData data) {
        super(id, style);
        this.data = data;
    }

    public TopTenEntityData getData() {
        return data;
    }

    @Override
    public Iterator<TopTen> iterator() {
        // Delegates to the list's own iterator, so a null data object or a null list throws
        // NullPointerException, and removing through the iterator, where the list allows it,
        // changes the held list.
        return data.getList().iterator();
    }

    public class TopTen {

        @SerializedName(value = "show_entity_name")
        public final String showEntityName;
        @SerializedName(value = "enjoy_url")
        public String enjoyUrl;
        @SerializedName(value = "entity_name")
        public final String entityName;
        @SerializedName(value = "name")
        public final String name; /*商品名：例如，红蕉*/
        @SerializedName(value = "original_price")
        public final int originalPrice;
        @SerializedName(value = "price")
        public final int price;
        @SerializedName(value = "product_id")
        public final long productId;
        @SerializedName(value = "product_image")
        public final String productImage;
        @SerializedName(value = "product_type")
        public final int productType;
        @SerializedName(value = "short_name")
        public final String shortName; /*物料名: 例如，国产香蕉*/

        /**
         * The parameter order starts with showEntityName and does not follow the field order
         * exactly, so callers must match the signature rather than the field layout.
         */
        public TopTen(String showEntityName, String enjoyUrl, String entityName, String name, int originalPrice, int price, long productId, String productImage, int productType, String shortName) {
            this.showEntityName = showEntityName;
            this.enjoyUrl = enjoyUrl;
            this.entityName = entityName;
            this.name = name;
            this.originalPrice = originalPrice;
            this.price = price;
            this.productId = productId;
            this.productImage = productImage;
            this.productType = productType;
            this.shortName = shortName;
        }

        public String getEntityName() {
            return entityName;
        }

        public String getName() {
            return name;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public int getPrice() {
            return price;
        }

        public long getProductId() {
            return productId;
        }

        public String getProductImage() {
            return productImage;
        }

        public int getProductType() {
            return productType;
        }

        public String getShortName() {
            return shortName;
        }

        public String getShowEntityName() {
            return showEntityName;
        }

        public String getEnjoyUrl() {
            return enjoyUrl;
        }
    }

    public class TopTenEntityData {
        private final String icon;
        /**
         * preIcon and firstPreIcon sit beside icon as separate image strings, and no code here
         * ties either of them to a particular list position.
         */
        @SerializedName(value = "pre_icon")
        private final String preIcon;
        @SerializedName(value = "first_pre_icon")
        private final String firstPreIcon;
        private final String title; /*榜单名*/
        private final List<TopTen> list;
        @SerializedName(value = "enjoy_url")
        private final String enjoyUrl;/*榜单连接*/

        public TopTenEntityData(String icon, String preIcon, String firstPreIcon, String title, List<TopTen> list, String enjoyUrl) {
            this.icon = icon;
            this.preIcon = preIcon;
            this.firstPreIcon = firstPreIcon;
            this.title = title;
            this.list = list;
            this.enjoyUrl = enjoyUrl;
        }

        public List<TopTen> getList() {
            return list;
        }

        public String getIcon() {
            return icon;
        }

        public String getPreIcon() {
            return preIcon;
        }

        public String getFirstPreIcon() {
            return firstPreIcon;
        }

        public String getTitle() {
            return title;
        }

        public String getEnjoyUrl() {
            return enjoyUrl;
        }
    }
}
