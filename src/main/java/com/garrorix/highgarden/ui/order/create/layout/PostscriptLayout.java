/*
 * Holds a free-text note for the order. After inflation the EditText is bound and made to take
 * focus when tapped, and getPostScript returns its current text.
 */
package com.garrorix.highgarden.ui.order.create.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class PostscriptLayout extends LinearLayout {
    @Bind(R.id.post_script_et)
    EditText postScriptView;

    public PostscriptLayout(Context context) {
        super(context);
    }

    public PostscriptLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostscriptLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PostscriptLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // The tap makes the box focusable, including in touch mode, and then requests focus, so it
        // gains focus even if the layout starts it unfocusable.
        postScriptView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                v.requestFocus();
            }
        });
    }

    public String getPostScript() {
        // Returns the text as typed, untrimmed, and an empty box gives an empty string.
        return postScriptView.getText().toString();
    }
}
