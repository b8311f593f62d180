/*
 * Follows the order page's address section into the picker and then its add button. It checks that
 * the editor opens, requests the full region list and shows a region name taken from that
 * response. As in the picker test, the first section of the order page is the one that holds the
 * address row.
 */
package com.garrorix.highgarden.ui.profile.address;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.cart.LoggedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EditAddressJobTest {
  private static final String CREATE_ORDER =
      "enjoyapp://order/create?products=[{\"sub_product_id\":1001,\"count\":2,\"selected\":true}]";

  @Test public void addingAnAddressFromThePickerOpensTheEditorWithTheRegions() throws Exception {
    try (AppRun run = AppRun.start(CREATE_ORDER)) {
      LoggedInUser.open(run, CREATE_ORDER);
      ViewGroup sections = run.top().findViewById(R.id.container);
      sections.getChildAt(0).findViewById(R.id.root_container).performClick();
      run.settle();
      run.top().findViewById(R.id.add_address_view).performClick();
      run.settle();
      assertTrue(run.top() instanceof EditAddressActivity);
      // The part after the arrow is the data file path that answered the region request.
      assertTrue(run.requests().contains("GET open.backend.example /3/address/get_all_address.json -> GET/3/address/get_all_address.json"));
      assertTrue(run.texts().contains("上海市"));
    }
  }
}
