/*
 * LinearLayout that binds its ButterKnife-annotated views once inflation from XML finishes. Only
 * the context-and-attributes constructor is declared, so it is built from layout XML.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

public class DealMenuLayout extends LinearLayout {

    private LayoutInflater inflater;

    public DealMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
