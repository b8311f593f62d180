/*
 * Menu section model set through its setters rather than by field names, since no field carries a
 * JSON annotation.
 */
package com.garrorix.highgarden.data.api.model;

import java.util.List;

/**
 * One section of a product's menu: a title and its lines. DealMenuItemDeserializer fills it.
 */
public class DealMenuItem {

    private String itemTitle;

    private List<String> content;

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    /**
     * Returns the list given to setContent itself, or null before it is set.
     */
    public List<String> getItems() {
        return content;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }
}
