// Stand-in for the Easemob customer-service (Kefu) SDK, which no registry serves (no server here): a product card attached to a message.
package com.hyphenate.helpdesk.model;

public class OrderInfo {

    private String title;
    private String desc;
    private String price;
    private String imageUrl;
    private String itemUrl;

    OrderInfo() {
    }

    public OrderInfo title(String title) {
        this.title = title;
        return this;
    }

    public OrderInfo desc(String desc) {
        this.desc = desc;
        return this;
    }

    public OrderInfo price(String price) {
        this.price = price;
        return this;
    }

    public OrderInfo imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public OrderInfo itemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
