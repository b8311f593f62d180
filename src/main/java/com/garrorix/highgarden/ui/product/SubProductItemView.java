/*
 * A row whose title text view can take a click listener and a selected state. It binds to children
 * already inside it in onFinishInflate and inflates no layout of its own.
 */
package com.garrorix.highgarden.ui.product;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.DateUtils;

public class SubProductItemView extends LinearLayout {

    @Bind(R.id.title_view)
    TextView titleView;

    /**
     * 15 dp in pixels, fixed at construction for the current display density.
     */
    final int margin;

    /**
     * Both colour lists are resolved from resources once, in the constructor.
     */
    private final ColorStateList textColor;
    private final ColorStateList disabledTextColor;

    public SubProductItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }


    public SubProductItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        margin = (int) DateUtils.dipToPixels(getResources(), 15);
        textColor = getResources().getColorStateList(R.color.deal_detail_text_color);
        disabledTextColor = getResources().getColorStateList(R.color.sub_product_disabled_text_color);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Listeners and selection both go to the title view, so they work only after onFinishInflate
     * has bound it.
     */
    public void setItemOnClickListener(View.OnClickListener titleClickListener) {
        titleView.setOnClickListener(titleClickListener);
    }

    public void setItemSelected(boolean selected) {
        titleView.setSelected(selected);
    }

}
