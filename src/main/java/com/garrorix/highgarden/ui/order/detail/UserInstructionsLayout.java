/*
 * Shows a list of usage tips as dotted lines of text. setupDealTips hides the view for a null or
 * empty list. Otherwise it clears its children and inflates include_layout_use_rule into itself.
 * It then adds one item_deal_detail_highlight row per tip to order_detail_tips_container inside
 * that layout, tinting the text and the dot with garrorix_color_0.
 */
package com.garrorix.highgarden.ui.order.detail;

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

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;

import java.util.List;

public class UserInstructionsLayout extends FrameLayout {

    public UserInstructionsLayout(Context context) {
        super(context);
    }

    public UserInstructionsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserInstructionsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public UserInstructionsLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setupDealTips(List<String> dealTips) {
        if (CollectionUtils.isNullOrEmpty(dealTips)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // Clearing first stops repeated calls from stacking further copies of the included
            // layout.
            removeAllViews();
            // With this view as root, inflate attaches the layout here and returns this view, so
            // the lookup below searches the whole frame.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.include_layout_use_rule, this);
            ViewGroup highLightContainer = (ViewGroup) view.findViewById(R.id.order_detail_tips_container);
            // Tips appear in list order, and duplicate strings give duplicate rows.
            for (String dealTip : dealTips) {
                View item = LayoutInflater.from(getContext()).inflate(R.layout.item_deal_detail_highlight, highLightContainer, false);
                TextView textView = ButterKnife.findById(item, R.id.text_view);
                textView.setTextColor(getResources().getColor(R.color.garrorix_color_0));
                View dotView = item.findViewById(R.id.dot_view);
                // The dot's background must be a GradientDrawable, or this cast throws
                // ClassCastException.
                GradientDrawable drawable = (GradientDrawable) dotView.getBackground();
                drawable.setColor(getResources().getColor(R.color.garrorix_color_0));
                textView.setText(dealTip);
                LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // setMargins takes pixels, so the gap below each tip is 2px at every screen
                // density.
                itemParams.setMargins(0, 0, 0, 2);
                highLightContainer.addView(item, itemParams);
            }
        }
    }
}
