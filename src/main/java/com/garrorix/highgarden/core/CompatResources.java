/*
 * Wraps an existing Resources object, reusing its assets, display metrics and configuration, and
 * changes only getDrawable: when the platform lookup throws NotFoundException, the drawable is
 * loaded through AppCompatResources with the stored context instead.
 */
package com.garrorix.highgarden.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;

public final class CompatResources extends Resources {

    private final Context context;

    public CompatResources(Context context, Resources resources) {
        super(resources.getAssets(),
              resources.getDisplayMetrics(),
              resources.getConfiguration());

        this.context = context;
    }

    @Override
    public Drawable getDrawable(int id) throws NotFoundException {
        Drawable drawable;
        try {
            drawable = super.getDrawable(id);
        } catch (NotFoundException e) {
            // Reached only on NotFoundException; other exceptions from the platform lookup reach
            // the caller unchanged.
            drawable = AppCompatResources.getDrawable(context, id);
        }
        return drawable;
    }
}
