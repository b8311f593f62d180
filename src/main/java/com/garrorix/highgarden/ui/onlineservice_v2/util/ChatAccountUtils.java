/*
 * Builds an account name from a fixed prefix plus a random UUID with its dashes removed. That is
 * 32 hex digits after the five-letter prefix, so each name is 37 characters long.
 */
package com.garrorix.highgarden.ui.onlineservice_v2.util;

import java.util.UUID;

/**
 * Names of the customer-service chat accounts the app registers.
 */
public final class ChatAccountUtils {

    private ChatAccountUtils() {
    }

    /**
     * A new, unique account name on every call (letters and digits only).
     */
    public static String getUserName() {
        return "enjoy" + UUID.randomUUID().toString().replace("-", "");
    }
}
