/*
 * Frame container for an order menu header; once inflated, it binds its header and background view
 * groups through ButterKnife, so other code in the package can reach them through its fields.
 */
package com.garrorix.highgarden.ui.order.detail;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.HeaderHelper;

public class MenuHeaderLayout extends FrameLayout {

    @Bind(R.id.order_menu_header_layout)
    ViewGroup orderMenuHeaderLayout;

    @Bind(R.id.order_menu_header_bg_layout)
    ViewGroup orderMenuBgLayout;

    HeaderHelper headerHelper;

    public MenuHeaderLayout(Context context) {
        super(context);
    }

    public MenuHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument FrameLayout constructor exists only from Lollipop on, so this constructor
     * must not be called on older releases.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP) public MenuHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding runs after super.onFinishInflate, when the inflated children are attached and
        // can be found by id.
        ButterKnife.bind(MenuHeaderLayout.this);
    }
}
