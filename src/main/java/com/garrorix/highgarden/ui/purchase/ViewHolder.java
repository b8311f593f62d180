/*
 * Inflates the order detail item layout without a parent and binds its two text views into public
 * fields. Callers fill the labels and attach rootView themselves.
 */
package com.garrorix.highgarden.ui.purchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class ViewHolder {

    public View rootView;

    @Bind(R.id.left_text)
    public TextView leftTextView;

    @Bind(R.id.right_text)
    public TextView rightTextView;

    public ViewHolder(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.item_order_detail, null);
        ButterKnife.bind(this, rootView);
    }
}
