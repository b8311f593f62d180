/*
 * Divider view that paints, from top to bottom, a line-colored strip, a background-colored band
 * and a second line-colored strip. Its colors and heights are read from resources once, at
 * construction.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.AppUtils;

public class GrayBackgrounDivider extends View {

    private Paint paint;

    private int lineHeight;
    private int dividerHeight;
    private int lineColor;
    private int backgroundColor;

    public GrayBackgrounDivider(Context context) {
        this(context, null);
    }

    public GrayBackgrounDivider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GrayBackgrounDivider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        Resources resources = getResources();
        lineColor = resources.getColor(R.color.enjoy_color_6);
        backgroundColor = resources.getColor(R.color.category_background_color);
        dividerHeight = resources.getDimensionPixelOffset(R.dimen.home_page_divider_height);
        lineHeight = resources.getDimensionPixelOffset(R.dimen.home_page_divider_line_height);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // top line
        paint.setColor(lineColor);
        canvas.drawRect(0, 0, getWidth(), lineHeight, paint);

        // middle background
        paint.setColor(backgroundColor);
        // Bands stack without gaps: with a 1 px line and an 8 px divider they cover rows 0–1, 1–9
        // and 9–10.
        canvas.drawRect(0, lineHeight, getWidth(), lineHeight + dividerHeight, paint);

        // bottom line
        paint.setColor(lineColor);
        // Any part past the view's measured height is not visible, so the line and divider sizes
        // have to fit within it.
        canvas.drawRect(0, lineHeight + dividerHeight, getWidth(), lineHeight * 2 + dividerHeight, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The parent's height spec is replaced by AT_MOST 10 dp; View's default measuring takes
        // that size, so the height comes out at 10 dp whatever the layout asks for.
        int height = (int) AppUtils.dpToPx(getResources(), 10);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));

    }
}
