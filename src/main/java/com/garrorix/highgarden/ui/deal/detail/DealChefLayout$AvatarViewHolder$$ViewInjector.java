/*
 * Binds the ChefAvatarView with id image into AvatarViewHolder.imageView as a required view, and
 * reset clears it again.
 */
package com.garrorix.highgarden.ui.deal.detail;

import butterknife.ButterKnife;

import com.android.datetimepicker.R;

public class DealChefLayout$AvatarViewHolder$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final DealChefLayout.AvatarViewHolder target, Object source) {
        target.imageView = (ChefAvatarView) finder.findRequiredView(source, R.id.image, "field 'imageView'");
    }

    public static void reset(DealChefLayout.AvatarViewHolder target) {
        target.imageView = null;
    }
}
