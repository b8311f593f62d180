/*
 * Lists identifying codes vertically. showCodes builds one TextView per string, each with 16sp
 * text in a color resource, inside the vertical LinearLayout that every constructor sets up.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrorix.highgarden.R;

import java.util.List;

public class IdentifyCodeView extends LinearLayout {

    public IdentifyCodeView(Context context) {
        this(context, null);
    }

    public IdentifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public IdentifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    private void setupView() {
        setOrientation(LinearLayout.VERTICAL);
    }

    public void showCodes(List<String> identifyCodeList) {
        // Clearing first makes each call replace the shown codes instead of appending to them; an
        // empty list leaves the view blank.
        removeAllViews();
        for (String code : identifyCodeList) {
            TextView tv = new TextView(getContext());
            tv.setText(code);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setTextColor(getResources().getColor(R.color.enjoy_color_4));
            addView(tv);
        }
    }
}
