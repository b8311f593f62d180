/*
 * Checks that starting the application under Robolectric leaves it with a component and with its
 * okHttpClient, pushManager and gson fields filled in, so injection must have run during startup.
 */
package com.garrorix.highgarden;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EnjoyApplicationTest {

    @Test
    public void processStartBuildsTheGraphAndInjectsTheApplication() {
        EnjoyApplication app = (EnjoyApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.getAppComponent());
        assertNotNull(app.okHttpClient);
        assertNotNull(app.pushManager);
        assertNotNull(app.gson);
    }
}
