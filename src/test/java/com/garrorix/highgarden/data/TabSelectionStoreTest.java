/*
 * Checks TabSelectionStore against real SharedPreferences: the default selection, and that a
 * position chosen after setting the tab list is saved and read back by a second store.
 */
package com.garrorix.highgarden.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.highgarden.data.TabSelectionStore.MainTab;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TabSelectionStoreTest {

  /** The home screen's tabs end in cart and my; a selection by position survives a new store. */
  @Test public void selectionByPositionCountsTheAppendedCartAndMyTabs() {
    SharedPreferences prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("tabs", Context.MODE_PRIVATE);
    TabSelectionStore store = new TabSelectionStore(prefs);
    assertEquals("HOME", store.getSelectedTabName());
    store.setTabs(Arrays.asList(MainTab.HOME, MainTab.CATEGORIES));
    // With HOME and CATEGORIES set and cart and my added after them, positions 0 to 3 are HOME,
    // CATEGORIES, cart and MY, so 3 selects MY.
    store.selectTab(3);
    assertEquals("MY", new TabSelectionStore(prefs).getSelectedTabName());
  }
}
