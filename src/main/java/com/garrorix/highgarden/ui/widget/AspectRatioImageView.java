/*
 * An image view that can force its measured size to a fixed ratio. XML attributes set the ratio,
 * whether it is enabled, and which dimension leads, with defaults of 1.0, disabled and width.
 * onMeasure lets the parent measure first, then derives the other side from the leading one and
 * resizes the foreground drawable to match. The setters request a new layout so that changes take
 * effect.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.garrorix.highgarden.R;

public class AspectRatioImageView extends ForegroundImageView {

    private float aspectRatio;
    private boolean aspectRatioEnabled;
    private int dominantMeasurement;

    public AspectRatioImageView(Context context) {
        this(context, null);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView);
        aspectRatio = a.getFloat(R.styleable.AspectRatioImageView_aspectRatio, 1.0f);
        aspectRatioEnabled = a.getBoolean(R.styleable.AspectRatioImageView_aspectRatioEnabled, false);
        // The value 0 means width leads and 1 means height leads. Other values from XML are
        // accepted here but make onMeasure throw.
        dominantMeasurement = a.getInt(R.styleable.AspectRatioImageView_dominantMeasurement, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatioEnabled) {
            int newWidth;
            int newHeight;
            switch (dominantMeasurement) {
                case 0:
                    newWidth = getMeasuredWidth();
                    // With width leading, the ratio is height/width. For example, a width of 300
                    // and a ratio of 0.75 give a height of 225.
                    newHeight = (int) (newWidth * aspectRatio);
                    break;
                case 1:
                    newHeight = getMeasuredHeight();
                    // With height leading, the same ratio multiplies the height. For example, a
                    // height of 200 and a ratio of 1.5 give a width of 300.
                    newWidth = (int) (newHeight * aspectRatio);
                    break;
                default:
                    throw new IllegalStateException("Unknown measurement with ID " + dominantMeasurement);
            }
            setMeasuredDimension(newWidth, newHeight);
            if (getForegroundDrawable() != null) {
                // Keeps the foreground covering the new size, because the parent's measure used
                // the old one.
                getForegroundDrawable().setBounds(0, 0, newWidth, newHeight);
                invalidate();
            }
        }
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        // A new layout is needed only when the ratio is in use, because onMeasure ignores it
        // otherwise.
        if (aspectRatioEnabled) {
            requestLayout();
        }
    }

    public boolean getAspectRatioEnabled() {
        return aspectRatioEnabled;
    }

    public void setAspectRatioEnabled(boolean aspectRatioEnabled) {
        this.aspectRatioEnabled = aspectRatioEnabled;
        requestLayout();
    }

    public int getDominantMeasurement() {
        return dominantMeasurement;
    }

    public void setDominantMeasurement(int dominantMeasurement) {
        // Rejects anything other than 0 or 1 at set time, unlike the XML path, which fails later
        // in onMeasure.
        if (dominantMeasurement != 1 && dominantMeasurement != 0) {
            throw new IllegalArgumentException("Invalid measurement type.");
        }
        this.dominantMeasurement = dominantMeasurement;
        requestLayout();
    }
}
