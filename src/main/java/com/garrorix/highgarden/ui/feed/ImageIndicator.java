/*
 * A circular badge that switches between a numbered checked state and an image-only unchecked
 * state, recoloring its oval background on each switch. Its children come from a layout that is
 * inflated and bound in onFinishInflate. setChecked and showUnchecked therefore work only after
 * inflation; called earlier, they hit null fields.
 */
package com.garrorix.highgarden.ui.feed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.DimensionUtils;
import com.garrorix.highgarden.ui.widget.ChildSwitchView;

public class ImageIndicator extends ChildSwitchView {

    @BindView(R.id.checked_view) TextView checkedTextView;
    @BindView(R.id.unchecked_view) ImageView unCheckedImageView;

    public ImageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No child exists yet, so only the background is set here, using the same color as
        // showUnchecked.
        setCircleBackground(R.color.image_indicator_background_normal);
    }

    private static ShapeDrawable createCircleDrawable(int color) {
        ShapeDrawable oval = new ShapeDrawable(new OvalShape());
        oval.getPaint().setColor(color);
        return oval;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout is inflated with this view as root and attached, and only then bound; binding
        // first would find neither checked_view nor unchecked_view.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_select_image_indicator, this, true);
        ButterKnife.bind(this);
    }

    public void setChecked(int number) {
        // For example, setChecked(3) shows the text 3 on the checked-color circle.
        checkedTextView.setText(String.valueOf(number));
        setDisplayedChildId(R.id.checked_view);
        setCircleBackground(R.color.image_indicator_background_checked);
    }

    public void showUnchecked() {
        setDisplayedChildId(R.id.unchecked_view);
        setCircleBackground(R.color.image_indicator_background_normal);
    }

    @SuppressLint("NewApi")
    private void setCircleBackground(int indicatorBackground) {
        // Resolves the color resource to a color value and builds a new oval on every call.
        // setBackground exists only from API 16, which is why the other branch uses the older
        // setter.
        int color = getResources().getColor(indicatorBackground);
        if (DimensionUtils.hasJellyBean()) {
            setBackground(createCircleDrawable(color));
        } else {
            setBackgroundDrawable(createCircleDrawable(color));
        }
    }

}
