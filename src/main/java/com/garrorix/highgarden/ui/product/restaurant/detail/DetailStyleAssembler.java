/*
 * Turns a detail model that already carries a storage array into the flat list of style models a
 * detail screen renders, with live storage values folded in. The main product's storage updates
 * the basic product and feeds a new basic_info entry that always heads the list. The server's
 * style models follow in their order, with each recommendation block expanded into one recommend
 * entry per product, and a footer always closes the list. While building, it records where the
 * menu, the restaurant contact entry and the first recommendation landed, so the caller gets those
 * indexes on the returned copy.
 */
package com.garrorix.highgarden.ui.product.restaurant.detail;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.data.api.model.product.restaurnt.BasicInfoStyleModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.BasicProduct;
import com.garrorix.highgarden.data.api.model.product.restaurnt.FooterStyleModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.MenuStyleModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.ProductDetailModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.RecommendStyleModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.RestaurantProductStyleModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.RestaurantStyleModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.SimpleProduct;
import com.garrorix.highgarden.data.api.model.product.restaurnt.SimpleProductStyleModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.SubProductStorage;
import com.garrorix.highgarden.ui.product.restaurant.SubProductStorages;

import java.util.ArrayList;
import java.util.List;

public class DetailStyleAssembler implements rx.functions.Func1<ProductDetailModel, ProductDetailModel> {
    @Override
    public ProductDetailModel call(ProductDetailModel productDetailModel) {
        return assemble(productDetailModel);
    }

    /**
     * Needs storageArray to be set already, which the merge step in ProductDetailMapper does. The
     * input's style list is only read; a new list goes into a rebuilt copy of the model.
     */
    public ProductDetailModel assemble(ProductDetailModel productDetailModel) {
        BasicProduct basicProduct = productDetailModel.basicProduct();
        List<RestaurantProductStyleModel> basicStyleModels = productDetailModel.styleModels();

        List<RestaurantProductStyleModel> styleModels = new ArrayList<>();
        // This single storage entry is the source of sell state, times, favorite, price, original
        // price and left count for both the rebuilt product and the header entry.
        SubProductStorage subProductStorage = SubProductStorages.getSubProductStorage(basicProduct.subProductId(), productDetailModel.storageArray());

        basicProduct = BasicProduct.newBuilder(basicProduct)
                .sellState(subProductStorage.sellState())
                .serverTime(subProductStorage.serverTime())
                .currentTime(subProductStorage.currentTime())
                .favorite(subProductStorage.favorite())
                .build();

        // Mixes fixed product data from basicProduct with live storage data. It is added before
        // the loop, so every index recorded below is offset by one.
        BasicInfoStyleModel basicInfoStyleModel = BasicInfoStyleModel.newBuilder()
                .style("basic_info")
                .isFlash(basicProduct.isFlash())
                .purchasable(basicProduct.purchasable())
                .price(subProductStorage.price())
                .sellState(subProductStorage.sellState())
                .showEntityName(basicProduct.showEntityName())
                .originPrice(subProductStorage.originPrice())
                .refundType(basicProduct.refundType())
                .leftCount(subProductStorage.leftCount())
                .appointmentInfo(basicProduct.appointmentInfo())
                .propertyGroup(basicProduct.propertyGroup())
                .sellBeginTime(basicProduct.sellBeginTime())
                .build();
        styleModels.add(basicInfoStyleModel);

        //确定menuStyle的位置
        int menuStylePosition = -1;
        //联系商家的位置
        int restaurantStylePosition = -1;
        //推荐的开始位置
        int startPosition = -1;

        // Positions are indexes in the new list, read from its size just before adding. For input
        // [Menu, Restaurant, Recommend with 3 products] the output is basic_info 0, Menu 1,
        // Restaurant 2, recommend 3 to 5 and footer 6, giving menu 1, restaurant 2 and start 3. A
        // kind that never appears leaves its position at -1, and if a kind appears twice the later
        // one wins.
        for (int i = 0; i < basicStyleModels.size(); i++) {
            RestaurantProductStyleModel styleModel = basicStyleModels.get(i);
            if (styleModel instanceof RecommendStyleModel) {
                // Set even when the block has no products, in which case it points at whatever is
                // added next: the next style or the footer. The RecommendStyleModel itself is not
                // copied into the output.
                startPosition = styleModels.size();
                List<SimpleProduct> simpleProducts = ((RecommendStyleModel) styleModel).simpleProducts();
                if (!CollectionUtils.isNullOrEmpty(simpleProducts)) {
                    for (SimpleProduct simpleProduct : simpleProducts) {
                        // Each recommended product gets its own storage lookup, so its prices are
                        // the live ones rather than anything carried on SimpleProduct.
                        SubProductStorage itemStorage = SubProductStorages.getSubProductStorage(simpleProduct.subProductId(), productDetailModel.storageArray());
                        SimpleProductStyleModel recommendedStyleModel = SimpleProductStyleModel.newBuilder()
                                .style("recommend")
                                .areaName(simpleProduct.areaName())
                                .enjoyUrl(simpleProduct.enjoyUrl())
                                .originPrice(itemStorage.originPrice())
                                .price(itemStorage.price())
                                .productImageUrl(simpleProduct.productImageUrl())
                                .productName(simpleProduct.productName())
                                .showEntityName(simpleProduct.showEntityName())
                                .subProductId(simpleProduct.subProductId())
                                .traceMeta(simpleProduct.traceMeta())
                                .build();
                        styleModels.add(recommendedStyleModel);
                    }
                }
            } else {
                if (styleModel instanceof MenuStyleModel) {
                    menuStylePosition = styleModels.size();
                }

                if (styleModel instanceof RestaurantStyleModel) {
                    restaurantStylePosition = styleModels.size();
                }

                // Every non-recommend style, menu and restaurant included, is copied through
                // unchanged.
                styleModels.add(styleModel);
            }
        }

        //footer添加
        FooterStyleModel footerStyleModel = FooterStyleModel.newBuilder().style("footer").build();
        styleModels.add(footerStyleModel);

        // Rebuilds from the input and replaces the product, the list and the three indexes.
        return ProductDetailModel.newBuilder(productDetailModel)
                .basicProduct(basicProduct)
                .styleModels(styleModels)
                .startPosition(startPosition)
                .menuStylePosition(menuStylePosition)
                .restaurantStylePosition(restaurantStylePosition)
                .build();
    }

}
