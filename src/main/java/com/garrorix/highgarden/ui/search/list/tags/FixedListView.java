/*
 * A list view whose height is capped at 70% of the screen height, whatever the parent allows.
 * onMeasure reads the display size on each pass and replaces the height spec with AT_MOST that
 * value. Example: a 1920px-tall screen gives at most 1344px, and shorter content still measures
 * smaller.
 */
package com.garrorix.highgarden.ui.search.list.tags;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.ListView;

public class FixedListView extends ListView {

    private Point screenSize = new Point();

    public FixedListView(Context context) {
        super(context);
    }

    public FixedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getSize(screenSize);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (screenSize.y * 0.7f), MeasureSpec.AT_MOST));
    }
}
