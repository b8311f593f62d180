/*
 * Checks that AddressSyncTask, given a server update_time of 150 against a stored tag of 100,
 * marks the address data for update and stores 150. The preferences field is set directly and
 * onSuccess is called without any request.
 */
package com.garrorix.highgarden.data.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.highgarden.data.api.model.AddressLastUpdateResult;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddressSyncTaskTest {

    @Test
    public void newerServerTimeMarksTheAddressDatabaseForUpdate() {
        SharedPreferences preferences = RuntimeEnvironment.application
                .getSharedPreferences("test", Context.MODE_PRIVATE);
        preferences.edit().putLong("address_last_update_tag", 100L).apply();
        AddressSyncTask task = new AddressSyncTask();
        task.preferences = preferences;

        // The result is parsed with a plain Gson, so only the update_time key matters here.
        task.onSuccess(new Gson().fromJson("{\"update_time\":150}", AddressLastUpdateResult.class));

        assertTrue(preferences.getBoolean("address_is_need_update", false));
        assertEquals(150L, preferences.getLong("address_last_update_tag", 0L));
    }
}
