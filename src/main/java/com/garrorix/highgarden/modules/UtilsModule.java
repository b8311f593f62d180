/*
 * Declares how four helper objects are built from the application Context and other shared
 * services, each as a graph-wide singleton. CacheManager, UserState, SharedPreferences,
 * LocationController, BackgroundTaskManager and the @ForApplication Context must come from other
 * modules. LogoutUtil receives the PushController built by providePushController.
 */
package com.garrorix.highgarden.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.highgarden.core.UserState;
import com.garrorix.highgarden.core.library.BackgroundTaskManager;
import com.garrorix.highgarden.core.library.CacheManager;
import com.garrorix.highgarden.core.location.LocationController;
import com.garrorix.highgarden.core.notification.PushController;
import com.garrorix.highgarden.core.qualifier.ForApplication;
import com.garrorix.highgarden.util.DeviceUtils;
import com.garrorix.highgarden.util.LogoutUtil;
import com.garrorix.highgarden.util.ToastHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(library = true, complete = false)
public class UtilsModule {

    @Provides
    @Singleton
    ToastHelper provideToastHelper(@ForApplication Context context) {
        return new ToastHelper(context);
    }

    @Provides
    @Singleton
    DeviceUtils provideDeviceUtils(@ForApplication Context context) {
        return new DeviceUtils(context);
    }

    @Provides
    @Singleton
    LogoutUtil provideLogoutUtil(@ForApplication Context context, CacheManager cacheManager, UserState userState,
                                 SharedPreferences sharedPreferences, PushController pushController) {
        // Arguments are reordered for the constructor: SharedPreferences goes before UserState,
        // the reverse of this method's parameter order.
        return new LogoutUtil(context, cacheManager, sharedPreferences, userState, pushController);
    }

    @Provides
    @Singleton
    PushController providePushController(@ForApplication Context context, SharedPreferences sharedPreferences,
                                         UserState userState, LocationController locationController,
                                         BackgroundTaskManager backgroundTaskManager) {
        // The constructor takes BackgroundTaskManager second and LocationController last, unlike
        // this method's parameter order.
        return new PushController(context, backgroundTaskManager, sharedPreferences, userState, locationController);
    }
}
