/*
 * Binds the banner row holder to its layout. bind finds the image_banner view in the source, casts
 * it to AspectRatioImageView, stores it in the holder and returns an unbinder tied to that holder.
 * That unbinder's unbind clears the field and forgets the holder, and it throws if called a second
 * time.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;

public class BannerAdapterDelegate$BannerViewHolder$$ViewBinder<T extends BannerAdapterDelegate.BannerViewHolder>
    implements ViewBinder<T>
{
        @Override
        public Unbinder bind(Finder finder, T target, Object source) {
            BannerAdapterDelegate$BannerViewHolder$$ViewBinder.BannerViewHolderUnbinder unbinder = createUnbinder(target);
            View view;
            // A missing image_banner view, or one of another type, fails here with an error naming
            // the field.
            view = finder.findRequiredView(source, R.id.image_banner, "field 'bannerImage'");
            target.bannerImage = (AspectRatioImageView) finder.castView(view, R.id.image_banner, "field 'bannerImage'");
            return unbinder;
        }

        protected BannerAdapterDelegate$BannerViewHolder$$ViewBinder.BannerViewHolderUnbinder<T> createUnbinder(T target) {
            return new BannerAdapterDelegate$BannerViewHolder$$ViewBinder.BannerViewHolderUnbinder(target);
        }

        protected static class BannerViewHolderUnbinder<T extends BannerAdapterDelegate.BannerViewHolder>
            implements Unbinder
        {
                private T target;

                protected BannerViewHolderUnbinder(T target) {
                    this.target = target;
                }

                @Override
                public final void unbind() {
                    // A null target means this unbinder already ran.
                    if (this.target == null) {
                        throw new IllegalStateException("Bindings already cleared.");
                    } else {
                        this.clearFields(this.target);
                        // Dropping the target after clearing is what makes a repeated unbind
                        // detectable.
                        this.target = null;
                    }
                }

                protected void clearFields(T target) {
                    target.bannerImage = null;
                }
        }
}
