/*
 * Holds a browse-history section as a styled model that wraps one data object, which carries a
 * title and a list of product entries. Iterating the model hands back that list's own iterator, so
 * a for-each loop visits the entries in stored order. Each entry's fields bind to snake_case JSON
 * keys through Gson's SerializedName annotations and are exposed both directly and through
 * getters.
 */
package com.garrorix.highgarden.lib.api.model.explore;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.home.StyledModel;

import java.util.Iterator;
import java.util.List;

public class BrowseHistoryModel extends StyledModel implements Iterable<BrowseHistoryModel.BrowseHistory> {

    /**
     * iterator() dereferences this field and then its list, so a null value for either makes
     * iteration throw NullPointerException; an empty list just yields no entries.
     */
    private final BrowseHistoryEntityData data;

    public BrowseHistoryModel(long id, Style style, BrowseHistoryEntityData data) {
        super(id, style);
        this.data = data;
    }

    public BrowseHistoryEntityData getData() {
        return data;
    }

    @Override
    public Iterator<BrowseHistory> iterator() {
        // Returns the list's own iterator rather than a copy, so if the list supports removal,
        // calling remove() through it changes the list this model holds.
        return data.getList().iterator();
    }

    /**
     * A non-static inner class, so each instance keeps a reference to an enclosing
     * BrowseHistoryModel and must be created through one, as in model.new BrowseHistory(...).
     */
    public class BrowseHistory {
        @SerializedName(value = "enjoy_url")
        public final String enjoyUrl;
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
        @SerializedName(value = "show_entity_name")
        public final String showEntityName; /*单位：例如，¥7.8/份*/
        @SerializedName(value = "short_name")
        public final String shortName; /*物料名: 例如，国产香蕉*/

        public BrowseHistory(String enjoyUrl, String entityName, String name, int originalPrice, int price, long productId, String productImage, String showEntityName, String shortName) {
            this.enjoyUrl = enjoyUrl;
            this.entityName = entityName;
            this.name = name;
            this.originalPrice = originalPrice;
            this.price = price;
            this.productId = productId;
            this.productImage = productImage;
            this.showEntityName = showEntityName;
            this.shortName = shortName;
        }

        public String getEnjoyUrl() {
            return enjoyUrl;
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

        public String getShowEntityName() {
            return showEntityName;
        }

        public String getShortName() {
            return shortName;
        }

    }

    /**
     * Also an inner class; its title is exposed only through getTitle and plays no part in
     * iteration.
     */
    public class BrowseHistoryEntityData {

        private final String title;
        private final List<BrowseHistory> list;

        public BrowseHistoryEntityData(String title, List<BrowseHistory> list) {
            this.title = title;
            this.list = list;
        }

        public String getTitle() {
            return title;
        }

        public List<BrowseHistory> getList() {
            return list;
        }
    }
}
