/*
 * Shows an image with an optional rounded border stroked over it. The border color comes from a
 * color resource unless setBorderColor changes it, and the width comes from a dimension resource.
 * The border is drawn only when it is enabled, the width is positive and a drawable is set.
 */
package com.garrorix.highgarden.ui.ibeacon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.AspectImageView;

public class ChefAvatarView extends AspectImageView {

    private int borderColor = 0;
    private int borderWidth = 0;

    private final Paint borderPaint = new Paint();
    private RectF borderRect = new RectF();

    private boolean borderEnabled = false;

    public ChefAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderColor = getResources().getColor(R.color.garrorix_color_red);
        borderWidth = getResources().getDimensionPixelOffset(R.dimen.deal_chef_avatar_border_width);

        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
    }

    public ChefAvatarView(Context context) {
        this(context, null);
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
        borderPaint.setColor(borderColor);
        invalidate();
    }

    public void setBorderEnabled(boolean enabled) {
        // Does not call invalidate, so the change shows at the next redraw. setBorderColor, by
        // contrast, redraws at once.
        this.borderEnabled = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!borderEnabled || borderWidth <= 0 || getDrawable() == null) {
            return;
        }

        // The stroke is centered on the rectangle's edge, so insetting by half the width keeps it
        // inside the view: a width of 6 gives an inset of 3 and a stroke over pixels 0 to 6.
        // Integer division rounds an odd width down, so 5 gives an inset of 2.
        borderRect.set(borderWidth / 2, borderWidth / 2,
                getWidth() - borderWidth / 2, getHeight() - borderWidth / 2);

        canvas.drawRoundRect(borderRect, 90, 90, borderPaint);
    }
}
