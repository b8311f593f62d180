/*
 * Round selection badge that switches between a checked child showing a number and an unchecked
 * image child. Its oval background color follows the state. The children come from
 * layout_select_image_indicator, inflated into this view in onFinishInflate and bound with
 * ButterKnife. setChecked and showUnchecked use those bound views, so they need inflation to have
 * happened.
 */
package com.garrorix.highgarden.ui.feedback.photos;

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
import com.garrorix.highgarden.ui.widget.ViewAnimatorLayout;

public class ImageIndicator extends ViewAnimatorLayout {

    @BindView(R.id.checked_view)
    TextView checkedTextView;
    @BindView(R.id.unchecked_view)
    ImageView unCheckedImageView;

    public ImageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The normal circle is set in the constructor so the badge has a background before any
        // state call, while the children are not yet inflated.
        setCircleBackground(R.color.image_indicator_background_normal);
    }

    private static ShapeDrawable createCircleDrawable(int color) {
        // OvalShape fills the view's bounds, so the background is a true circle only when the view
        // is square.
        ShapeDrawable d = new ShapeDrawable(new OvalShape());
        d.getPaint().setColor(color);
        return d;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_select_image_indicator, this, true);
        ButterKnife.bind(this);
    }

    public void setChecked(int index) {
        // The number is shown exactly as passed; setChecked(3) displays "3".
        checkedTextView.setText(String.valueOf(index));
        setDisplayedChildId(R.id.checked_view);
        setCircleBackground(R.color.image_indicator_background_checked);
    }

    public void showUnchecked() {
        setDisplayedChildId(R.id.unchecked_view);
        setCircleBackground(R.color.image_indicator_background_normal);
    }

    @SuppressLint("NewApi")
    private void setCircleBackground(int bgColor) {
        // Turns the color resource id into a color value; each call installs a new drawable.
        final int color = getResources().getColor(bgColor);
        setBackground(createCircleDrawable(color));
    }
}
