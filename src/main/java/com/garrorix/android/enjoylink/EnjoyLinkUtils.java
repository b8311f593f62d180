/*
 * Helpers around routed intents: the matched link, the referring link and the post-login target
 * travel under fixed extra keys, written by package code and read back through the public getters.
 * matches compares a link with a registry entry once its query and fragment are dropped,
 * parseQueryExtras turns a link's query into string extras, and bind finds a binder class by
 * naming convention and lets it fill the screen's fields.
 */
package com.garrorix.android.enjoylink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.garrorix.android.enjoylink.types.Binder;

/**
 * Extras that the router writes into every routed intent, link matching, and the lookup of the
 * generated {@code <Target>QueryBinder} that copies those extras into a screen's fields.
 */
public final class EnjoyLinkUtils {

    static final String EXTRA_ENJOY_LINK = "com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK";
    static final String EXTRA_ENJOY_LINK_REFERRER =
            "com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK_REFERRER";
    static final String EXTRA_LOGIN_TARGET_LINK =
            "com.garrorix.android.enjoylink.EXTRA_LOGIN_TARGET_LINK";

    private EnjoyLinkUtils() {
    }

    /**
     * A link matches a registered URL when they are equal once the link's query and fragment are
     * cut off.
     */
    public static boolean matches(String registryPath, String path) {
        if (registryPath == null || path == null) {
            return false;
        }
        // end starts at the full length and only moves left, so it stops at whichever of ? or #
        // comes first.
        int end = path.length();
        int query = path.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int fragment = path.indexOf('#');
        // For "a/b#x?y=1" the # at 3 comes before the ? at 5, so end becomes 3 and "a/b" is
        // compared.
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        // The comparison is exact and case-sensitive, so a trailing slash or a different case
        // makes a mismatch.
        return registryPath.equals(path.substring(0, end));
    }

    public static void putPath(Intent intent, String path) {
        intent.putExtra(EXTRA_ENJOY_LINK, path);
    }

    public static String getPath(Intent intent) {
        return intent.getStringExtra(EXTRA_ENJOY_LINK);
    }

    static void putFrom(Intent intent, String from) {
        intent.putExtra(EXTRA_ENJOY_LINK_REFERRER, from);
    }

    static void putLoginTargetPath(Intent intent, String path) {
        intent.putExtra(EXTRA_LOGIN_TARGET_LINK, path);
    }

    public static String getLoginTargetPath(Intent intent) {
        return intent.getStringExtra(EXTRA_LOGIN_TARGET_LINK);
    }

    /**
     * Every query parameter of the link as a string extra (the first value of a repeated name).
     */
    static Bundle parseQueryExtras(String path) {
        Bundle extras = new Bundle();
        // A null or empty link gives an empty bundle rather than null, so callers can merge it
        // without a check.
        if (path == null || path.isEmpty()) {
            return extras;
        }
        Uri uri = Uri.parse(path);
        // Android's Uri throws from getQueryParameterNames on an opaque URI, so such links return
        // no extras instead.
        if (!uri.isHierarchical()) {
            return extras;
        }
        for (String name : uri.getQueryParameterNames()) {
            // Every value goes in as a string, which is why the query binders parse numbers back
            // out.
            extras.putString(name, uri.getQueryParameter(name));
        }
        return extras;
    }

    public static void bind(Activity activity) throws RouteException {
        bindTarget(activity);
    }

    public static void bind(Fragment fragment) throws RouteException {
        bindTarget(fragment);
    }

    @SuppressWarnings("unchecked")
    private static void bindTarget(Object target) throws RouteException {
        // The name comes from the runtime class, so a subclass of a screen looks for its own
        // binder, not its parent's.
        String binderName = target.getClass().getName() + "QueryBinder";
        Binder<Object> binder;
        try {
            // newInstance needs an accessible no-argument constructor; any failure other than a
            // missing class becomes a RouteException naming the binder.
            binder = (Binder<Object>) Class.forName(binderName).newInstance();
        } catch (ClassNotFoundException e) {
            // A screen without @EnjoyLinkQuery fields has no binder and nothing to bind.
            return;
        } catch (Exception e) {
            throw new RouteException("Can't create " + binderName, e);
        }
        binder.bind(target);
    }
}
