/*
 * Immutable pair of a destination class and whether reaching it needs a logged-in user.
 */
package com.garrorix.android.enjoylink;

public class RouteTarget {

    public final Class<?> targetClass;

    public final boolean loginRequired;

    public RouteTarget(Class<?> targetClass, boolean loginRequired) {
        this.targetClass = targetClass;
        this.loginRequired = loginRequired;
    }
}
