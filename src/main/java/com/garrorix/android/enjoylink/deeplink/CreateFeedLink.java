/*
 * Builds the order feedback link from an order id plus optional product details. Each setter
 * stores one boxed value and returns the builder for chaining. At build time a field left null is
 * skipped, except orderId, which buildUri requires. Parameters are written in a fixed order: the
 * product fields first, then order_id, then any extras.
 */
package com.garrorix.android.enjoylink.deeplink;

import android.net.Uri;

import java.util.Map;

public class CreateFeedLink {

    private final String baseUrl;
    /**
     * Boxed types let null mean not set. The setters take primitives, so once a field is set it
     * cannot be cleared back to null.
     */
    private Long productId;
    private Long subProductId;
    private String productName;
    private String productImage;
    private Integer productPrice;
    private Integer productType;
    private Long orderId;
    private Map<String, String> queryParams;

    CreateFeedLink(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public CreateFeedLink setProductId(long productId) {
        this.productId = productId;
        return this;
    }

    public CreateFeedLink setSubProductId(long subProductId) {
        this.subProductId = subProductId;
        return this;
    }

    public CreateFeedLink setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public CreateFeedLink setProductImage(String productImage) {
        this.productImage = productImage;
        return this;
    }

    public CreateFeedLink setProductPrice(int productPrice) {
        this.productPrice = productPrice;
        return this;
    }

    public CreateFeedLink setProductType(int productType) {
        this.productType = productType;
        return this;
    }

    public CreateFeedLink setOrderId(long orderId) {
        this.orderId = orderId;
        return this;
    }

    public String toUrlString() {
        return buildUri().toString();
    }

    public Uri buildUri() {
        String missingProperties = "";
        // Only orderId is required; if it is missing, this throws IllegalStateException with the
        // message Missing required properties: orderId.
        if (orderId == null) {
            missingProperties += " orderId";
        }
        if (!missingProperties.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missingProperties);
        }
        Uri.Builder uriBuilder = Uri.parse(baseUrl).buildUpon();
        if (productId != null) {
            uriBuilder.appendQueryParameter("product_id", productId.toString());
        }
        if (subProductId != null) {
            uriBuilder.appendQueryParameter("sub_product_id", subProductId.toString());
        }
        if (productName != null) {
            uriBuilder.appendQueryParameter("product_name", productName);
        }
        if (productImage != null) {
            uriBuilder.appendQueryParameter("product_image", productImage);
        }
        if (productPrice != null) {
            uriBuilder.appendQueryParameter("product_price", productPrice.toString());
        }
        if (productType != null) {
            uriBuilder.appendQueryParameter("product_type", productType.toString());
        }
        uriBuilder.appendQueryParameter("order_id", orderId.toString());
        if (queryParams != null && !queryParams.isEmpty()) {
            for (String key : queryParams.keySet()) {
                uriBuilder.appendQueryParameter(key, queryParams.get(key));
            }
        }
        return uriBuilder.build();
    }
}
