/*
 * Supplies the server Environment, which is PRODUCTION on every call.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.android.network.ServerConfig.Environment;

public class EnvironmentModule {
    Environment getEnvironment() {
        return Environment.PRODUCTION;
    }
}
