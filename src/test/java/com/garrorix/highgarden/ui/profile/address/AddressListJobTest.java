/*
 * Drives the address picker through the app. The first test goes from the order page into the
 * picker, checks the address-list request and a listed name, then reads back the address that the
 * tapped row returns as the activity result. The second test rewrites the served address data in a
 * per-test folder so only one address remains. It deletes that address, serves an empty list for
 * the reload, and expects the editor's default checkbox to start checked. Each test keeps its
 * AppRun in try-with-resources, so the run is closed even when an assertion fails.
 */
package com.garrorix.highgarden.ui.profile.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.EnjoyAddress;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.cart.LoggedInUser;
import com.garrorix.highgarden.ui.unlogin.TestData;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AddressListJobTest {
  /**
   * JUnit creates a fresh folder before each test and deletes it afterwards, so rewritten data
   * files never carry over into another test.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();
  private static final String CREATE_ORDER =
      "enjoyapp://order/create?products=[{\"sub_product_id\":1001,\"count\":2,\"selected\":true}]";

  @Test public void theOrdersAddressOpensThePickerWhichListsTheUsersAddressesAndReturnsTheTappedOne() throws Exception {
    try (AppRun run = AppRun.start(CREATE_ORDER)) {
      LoggedInUser.open(run, CREATE_ORDER);
      ViewGroup sections = run.top().findViewById(R.id.container);
      // The first section of the order page holds the address; its root container carries the
      // click listener that opens the picker.
      sections.getChildAt(0).findViewById(R.id.root_container).performClick();
      run.settle();
      Activity picker = run.top();
      assertTrue(picker instanceof AddressListActivity);
      assertTrue(run.requests().contains("GET open.backend.example /2/user/user_address.json -> GET/2/user/user_address.json"));
      assertTrue(run.texts().contains("林晓"));

      RecyclerView list = picker.findViewById(android.R.id.list);
      // The served data must put address id 32 at child index 1. The picker finishes with
      // RESULT_OK and the chosen address parcelled under the extra key read below.
      list.getChildAt(1).performClick();
      assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
      EnjoyAddress picked = shadowOf(picker).getResultIntent().getParcelableExtra("extra_enjoy_address");
      assertEquals(32, picked.getAddressId());
    }
  }

  @Test public void afterTheOnlyAddressIsDeletedTheNextNewAddressIsTheDefault() throws Exception {
    File data = TestData.copyWithout(folder.newFolder("data"));
    Path addresses = new File(data, "GET/2/user/user_address.json").toPath();
    String shipped = new String(Files.readAllBytes(addresses), StandardCharsets.UTF_8);
    // Keeps the text up to and including the first "}" that a comma follows, then closes the
    // array, so only the first address is left: "[{a},{b}]" becomes "[{a}" plus a newline and "]".
    // The shipped file must hold at least two entries for this cut to land inside the array.
    Files.write(addresses, (shipped.substring(0, shipped.indexOf("},") + 1) + "\n]").getBytes(StandardCharsets.UTF_8));
    Files.write(new File(data, "POST/2/user/delete_user_address.json").toPath(),
        "{\"result\": {\"is_success\": true}}".getBytes(StandardCharsets.UTF_8));
    try (AppRun run = AppRun.start(AddressListActivity.class.getName(), data)) {
      ((RecyclerView) run.top().findViewById(android.R.id.list)).getChildAt(0).performClick();
      run.settle();
      // the server's list after the delete
      Files.write(addresses, "[]".getBytes(StandardCharsets.UTF_8));
      run.top().findViewById(R.id.del_address_button).performClick();
      run.settle();
      Activity list = run.top();
      assertTrue(list instanceof AddressListActivity);
      run.settle(); // the list, back on top, reloads
      list.findViewById(R.id.add_address_view).performClick();
      run.settle();
      assertTrue(run.top() instanceof EditAddressActivity);
      // With no addresses left on the server, the editor must preselect the new address as the
      // default.
      assertTrue(((CheckedTextView) run.top().findViewById(R.id.address_set_default_checkbox)).isChecked());
    }
  }
}
