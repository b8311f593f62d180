/*
 * A filter button with a title and an arrow that turns 180 degrees over 300 ms when the checked
 * state changes. onFinishInflate adds the child layout and binds the fields, so setChecked and
 * setFilterTitle only work after inflation finishes.
 */
package com.garrorix.highgarden.ui.restaurant.lifestyle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class DropDownFilterView extends FrameLayout {

    @BindView(R.id.title)
    TextView titleName;

    @BindView(R.id.right_arrow)
    ImageView rightArrow;

    private boolean checked;

    public DropDownFilterView(Context context) {
        this(context, null);
    }

    public DropDownFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must be inflated into this view before binding. ButterKnife looks for
        // R.id.title and R.id.right_arrow among the children and throws if either is missing.
        inflate(getContext(), R.layout.layout_filter_button, this);
        ButterKnife.bind(this);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // The rotation is reset to the start angle before animating, so repeated calls don't
        // drift. true runs from 0 to -180 and false from -180 to 0.
        if (checked) {
            rightArrow.setRotation(0);
            rightArrow.animate().rotationBy(-180).setDuration(300).start();
        } else {
            rightArrow.setRotation(-180);
            rightArrow.animate().rotationBy(180).setDuration(300).start();
        }
    }

    public void setFilterTitle(String title) {
        titleName.setText(title);
        // Both the title and the arrow are made visible, since a title is now there to show.
        titleName.setVisibility(VISIBLE);
        rightArrow.setVisibility(VISIBLE);
    }
}
