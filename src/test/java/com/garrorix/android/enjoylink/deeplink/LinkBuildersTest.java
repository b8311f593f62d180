/*
 * Checks that the deep-link builders put their query parameters in the order they are set,
 * percent-encode a JSON value as one parameter, and refuse to build a link that lacks a required
 * id.
 */
package com.garrorix.android.enjoylink.deeplink;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinkBuildersTest {

    @Test
    public void productLinkCarriesItsQueries() {
        String url = new ProductUrlBuilder("enjoyapp://product/detail")
                .setProductId(7).setSubProductId(8).setFrom("home").toUrlString();

        assertEquals("enjoyapp://product/detail?id=7&sub-product-id=8&from=home", url);
    }

    @Test
    public void createOrderLinkEncodesProducts() {
        String url = new CreateOrderLink("enjoyapp://order/create")
                .setQueryJsonString("[{\"count\":1}]").toUrlString();

        assertEquals("enjoyapp://order/create?products=%5B%7B%22count%22%3A1%7D%5D", url);
    }

    @Test(expected = IllegalStateException.class)
    public void expressFeedLinkNeedsBothIds() {
        // Only the order id is set, so toUrlString is expected to throw IllegalStateException
        // rather than return a link.
        new ExpressFeedLink("enjoyapp://order/feedback/express").setOrderId(1).toUrlString();
    }
}
