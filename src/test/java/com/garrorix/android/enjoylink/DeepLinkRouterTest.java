/*
 * Checks that DeepLinkRouter's table maps the URL strings of LinkFactory's base links to their
 * activities and login flags.
 */
package com.garrorix.android.enjoylink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garrorix.android.enjoylink.deeplink.LinkFactory;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.cart.CartListActivity;
import com.garrorix.highgarden.ui.order.list.OrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouterTest {

    private final DeepLinkRouter table = new DeepLinkRouter();

    @Test
    public void linkFactoryBaseUrlsFindTheirScreens() {
        // Lookups use the exact string from toUrlString(), so LinkFactory and the table have to
        // stay in step.
        RouteTarget home = table.find(LinkFactory.homepageLink().toUrlString());
        assertEquals(HomeActivity.class, home.targetClass);
        assertFalse(home.loginRequired);

        RouteTarget orders = table.find(LinkFactory.orderListLink().toUrlString());
        assertEquals(OrderListActivity.class, orders.targetClass);
        // The order list needs login; the homepage does not.
        assertTrue(orders.loginRequired);

        assertEquals(CartListActivity.class, table.find(LinkFactory.cartListLink().toUrlString()).targetClass);
        // For the login link only the key's presence is checked, not its target.
        assertTrue(table.keys().contains(LinkFactory.loginLink().toUrlString()));
    }
}
