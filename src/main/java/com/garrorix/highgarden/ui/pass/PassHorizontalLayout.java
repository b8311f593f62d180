/*
 * Builds a row of top buttons with equal widths, each showing an image and a title. setDatas
 * clears the row and rebuilds it from the list; a tap posts a ButtonEvent with the button's URL
 * and title on the bus, which PassActivity turns into navigation and an analytics event.
 */
package com.garrorix.highgarden.ui.pass;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.pass.PassTopModel;
import com.garrorix.highgarden.util.DeviceInfo;

import java.util.List;

import javax.inject.Inject;

public class PassHorizontalLayout extends LinearLayout {

    @Inject
    protected DeviceInfo displayHelper;
    @Inject
    protected com.squareup.otto.Bus bus;

    public PassHorizontalLayout(Context context) {
        this(context, null);
    }

    public PassHorizontalLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PassHorizontalLayout(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDatas(List<PassTopModel.PassButtonEntity> datas) {
        this.removeAllViews();
        addButtons(datas);
        requestLayout();
        invalidate();
    }

    protected void addButtons(List<PassTopModel.PassButtonEntity> datas) {
        int dataSize = datas.size();
        // Weight sum equals the button count and each button has weight 1, so four buttons each
        // get a quarter of the width.
        setWeightSum(dataSize);
        for (int i = 0; i < dataSize; i++) {
            final FrameLayout itemView = new FrameLayout(getContext());
            // Inflating with a root returns the root, so buttonView is itemView and the click
            // listener covers the whole cell.
            View buttonView = LayoutInflater.from(getContext()).inflate(R.layout.item_pass_img_with_text, itemView);
            LayoutParams buttonViewParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            buttonViewParams.weight = 1;
            final PassTopModel.PassButtonEntity button = datas.get(i);
            final String title = button.getTitle();
            buttonView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is read when the button is tapped; an empty URL posts nothing.
                    String url = button.getEnjoyUrl();
                    if (!StringUtils.isEmpty(url)) {
                        bus.post(new ButtonEvent(url, title));
                    }
                }
            });
            final ImageView iconView = (ImageView) ButterKnife.findById(buttonView, R.id.pass_button_icon);
            iconView.setScaleType(ImageView.ScaleType.CENTER);
            TextView textView = (TextView) ButterKnife.findById(buttonView, R.id.pass_button_text);
            com.bumptech.glide.Glide.with(getContext()).load(button.getImageUrl()).asBitmap().centerCrop().placeholder(R.drawable.express_placeholder).into(iconView);
            textView.setText(title);
            this.addView(itemView, buttonViewParams);
        }
    }

    /**
     * Bus message for a top button tap, carrying the link to open and the title used in analytics.
     */
    static class ButtonEvent {
        private final String url;
        private String title;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        ButtonEvent(String url, String title) {
            this.url = url;
            this.title = title;
        }
    }
}
