/*
 * Checks that a homepage link's tab query, arriving as the intent extra tab, is copied into
 * HomeActivity's tabType by EnjoyLinkUtils.bind.
 */
package com.garrorix.highgarden.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.garrorix.android.enjoylink.EnjoyLinkUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityQueryBinderTest {

    @Test
    public void tabQueryOfAHomepageLinkReachesHomeActivityByItsBinderName() throws Exception {
        // enjoyapp://homepage?tab=cart arrives as the extra "tab"; EnjoyLinkUtils finds the binder by name.
        Intent intent = new Intent().putExtra("tab", "cart");
        // get() only constructs the activity and does not run onCreate, so only bind can set
        // tabType here.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).get();
        EnjoyLinkUtils.bind(activity);
        assertEquals("cart", activity.tabType);
    }
}
