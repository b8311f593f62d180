/*
 * Shows restaurant logos as equally spaced circular icons in one row, adding only as many as fit
 * across the screen. setIcons clears the row and rebuilds it, addLogoIcons sizes every icon to
 * iconSize, onMeasure fixes the row height to that size, and onLayout places children left to
 * right with iconSpace between them. The dimension fields are filled when ButterKnife binds in
 * onFinishInflate.
 */
package com.garrorix.highgarden.ui.pass;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindDimen;
import butterknife.ButterKnife;

import com.garrorix.android.image.transform.CircleCropTransformation;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.DeviceInfo;

import java.util.List;

import javax.inject.Inject;

public class PassRestaurantLogoLayout extends LinearLayout {

    @Inject
    DeviceInfo screenHelper;
    @BindDimen(R.dimen.pass_restaurant_logo_icon_size)
    int iconSize;
    @BindDimen(R.dimen.pass_restaurant_logo_icon_space)
    float iconSpace;
    @BindDimen(R.dimen.pass_restaurant_logo_icon_outer_border)
    float outerBorder;
    @BindDimen(R.dimen.pass_restaurant_logo_icon_right_margin)
    float rightMargin;

    public PassRestaurantLogoLayout(Context context) {
        this(context, null);
    }

    public PassRestaurantLogoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PassRestaurantLogoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here fills the dimension fields; addLogoIcons and onMeasure read them, so they
        // are zero until inflation finishes.
        ButterKnife.bind(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The row takes the full width offered and is exactly one icon tall, whatever the children
        // measure.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(widthSize, iconSize);
    }

    public void setIcons(List<String> urls) {
        this.removeAllViews();

        // A null or empty list leaves the row empty.
        if (!CollectionUtils.isNullOrEmpty(urls)) {
            addLogoIcons(urls);
        }
    }

    private void addLogoIcons(List<String> urls) {
        int i = 0;
        for (String url : urls) {
            i++;
            // Stop once the next icon would not fit on the screen
            if (i * (iconSpace + iconSize) + rightMargin > screenHelper.getScreenSize().x) {
                break;
            }
            ImageView iconView = new ImageView(getContext());

            // A new circle-crop transformation is made for each icon, using Glide's bitmap pool
            // and the outer border width and color.
            CircleCropTransformation transformation = new CircleCropTransformation(
                    com.bumptech.glide.Glide.get(getContext()).getBitmapPool(), (int) outerBorder, getResources().getColor(R.color.pass_outer_border_color));
            com.bumptech.glide.Glide.with(getContext()).load(url).asBitmap().override(iconSize, iconSize).fitCenter().placeholder(R.drawable.express_placeholder)
                    .transform(new com.bumptech.glide.load.Transformation[] {transformation})
                    .into(iconView);
            this.addView(iconView, new LayoutParams(iconSize, iconSize));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        int right;
        for (int i = 0; i < this.getChildCount(); i++) {
            View child = this.getChildAt(i);
            right = left + child.getMeasuredWidth();
            child.layout(left, 0, right, child.getMeasuredHeight());
            // After layout, child.getWidth equals the measured width, so each icon starts
            // iconSpace pixels after the previous one ends; the float spacing is truncated to
            // whole pixels.
            left = left + child.getWidth() + (int) iconSpace;
        }
    }
}
