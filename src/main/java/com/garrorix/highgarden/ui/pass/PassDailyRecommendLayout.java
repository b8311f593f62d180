/*
 * A row of equally weighted entries for the daily-recommend section, each with an image and a
 * caption. Every entry carries its own URL plus the style, position and title of the section's
 * PassItemData; tapping an entry posts that data on the bus, where PassActivity opens the URL and
 * logs it. setRecommendations clears the row before rebuilding it.
 */
package com.garrorix.highgarden.ui.pass;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.pass.PassDailyRecommendModel;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.AppUtils;

import java.util.List;

import javax.inject.Inject;

public class PassDailyRecommendLayout extends LinearLayout {
    @Inject
    protected com.squareup.otto.Bus bus;

    public PassDailyRecommendLayout(Context context) {
        this(context, null);
    }

    public PassDailyRecommendLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PassDailyRecommendLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRecommendations(List<PassDailyRecommendModel.RecommendEntity> datas, PassViewAdapter.PassItemData itemData) {
        // Removing the old children first keeps repeated calls from stacking rows.
        this.removeAllViews();
        buildRecommendItems(datas, itemData);
        requestLayout();
        invalidate();
    }

    protected void buildRecommendItems(List<PassDailyRecommendModel.RecommendEntity> datas, final PassViewAdapter.PassItemData itemData) {
        int dataSize = datas.size();
        LinearLayout.LayoutParams buttonViewParams;
        // The 12dp gap is converted to pixels once and used for every spacer.
        int spacingWidth = (int) AppUtils.dpToPx(this.getResources(), 12);
        // The weight sum equals the entry count and each entry has weight 1, so entries split the
        // width equally while the spacers keep their fixed width; three entries give three equal
        // items and two 12dp gaps.
        setWeightSum(dataSize);
        for (int i = 0; i < dataSize; i++) {
            final FrameLayout itemView = new FrameLayout(getContext());
            String imgUrl;
            String title;
            LayoutInflater.from(getContext()).inflate(R.layout.item_pass_daily_recommend, itemView);
            buttonViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            buttonViewParams.weight = 1;

            imgUrl = datas.get(i).getImageUrl();
            title = datas.get(i).getText();
            // The URL comes from the entry, and style, position and title come from the section,
            // so analytics reports the section no matter which entry was tapped.
            final PassViewAdapter.PassItemData entryData = new PassViewAdapter.PassItemData(datas.get(i).getEnjoyUrl(),
                    itemData.getStyle(), itemData.getPosition(), itemData.getTitle());

            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Entries with an empty URL ignore taps and post nothing.
                    if (!StringUtils.isEmpty(entryData.getUrl())) {
                        bus.post(entryData);
                    }
                }
            });
            final ImageView iconView = (ImageView) ButterKnife.findById(itemView, R.id.pass_button_icon);
            TextView textView = (TextView) ButterKnife.findById(itemView, R.id.pass_button_text);

            com.bumptech.glide.Glide.with(getContext()).load(imgUrl)
                    .placeholder(PlaceholderDrawable.create(getContext())).centerCrop().into(iconView);

            textView.setText(title);
            LinearLayout.LayoutParams spacingParams = new LinearLayout.LayoutParams(spacingWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            this.addView(itemView, buttonViewParams);
            // A spacer is added after each entry except the last, giving dataSize - 1 gaps.
            if (i < dataSize - 1) {
                Space spaceView = new Space(getContext());
                this.addView(spaceView, spacingParams);
            }
        }
    }
}
