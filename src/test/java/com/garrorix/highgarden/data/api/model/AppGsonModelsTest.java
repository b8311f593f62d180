/*
 * Parses small JSON snippets for the app's main API models through the Gson that GsonFactory
 * builds from a HighgardenModule. The results therefore depend on whatever adapters that Gson
 * carries. The cases cover choosing a subtype by an id or a style field, dropping list elements
 * that cannot be read or whose style is unknown, reading null strings and lists as empty, and
 * nested objects. The class has no Robolectric runner, so it runs as a plain JVM test.
 */
package com.garrorix.highgarden.data.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garrorix.highgarden.core.di.GsonFactory;
import com.garrorix.highgarden.core.di.HighgardenModule;
import com.garrorix.highgarden.data.api.model.cart.CartResponse;
import com.garrorix.highgarden.data.api.model.home.BannerStyledModel;
import com.garrorix.highgarden.data.api.model.home.HomeStyledModel;
import com.garrorix.highgarden.data.api.model.newuser.AbstractNewUser;
import com.garrorix.highgarden.data.api.model.newuser.TabDetail;
import com.garrorix.highgarden.data.api.model.pass.PassRestaurantNearbyModel;
import com.garrorix.highgarden.data.api.model.pass.PassStyledModel;
import com.garrorix.highgarden.data.api.model.product.ProductDetail;
import com.garrorix.highgarden.data.api.model.product.ProductPromotionStyleModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Test;

/** The main models read through the app's own Gson (core.di.HighgardenModule.provideGson). */
public class AppGsonModelsTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own Gson.
     */
    private final Gson gson = new GsonFactory(new HighgardenModule()).provideGson();

    @Test
    public void productDetailModulesArePickedByTheirId() {
        // Module id 3 is expected to become a ProductPromotionStyleModel. The basic block gives
        // the name and a sell state, with an empty share info and empty image and sub-product
        // lists.
        ProductDetail detail = gson.fromJson("{\"basic\":{\"name\":\"Tea\",\"sell_state\":1,\"share_info\":{},"
                + "\"product_images\":[],\"sub_product_array\":[]},\"modules\":[{\"id\":3,\"index\":1,"
                + "\"data\":{\"promotions\":[{\"icon\":\"i\",\"text\":\"-10\"}]}}]}", ProductDetail.class);
        assertEquals("Tea", detail.basicProduct().productName());
        ProductPromotionStyleModel promotion = (ProductPromotionStyleModel) detail.productStyleModels().get(0);
        assertEquals("-10", promotion.productPromotionData().productPromotions().get(0).text());
    }

    /**
     * The first order's id is a string where a number is read, so the list is expected to drop
     * that order and keep only the one with id 42. The ten-second timeout turns a parse that never
     * returns into a failure.
     */
    @Test(timeout = 10000)
    public void orderListSkipsAnOrderThatDoesNotParse() {
        List<GarrorixOrder> orders = gson.fromJson("[{\"order_id\":\"broken\"},{\"order_id\":42}]",
                new TypeToken<List<GarrorixOrder>>() {}.getType());
        assertEquals(1, orders.size());
        assertEquals(42L, orders.get(0).orderId);
    }

    @Test
    public void cartReadsNullStringsAsEmptyAndNullListsAsEmpty() {
        // A null short_name is expected to read as an empty string, and a null promotion_info as
        // an empty promotion list rather than null.
        CartResponse cart = gson.fromJson("{\"product_list\":[{\"sub_product_id\":7,\"short_name\":null}],"
                + "\"promotion_info\":null}", CartResponse.class);
        assertEquals(7L, cart.products().get(0).subProductId);
        assertEquals("", cart.products().get(0).shortName);
        assertTrue(cart.promotions().isEmpty());
    }

    @Test
    public void homeFeedModuleIsPickedByStyleAndAnUnknownStyleIsDropped() {
        // The first element has a style no model matches and no data, so only the banner is kept.
        // The banner's image URL and link are read from data.group_section.
        List<HomeStyledModel> modules = gson.fromJson("[{\"style\":\"future_style\"},{\"style\":\"banner\","
                + "\"data\":{\"group_section\":{\"url\":\"b.jpg\",\"enjoy_url\":\"enjoyapp://x\"}}}]",
                new TypeToken<List<HomeStyledModel>>() {}.getType());
        assertEquals(1, modules.size());
        assertEquals("b.jpg", ((BannerStyledModel) modules.get(0)).imageUrl());
        assertEquals("enjoyapp://x", ((BannerStyledModel) modules.get(0)).enjoyUrl());
    }

    @Test
    public void userReadsItsProfileAndAccountStatus() {
        // credit_value is expected to land in the point value, gender 1 is expected to map to
        // Female through GarrorixGender.valueOf, and the phone is read from the nested
        // account_status.
        GarrorixUser user = gson.fromJson("{\"user_id\":8,\"nick_name\":\"Li\",\"credit_value\":120,"
                + "\"gender\":1,\"account_status\":{\"mobile_phone\":\"138\"}}", GarrorixUser.class);
        assertEquals(8L, user.getUserId());
        assertEquals("Li", user.getNickName());
        assertEquals(120L, user.getPointValue());
        assertEquals(GarrorixGender.Female, GarrorixGender.valueOf(user.getGender()));
        assertEquals("138", user.getAccountStatus().getMobilePhone());
    }

    @Test
    public void dealMenuItemWithANullSubTitleGetsAnEmptyTitle() {
        // A null sub_title is expected to give an empty item title, not null.
        DealMenuItem item = gson.fromJson("{\"sub_title\":null,\"text\":[\"面\"]}", DealMenuItem.class);
        assertEquals("", item.getItemTitle());
    }

    @Test
    public void newUserTabDetailIsPickedByItsStyle() {
        // The style string is expected to choose TabDetail, which keeps that style as its type.
        AbstractNewUser tab = gson.fromJson("{\"style\":\"LOCAL_SINGLE_LINE_ONE\",\"data\":[]}", AbstractNewUser.class);
        assertEquals("LOCAL_SINGLE_LINE_ONE", ((TabDetail) tab).getType());
    }

    @Test
    public void passNearbyCardReadsItsDistanceBesideALinkLabel() {
        // The numeric style is expected to choose the nearby-restaurant card. Its distance is read
        // from data.near_by, next to the link text and link fields.
        PassStyledModel card = gson.fromJson("{\"id\":5,\"style\":1005,\"data\":{\"near_by\":{\"name\":\"Bistro\","
                + "\"distance\":350,\"enjoy_url_text\":\"查看\",\"enjoy_url\":\"enjoyapp://x\"}}}", PassStyledModel.class);
        assertEquals(350, ((PassRestaurantNearbyModel) card).getNearby().getDistance());
    }
}
