/*
 * Maps a RecyclerView view type number to a new entity adapter for one section of the product
 * detail list, passing each adapter the component. Each of types 3 through 16 maps to exactly one
 * adapter class. Any other value, including 0 to 2, gives null, so callers receive a raw-typed
 * adapter or null.
 */
package com.garrorix.highgarden.ui.product.detail;

import com.garrorix.highgarden.ui.product.detail.adapter.ProductAttributeEntityAdapter;
import com.garrorix.highgarden.ui.product.detail.adapter.ProductCommentEntityAdapter;
import com.garrorix.highgarden.ui.product.detail.adapter.ProductExpressGiftBoxEntityAdapter;
import com.garrorix.highgarden.ui.product.detail.adapter.ProductExpressLightEntityAdapter;
import com.garrorix.highgarden.ui.product.detail.adapter.ProductExpressRateEntityAdapter;
import com.garrorix.highgarden.ui.product.detail.adapter.ProductExpressRecommendEntityAdapter;
import com.garrorix.highgarden.ui.product.detail.adapter.ProductExpressTipsEntityAdapter;
import com.garrorix.highgarden.ui.product.detail.adapter.ProductPromotionEntityAdapter;
import com.garrorix.highgarden.ui.product.detail.adapter.ProductShopInfoEntityAdapter;
import com.garrorix.highgarden.ui.product.detail.adapter.ProductShopLightSpotEntityAdapter;
import com.garrorix.highgarden.ui.product.detail.adapter.ProductShopMenuEntityAdapter;
import com.garrorix.highgarden.ui.product.detail.adapter.ProductShopMerchantEntityAdapter;
import com.garrorix.highgarden.ui.product.detail.adapter.ProductShopRecommendEntityAdapter;
import com.garrorix.highgarden.ui.product.detail.adapter.ProductShopTipsEntityAdapter;

class ProductEntityAdapterFactory {
    /**
     * Nothing is cached, so each call builds a fresh adapter; two calls with type 3 return two
     * separate ProductCommentEntityAdapter instances.
     */
    ProductEntityAdapter createAdapter(int viewType, ProductDetailComponent component) {
        // These numbers are fixed here and must match the view types the list gives its rows; for
        // example, 12 gives ProductShopRecommendEntityAdapter and 13 gives
        // ProductExpressRecommendEntityAdapter.
        switch (viewType) {
            case 3:
                return new ProductCommentEntityAdapter(component);
            case 4:
                return new ProductShopLightSpotEntityAdapter(component);
            case 5:
                return new ProductShopMerchantEntityAdapter(component);
            case 6:
                return new ProductShopMenuEntityAdapter(component);
            case 7:
                return new ProductExpressRateEntityAdapter(component);
            case 8:
                return new ProductAttributeEntityAdapter(component);
            case 9:
                return new ProductShopTipsEntityAdapter(component);
            case 10:
                return new ProductExpressLightEntityAdapter(component);
            case 11:
                return new ProductExpressTipsEntityAdapter(component);
            case 12:
                return new ProductShopRecommendEntityAdapter(component);
            case 13:
                return new ProductExpressRecommendEntityAdapter(component);
            case 14:
                return new ProductShopInfoEntityAdapter(component);
            case 15:
                return new ProductExpressGiftBoxEntityAdapter(component);
            case 16:
                return new ProductPromotionEntityAdapter(component);
            // An unknown type such as 1 or 17 returns null instead of throwing.
            default:
                return null;
        }
    }
}
