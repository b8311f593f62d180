/*
 * Source of the current analytics session id, with a way to discard the session so the next
 * request starts a new one.
 */
package com.garrorix.highgarden.core.analytics;

interface SessionProvider {
    public String getSessionId();
    public void clearSession();
}
