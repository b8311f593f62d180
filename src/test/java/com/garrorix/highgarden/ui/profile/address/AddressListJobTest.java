package com.garrorix.highgarden.ui.profile.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.EnjoyAddress;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.cart.LoggedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AddressListJobTest {
  private static final String CREATE_ORDER =
      "enjoyapp://order/create?products=[{\"sub_product_id\":1001,\"count\":2,\"selected\":true}]";

  @Test public void theOrdersAddressOpensThePickerWhichListsTheUsersAddressesAndReturnsTheTappedOne() throws Exception {
    try (AppRun run = AppRun.start(CREATE_ORDER)) {
      LoggedInUser.open(run, CREATE_ORDER);
      ViewGroup sections = run.top().findViewById(R.id.container);
      sections.getChildAt(0).findViewById(R.id.root_container).performClick();
      run.settle();
      Activity picker = run.top();
      assertTrue(picker instanceof AddressListActivity);
      assertTrue(run.requests().contains("GET open.backend.example /2/user/user_address.json -> GET/2/user/user_address.json"));
      assertTrue(run.texts().contains("林晓"));

      RecyclerView list = picker.findViewById(android.R.id.list);
      list.getChildAt(1).performClick();
      assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
      EnjoyAddress picked = shadowOf(picker).getResultIntent().getParcelableExtra("extra_enjoy_address");
      assertEquals(32, picked.getAddressId());
    }
  }
}
