/*
 * Shows a list of rule strings as dot-marked text items inside a layout inflated into this frame.
 * When the check treats the list as empty, setupDealTips hides the view. Otherwise it clears the
 * children, reinflates the rule layout and adds one item per string in list order.
 */
package com.garrorix.highgarden.ui.purchase.detail;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.android.util.CollectionUtils;

import java.util.List;

public class UserInstructionsLayout extends FrameLayout {
    public UserInstructionsLayout(Context context) {
        super(context);
    }

    public UserInstructionsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserInstructionsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public UserInstructionsLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Setup rule list
     */
    public void setupDealTips(List<String> ruleList) {

        if (CollectionUtils.isNullOrEmpty(ruleList)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);

            // Clearing before inflating keeps repeated calls from stacking several copies of the
            // rule layout.
            removeAllViews();

            // With a non-null parent, inflate attaches the layout to this view and returns this
            // view itself, so the lookup below searches the whole frame.
            View layoutUserRule = LayoutInflater.from(getContext()).inflate(R.layout.include_layout_use_rule, this);
            ViewGroup dealTipsContainer = (ViewGroup) layoutUserRule.findViewById(R.id.order_detail_tips_container);

            for (String item : ruleList) {
                // Passing the container with attachToRoot false resolves the item's XML attributes
                // without adding it yet. The explicit params below then replace its layout params.
                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_deal_detail_highlight, dealTipsContainer, false);
                TextView textView = (TextView) ButterKnife.findById(itemView, R.id.text_view);
                textView.setTextColor(getResources().getColor(R.color.garrorix_color_0));
                View dotView = itemView.findViewById(R.id.dot_view);
                // This cast only succeeds when the dot's background is a GradientDrawable, and its
                // fill is given the same color as the text.
                GradientDrawable shape = (GradientDrawable) dotView.getBackground();
                shape.setColor(getResources().getColor(R.color.garrorix_color_0));
                textView.setText(item);
                LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Each item gets a 2-pixel bottom margin, since setMargins takes pixels rather
                // than dp.
                itemParams.setMargins(0, 0, 0, 2);
                dealTipsContainer.addView(itemView, itemParams);
            }
        }
    }
}
