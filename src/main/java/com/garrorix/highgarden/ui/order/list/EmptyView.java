/*
 * A vertical linear layout that starts hidden and inflates its empty-state layout into itself.
 * ButterKnife binds the title and content text views in onFinishInflate, so the setters work only
 * after that call. Callers fill in the text and make the view visible themselves.
 */
package com.garrorix.highgarden.ui.order.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class EmptyView extends LinearLayout {

    @BindView(R.id.title)
    TextView titleView;

    @BindView(R.id.content)
    TextView contentView;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);

        setVisibility(GONE);

        inflate(getContext(), R.layout.layout_recyclerview_emtpty_view, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The framework calls this only when the view itself is inflated from XML; a view built
        // with new keeps null text fields.
        ButterKnife.bind(this);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    // The layout gives the title no text, so the default title is an empty one.
    public void setDefaultTitle() {
        titleView.setText(null);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void showContent() {
        contentView.setVisibility(VISIBLE);
    }
}
