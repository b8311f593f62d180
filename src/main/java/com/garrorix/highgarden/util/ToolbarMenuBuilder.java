/*
 * Stores navigation and menu settings in fields, then applies them in build() to the toolbar given
 * at construction. Values left at 0 or null are skipped, so build() changes only what was set, and
 * it can run again after settings change. The many navigation and menu setters are aliases of
 * setNavigationListener and setMenu.
 */
package com.garrorix.highgarden.util;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * Sets up a screen's toolbar: navigation icon and click, and a menu with its click listener.
 * Nothing reaches the toolbar before build().
 */
public class ToolbarMenuBuilder {

    private final Toolbar toolbar;
    private View.OnClickListener navigationListener;
    /**
     * Drawable resource id; 0 keeps the toolbar's current navigation icon.
     */
    private int navigationIcon;
    private int menuRes;
    private Toolbar.OnMenuItemClickListener menuListener;

    public ToolbarMenuBuilder(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public ToolbarMenuBuilder setNavigationListener(View.OnClickListener listener) {
        this.navigationListener = listener;
        return this;
    }

    public ToolbarMenuBuilder setNavigationClickListener(View.OnClickListener listener) {
        return setNavigationListener(listener);
    }

    public ToolbarMenuBuilder withNavigationClickListener(View.OnClickListener listener) {
        return setNavigationListener(listener);
    }

    public ToolbarMenuBuilder navigationClickListener(View.OnClickListener listener) {
        return setNavigationListener(listener);
    }

    public ToolbarMenuBuilder navigationListener(View.OnClickListener listener) {
        return setNavigationListener(listener);
    }

    public ToolbarMenuBuilder navigationIcon(int iconRes) {
        this.navigationIcon = iconRes;
        return this;
    }

    /**
     * The resource and listener are stored together, and the listener is applied only when menuRes
     * is non-zero.
     */
    public ToolbarMenuBuilder setMenu(int menuRes, Toolbar.OnMenuItemClickListener listener) {
        this.menuRes = menuRes;
        this.menuListener = listener;
        return this;
    }

    public ToolbarMenuBuilder menu(int menuRes, Toolbar.OnMenuItemClickListener listener) {
        return setMenu(menuRes, listener);
    }

    public ToolbarMenuBuilder inflateMenu(int menuRes, Toolbar.OnMenuItemClickListener listener) {
        return setMenu(menuRes, listener);
    }

    /**
     * The activity that shows the toolbar. The toolbar is already part of its views, so nothing
     * more is needed from it; the title stays as the screen set it.
     */
    public ToolbarMenuBuilder host(Activity activity) {
        return this;
    }

    public Toolbar build() {
        if (navigationIcon != 0) {
            toolbar.setNavigationIcon(navigationIcon);
        }
        if (navigationListener != null) {
            toolbar.setNavigationOnClickListener(navigationListener);
        }
        if (menuRes != 0) {
            // Inflating adds to the existing menu, so clearing first keeps repeated build() calls
            // from duplicating items.
            toolbar.getMenu().clear();
            toolbar.inflateMenu(menuRes);
            // Set even when null, which removes any earlier menu click listener.
            toolbar.setOnMenuItemClickListener(menuListener);
        }
        return toolbar;
    }
}
