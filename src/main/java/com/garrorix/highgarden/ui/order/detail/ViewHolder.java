/*
 * Wraps one label/value row inflated from item_order_detail and exposes its two text views, its
 * divider and its root view. PayInformationLayout builds its rows with this class and adds
 * rootView to its own container.
 */
package com.garrorix.highgarden.ui.order.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;

public class ViewHolder {

    @BindView(R.id.left_text)
    public TextView leftTextView;
    @BindView(R.id.right_text)
    public TextView rightTextView;
    @BindView(R.id.divider)
    public View divider;

    public View rootView;

    @SuppressLint("InflateParams")
    public ViewHolder(Context context) {
        // Inflated with no parent, so the layout params of the XML root are not applied; the
        // caller of addView supplies params, or the container's defaults are used.
        rootView = LayoutInflater.from(context).inflate(R.layout.item_order_detail, null);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Null arguments become empty strings, which clears the matching text.
     */
    public void setTexts(String left, String right) {
        leftTextView.setText(StringUtils.defaultIfNull(left, ""));
        rightTextView.setText(StringUtils.defaultIfNull(right, ""));
    }

}
