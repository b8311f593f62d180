/*
 * Horizontal row of equal-width buttons built from a list of ButtonItem. setDatas replaces all
 * children. Each item becomes a frame holding an inflated icon-and-text view, with weight 1 out of
 * a weight sum equal to the item count. The icon loads through Glide, and the view is tracked with
 * the item's trace meta. A click posts an EnjoyUrlEvent carrying the link and the text on the bus,
 * but only when the item has a non-empty link.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.util.Strings;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.android.ui.widget.base.BaseFrameLayout;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.pass.ButtonItem;
import com.garrorix.highgarden.util.DeviceInfo;

import java.util.List;

public class RegisterHorizontalLayout extends LinearLayoutCompat {

    protected com.squareup.otto.Bus bus;
    protected DeviceInfo deviceInfo;

    public RegisterHorizontalLayout(Context context) {
        this(context, null);
    }

    public RegisterHorizontalLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RegisterHorizontalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must be a RegisterPassActivity or this cast throws; injection supplies bus
        // and deviceInfo.
        RegisterPassActivity activity = (RegisterPassActivity) getContext();
        activity.getComponentInstance().inject(this);
    }

    /**
     * Children are cleared first, so repeated calls replace the row instead of adding to it.
     * Layout and redraw are then requested.
     */
    public void setDatas(List<ButtonItem> buttonItems) {
        this.removeAllViews();
        addButtons(buttonItems);
        requestLayout();
        invalidate();
    }

    protected void addButtons(List<ButtonItem> buttonItemList) {
        // Example: 3 items give weightSum 3 and weight 1 each, so every button takes a third of
        // the width. An empty list adds nothing.
        int nums = buttonItemList.size();
        setWeightSum(nums);
        for (int k = 0; k < nums; k++) {
            BaseFrameLayout frameLayout = new BaseFrameLayout(getContext());
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_register_pass_img_with_text, frameLayout, false);
            frameLayout.addView(itemView);
            // A width of 0 with weight 1 lets the weight alone set the width. Gravity value 1 is
            // Gravity.CENTER_HORIZONTAL.
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            layoutParams.gravity = 1;
            ButtonItem buttonItem = buttonItemList.get(k);
            // text is read once here; the click lambda and the label both use it.
            String text = buttonItem.text();
            ViewTracker.track(itemView, buttonItem.traceMeta());
            // posts the button's enjoy link, if it has one, on the bus
            itemView.setOnClickListener(view -> {
                String url = buttonItem.enjoyUrl();
                // Clicking an item with a null or empty link does nothing.
                if (!Strings.isEmpty((CharSequence) url)) {
                    bus.post(new EnjoyUrlEvent(url, text));
                }
            });
            ImageView img = (ImageView) ButterKnife.findById(itemView, R.id.pass_button_icon);
            img.setScaleType(ImageView.ScaleType.CENTER);
            TextView textView = (TextView) ButterKnife.findById(itemView, R.id.pass_button_text);
            // Glide loads the image as a Bitmap, center-cropped, and shows the placeholder until
            // it arrives.
            com.bumptech.glide.Glide.with(getContext())
                    .load(buttonItem.image())
                    .asBitmap()
                    .centerCrop()
                    .placeholder(R.drawable.express_placeholder)
                    .into(img);
            textView.setText(text);

            addView(frameLayout, layoutParams);
        }


    }

    /**
     * Bus event carrying the clicked item's link and its text.
     */
    static class EnjoyUrlEvent {
        private final String url;
        private String title;

        EnjoyUrlEvent(String url, String title) {
            this.url = url;
            this.title = title;
        }

        public String getUrl() {
            return url;
        }
    }
}
