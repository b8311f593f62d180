/*
 * Shows one submitted feedback as a read-only page: rating, level text, content, creation date and
 * any attached images. The FeedBack is read from the intent extra in onCreate. If the extra is
 * absent the activity finishes at once; otherwise setupViews fills the bound views.
 */
package com.garrorix.highgarden.ui.feed;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.text.StringUtils;
import com.garrorix.android.core.collect.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.common.FeedLevelFormatter;
import com.garrorix.highgarden.lib.api.model.FeedBack;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.widget.ExpandableGridView;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class FeedBackDetailActvity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.feed_rating_view)
    RatingBar ratingBar;
    @BindView(R.id.feed_level_text)
    TextView feedLevelText;
    @BindView(R.id.text_view_content)
    TextView feedContent;
    @BindView(R.id.create_time)
    TextView feedCreateTime;
    @BindView(R.id.feed_images_view)
    ExpandableGridView expandableGridView;
    @Inject
    com.bumptech.glide.Glide imageLoader;

    private FeedBack feedBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_detail);
        ButterKnife.bind(this);

        // A missing FeedBack ends the screen before setupViews, which would otherwise dereference
        // it.
        feedBack = getIntent().getParcelableExtra("extra_feed_back");
        if (feedBack == null) {
            finish();
        } else {
            setupViews();
        }
    }

    private void setupViews() {
        toolbar.setTitle("反馈详情");
        // The toolbar's back arrow goes through onBackPressed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        ratingBar.setRating(feedBack.getLevel());
        // Indicator mode makes the rating bar display-only, so the user cannot change a submitted
        // rating.
        ratingBar.setIsIndicator(true);

        // The stored level goes to the formatter directly; if it returns empty text, the level
        // text view is left unchanged.
        String levelText = FeedLevelFormatter.format(feedBack.getLevel());
        if (!StringUtils.isEmpty(levelText)) {
            feedLevelText.setText(levelText);
        }

        feedContent.setText(feedBack.getContent());
        // The creation timestamp is treated as epoch milliseconds and shown as year-month-day in
        // the default locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        feedCreateTime.setText(formatter.format(new Date(feedBack.getCreateTs())));

        // The image grid gets an adapter only when the feedback has image URLs; otherwise it stays
        // empty.
        if (!CollectionUtils.isEmpty(feedBack.getImageUrls())) {
            FeedBackImageAdapter adapter = new FeedBackImageAdapter(this, imageLoader, feedBack.getImageUrls());
            expandableGridView.setAdapter(adapter);
        }

    }

    @Override
    public void injectDependencies() {
        getComponent().inject(this);
    }
}
