/*
 * Reads an order from JSON through the app's Gson and writes it into a Parcel with
 * writeParcelable. The test then rewinds the parcel, reads it back, and checks the copy. The
 * checked fields come from different levels of the JSON: the top-level status and availability,
 * the product nested in the group list, and the extension object. A field that the parcel code
 * drops at any of these levels therefore fails the test.
 */
package com.garrorix.highgarden.data.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Parcel;

import com.garrorix.highgarden.core.di.GsonFactory;
import com.garrorix.highgarden.core.di.HighgardenModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An order handed to another screen through an intent comes back from its parcel whole. */
@RunWith(RobolectricTestRunner.class)
public class GarrorixOrderParcelTest {

    @Test
    public void orderKeepsStatusGroupsAvailabilityAndExtensionThroughAParcel() {
        GarrorixOrder order = new GsonFactory(new HighgardenModule()).provideGson().fromJson(
                "{\"order_id\":5001,\"order_status\":4,\"available_state\":1,\"extension\":{\"mobile_phone\":\"138\"},"
                + "\"order_group_list\":[{\"group_id\":6001,\"action_type\":0,\"order_product_list\":[{\"short_name\":\"tea\","
                + "\"product_type\":1,\"sub_order_list\":[{\"order_id\":5101,\"order_status\":4}]}]}]}", GarrorixOrder.class);

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(order, 0);
        // The parcel is rewound first, because a read from the position left after writing starts
        // past the data.
        parcel.setDataPosition(0);
        // GarrorixOrder's class loader lets the parcel load the class whose name was written with
        // the order.
        GarrorixOrder read = parcel.readParcelable(GarrorixOrder.class.getClassLoader());
        parcel.recycle();

        // order_status 4 is expected to come back as REFUNDING, and available_state 1 as an order
        // that is not valid.
        assertEquals(GarrorixOrderStatus.REFUNDING, read.getOrderStatus());
        assertEquals("tea", read.getOrderProduct().shortName);
        assertFalse(read.isValildOrder());
        assertEquals("138", read.extension.mobilePhone);
    }
}
