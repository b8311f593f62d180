/*
 * Opens the city picker through the channel/list link and checks that it loads the channel list.
 * After a city is tapped, the test reads back through the Robolectric shadow the result the picker
 * set: RESULT_OK and a GarrorixCity parcelable under "selected_channel".
 */
package com.garrorix.highgarden.ui.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.garrorix.highgarden.data.api.model.GarrorixCity;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.home.ScreenTaps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The city picker: lists the open cities and hands the picked one back as "selected_channel". */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChannelListJobTest {

  @Test public void pickingACityReturnsItAsTheSelectedChannel() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://channel/list")) {
      // The picker is kept because after the tap it is finishing; the shadow still reads the
      // result it set.
      Activity picker = run.top();
      assertTrue(picker instanceof ChannelListActivity);
      assertTrue(run.requests().contains(
          "GET open.backend.example /3/deal/list_channel.json -> GET/3/deal/list_channel.json"));
      ScreenTaps.tapText(run, "北京");
      assertTrue(picker.isFinishing());
      assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
      // The extra is read as a parcelable, and the city name must match the tapped text.
      GarrorixCity city = shadowOf(picker).getResultIntent().getParcelableExtra("selected_channel");
      assertEquals("北京", city.getCityName());
    }
  }
}
