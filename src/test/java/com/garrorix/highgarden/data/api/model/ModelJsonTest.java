/*
 * Checks that the main backend models deserialize from literal JSON through one shared Gson. That
 * Gson is built with the null-safe collection factory, the non-null check factory and an inline
 * factory that serves GroupSection. Each test parses one string and asserts the mapped fields.
 * Together they cover integer indices mapped to enum constants, null list entries removed, unknown
 * keys ignored and absent keys left null.
 */
package com.garrorix.highgarden.data.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.garrorix.highgarden.data.api.model.cart.CartProduct;
import com.garrorix.highgarden.data.api.model.home.Data;
import com.garrorix.highgarden.data.api.model.home.GroupSection;
import com.garrorix.highgarden.data.json.NonNullCheckAdapter;
import com.garrorix.highgarden.data.json.NullSafeCollectionAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

/** Parses backend JSON of the main models with the app's own Gson factories (data/json). */
public class ModelJsonTest {

    // The app registers these factories in core.di.HighgardenModule.provideGson(); GroupSection
    // is an AutoValue model whose adapter the app reaches through its AutoValueGson factory.
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(NullSafeCollectionAdapter.FACTORY)
            .registerTypeAdapterFactory(new NonNullCheckAdapter.Factory())
            .registerTypeAdapterFactory(new TypeAdapterFactory() {
                @SuppressWarnings("unchecked")
                @Override
                public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                    // Only GroupSection and its subtypes get the generated adapter. Returning null
                    // for every other type lets Gson try the remaining factories and then its
                    // reflective adapter.
                    return GroupSection.class.isAssignableFrom(type.getRawType())
                            ? (TypeAdapter<T>) GroupSection.typeAdapter(gson) : null;
                }
            })
            .create();

    @Test
    public void productReadsThroughItsGeneratedAdapter() throws Exception {
        // Product is read through its own typeAdapter(gson) rather than gson.fromJson. The extra
        // key "x" in the input shows that an unmapped key does not stop parsing.
        Product product = Product.typeAdapter(gson).fromJson(
                "{\"product_share_url\":\"s\",\"product_image\":\"a.jpg\",\"show_entity_name\":\"n\","
                + "\"spec\":\"1kg\",\"identifying_code_list\":[\"c1\",\"c2\"],\"x\":{}}");
        assertEquals("a.jpg", product.productImage());
        assertEquals("1kg", product.spec());
        // Both codes survive in order: the size is 2 and index 1 is "c2".
        assertEquals(2, product.identifyingCodeList().size());
        assertEquals("c2", product.identifyingCodeList().get(1));
    }

    @Test
    public void orderReadsStatusIndexAndDropsNullGroups() {
        // order_status 4 must map to REFUNDING. The leading null in order_group_list must be
        // removed, which leaves only the group with id 7.
        GarrorixOrder order = gson.fromJson("{\"order_id\":42,\"order_status\":4,\"order_group_list\":[null,"
                + "{\"group_id\":7,\"order_product_list\":[{\"product_id\":9,\"short_name\":\"tea\"}]}]}",
                GarrorixOrder.class);
        assertEquals(42L, order.orderId);
        assertEquals(GarrorixOrderStatus.REFUNDING, order.getOrderStatus());
        assertEquals(1, order.orderGroups.size());
        // getOrderProduct() reaches the product inside the one remaining group.
        assertEquals("tea", order.getOrderProduct().shortName);
    }

    @Test
    public void cartProductReadsSellStateAndTypeIndices() {
        // product_type is written from ProductType.values()[0].getIndex(), so the test does not
        // hardcode that enum's index. sell_state 3 must give SOLD_OUT.
        CartProduct product = gson.fromJson(
                "{\"product_id\":5,\"sell_state\":3,\"product_type\":" + ProductType.values()[0].getIndex() + "}",
                CartProduct.class);
        assertEquals(SellState.SOLD_OUT, product.sellState);
        assertEquals(ProductType.values()[0], product.productType);
    }

    @Test
    public void homeModuleReadsTabsAndGroupSection() {
        // The tabs go through the reflective path, while group_section goes through the
        // GroupSection factory registered above.
        Data data = gson.fromJson("{\"tabs\":[{\"url\":\"u\",\"enjoy_url\":\"enjoyapp://x\"}],"
                + "\"group_section\":{\"title\":\"Hot\",\"enjoy_url\":\"enjoyapp://more\"}}", Data.class);
        assertEquals("enjoyapp://x", data.getTabs().get(0).getEnjoyUrl());
        assertEquals("Hot", data.getGroupSection().title());
    }

    @Test
    public void userAccountStatusReadsItsKeys() {
        // The JSON has no email key, so getEmail() must come back null.
        AccountStatus status = gson.fromJson(
                "{\"mobile_phone\":\"138\",\"custom_invitation_code\":\"INV\"}", AccountStatus.class);
        assertEquals("138", status.getMobilePhone());
        assertEquals("INV", status.getInvitationCode());
        assertNull(status.getEmail());
    }
}
