/*
 * Fetches the application component that the application context exposes as a named system
 * service.
 */
package com.garrorix.highgarden.extensions

import android.content.Context
import com.garrorix.highgarden.core.di.ApplicationComponent

val Context.applicationComponent: ApplicationComponent get() {
    val service = applicationContext.getSystemService("dagger.ApplicationComponent")
    // Throws IllegalArgumentException when the service is absent or of another type.
    require(service is ApplicationComponent)
    return service
}
