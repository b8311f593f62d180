/*
 * Builds a drawable from a resource id, optionally tinted, and puts it into an ImageView, a view
 * background or one side of a TextView. IconBuilder holds only a Context and passes it with the id
 * to a fresh IconRequest. The request's setters record the tint and mutate settings. Each into
 * call then runs buildDrawable, which goes through TintedDrawable and throws when the resource
 * yields no drawable. CompoundDrawableSetter replaces one compound drawable of a TextView and
 * keeps the other three.
 */
package com.garrorix.android.image;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrorix.android.base.error.ErrorReporter;

public final class IconBuilder {
    private final Context context;

    /**
     * An alias that returns exactly what newInstance returns.
     */
    @Deprecated
    public static IconBuilder create(Context context) {
        return newInstance(context);
    }

    public static IconBuilder newInstance(Context context) {
        return new IconBuilder(context);
    }

    private IconBuilder(Context context) {
        this.context = context;
    }

    /**
     * Each call gives an independent request, so tint and mutate settings never carry over between
     * loads from the same builder.
     */
    public IconRequest load(int drawableId) {
        return new IconRequest(context, drawableId);
    }

    @SuppressWarnings("unused")
    public static final class IconRequest {
        private final Context context;
        private final int resourceId;
        /**
         * Null means no tint. The latest call to setTint, setTintColor or setTintResource replaces
         * any earlier value.
         */
        private ColorStateList tint;
        /**
         * Has effect only when a tint is set, because TintedDrawable mutates only inside its tint
         * branch.
         */
        private boolean mutateDrawable;

        IconRequest(Context context, int resourceId) {
            this.context = context;
            this.resourceId = resourceId;
        }

        public IconRequest setTint(ColorStateList tint) {
            this.tint = tint;
            return this;
        }

        /**
         * Wraps a single color as a state list with that color in every state, e.g. 0xFFFF0000
         * tints red whether the view is pressed or not.
         */
        public IconRequest setTintColor(int tintColor) {
            setTint(ColorStateList.valueOf(tintColor));
            return this;
        }

        public IconRequest setTintResource(int tintResource) {
            setTint(android.support.v7.content.res.AppCompatResources.getColorStateList(context, tintResource));
            return this;
        }

        public IconRequest mutate() {
            mutateDrawable = true;
            return this;
        }

        /**
         * Every into call builds a new drawable, so calling two of them gives two separate
         * instances.
         */
        public void intoImageView(ImageView imageView) {
            imageView.setImageDrawable(buildDrawable());
        }

        public void intoView(View view) {
            // Both branches set the same drawable. setBackground exists only from API 16, so older
            // devices fall back to setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.setBackground(buildDrawable());
            } else {
                //noinspection deprecation
                view.setBackgroundDrawable(buildDrawable());
            }
        }

        public void intoTextViewLeft(TextView textView) {
            new CompoundDrawableSetter(textView, CompoundDrawableSetter.Orientation.LEFT).apply(buildDrawable());
        }

        public void intoTextViewRight(TextView textView) {
            new CompoundDrawableSetter(textView, CompoundDrawableSetter.Orientation.RIGHT).apply(buildDrawable());
        }

        public void intoTextViewTop(TextView textView) {
            new CompoundDrawableSetter(textView, CompoundDrawableSetter.Orientation.TOP).apply(buildDrawable());
        }

        /**
         * Throws Resources.NotFoundException when the resource gives no drawable, so callers get
         * either a non-null drawable or an exception.
         */
        public Drawable buildDrawable() {
            Drawable drawable = new TintedDrawable(context, resourceId, mutateDrawable, tint).build();
            if (drawable == null) {
                throw new Resources.NotFoundException("Can't get drawable with id: " + resourceId);
            }
            return drawable;
        }

        private static class CompoundDrawableSetter {
            private enum Orientation {
                LEFT, RIGHT, TOP, BOTTOM
            }

            private final TextView textView;
            private final Orientation orientation;

            private CompoundDrawableSetter(TextView textView, Orientation orientation) {
                this.textView = textView;
                this.orientation = orientation;
            }

            /**
             * getCompoundDrawables returns left, top, right and bottom in that order. Only the
             * slot for this orientation is replaced, and the other three are passed back
             * unchanged. setCompoundDrawablesWithIntrinsicBounds then sizes each drawable to its
             * intrinsic width and height.
             */
            private void apply(Drawable drawable) {
                Drawable[] oldDrawables = textView.getCompoundDrawables();

                Drawable newLeftDrawable = oldDrawables[0];
                Drawable newTopDrawable = oldDrawables[1];
                Drawable newRightDrawable = oldDrawables[2];
                Drawable newBottomDrawable = oldDrawables[3];

                switch (orientation) {
                    case LEFT:
                        newLeftDrawable = drawable;
                        break;
                    case RIGHT:
                        newRightDrawable = drawable;
                        break;
                    case TOP:
                        newTopDrawable = drawable;
                        break;
                    case BOTTOM:
                        newBottomDrawable = drawable;
                        break;
                    // Not reachable with the four enum values. If it were reached, the error would
                    // be reported rather than thrown, and the old drawables would be set again.
                    default:
                        ErrorReporter.report(new IllegalStateException("Unknown orientation: " + orientation));
                }

                textView.setCompoundDrawablesWithIntrinsicBounds(
                        newLeftDrawable,
                        newTopDrawable,
                        newRightDrawable,
                        newBottomDrawable);
            }
        }

        private static class TintedDrawable {
            private final Context context;
            private final int resourceId;
            private final boolean mutate;
            private final ColorStateList tint;

            TintedDrawable(Context context, int resourceId, boolean mutate, ColorStateList tint) {
                this.context = context;
                this.resourceId = resourceId;
                this.mutate = mutate;
                this.tint = tint;
            }

            /**
             * When no tint is set, or the resource gives null, the drawable is returned as loaded
             * and the mutate flag is ignored.
             */
            private Drawable build() {
                Drawable drawable = android.support.v7.content.res.AppCompatResources.getDrawable(context, resourceId);

                if (drawable != null && tint != null) {
                    // Wrapping lets DrawableCompat apply tint lists on platform versions whose
                    // drawables lack native tint support.
                    drawable = android.support.v4.graphics.drawable.DrawableCompat.wrap(drawable);

                    if (mutate) {
                        // Mutating gives this drawable its own state, so tinting it does not
                        // change other drawables loaded from the same resource.
                        drawable = drawable.mutate();
                    }

                    android.support.v4.graphics.drawable.DrawableCompat.setTintList(drawable, tint);
                }
                return drawable;
            }
        }
    }
}
