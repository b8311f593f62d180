/*
 * Shows a product's highlights as a vertical list of views built from the LightSpot items passed
 * in the launching Intent. The createIntent overloads chain together, adding optional product
 * name, toolbar title and image-source extras. onCreate reads these back, fills the toolbar and
 * adds one inflated view per highlight. Each highlight appears either as a full-width image sized
 * from its own width and height, or as text with a cropped image, and the image-source line
 * appears only under the last one.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.product.LightSpot;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.util.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 商品详情亮点Activity
 */
public class ProductHighlightsActivity extends ComponentActivity {

    private static final String EXTRA_HIGHLIGHTS = "highlights";
    private static final String TITLE = "title";
    private static final String EXTRA_PRODUCT_NAME = "extra_product_name";
    private static final String EXTRA_IMAGE_SOURCE = "extra_image_source";

    @BindView(R.id.product_name_view)
    TextView productNameView;
    @BindView(R.id.container)
    LinearLayout containerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    DeviceInfo deviceInfo;

    public static Intent createIntent(
        Activity activity, String productName, List<LightSpot> highlights) {
        Intent intent = new Intent(activity, ProductHighlightsActivity.class);
        // An empty name leaves the extra absent, so onCreate leaves productNameView untouched.
        if (!TextUtils.isEmpty(productName)) {
            intent.putExtra(EXTRA_PRODUCT_NAME, productName);
        }
        // The cast requires the caller to pass an ArrayList of Parcelable elements; any other list
        // type throws ClassCastException.
        intent.putParcelableArrayListExtra(EXTRA_HIGHLIGHTS, (ArrayList<? extends Parcelable>) highlights);
        return intent;
    }

    public static Intent createIntent(
        Activity activity, String productName, List<LightSpot> highlights, String title) {
        Intent intent = createIntent(activity, productName, highlights);
        intent.putExtra(TITLE, title);
        return intent;
    }

    public static Intent createIntent(
        Activity activity, String productName, List<LightSpot> highlights, String title, String imageSource) {

        Intent intent = createIntent(activity, productName, highlights, title);
        intent.putExtra(EXTRA_IMAGE_SOURCE, imageSource);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_highlights);
        ButterKnife.bind(this);

        // Falls back to "亮点" when the title extra is missing or empty.
        toolbar.setTitle(StringUtils.defaultIfEmpty(getIntent().getStringExtra(TITLE), "亮点"));

        ToolbarHelper toolbarPresenter = new ToolbarHelper(toolbar);
        toolbarPresenter
                .setNavigationClickListener(v -> onBackPressed())
                .apply();

        ArrayList<LightSpot> highlights = getIntent().getParcelableArrayListExtra(EXTRA_HIGHLIGHTS);
        addHighlightViews(highlights);

        if (getIntent().hasExtra(EXTRA_PRODUCT_NAME)) {
            String productName = getIntent().getStringExtra(EXTRA_PRODUCT_NAME);
            productNameView.setText(productName);
            // Reads the first highlight, so a name extra needs a non-empty highlight list. The
            // name is hidden when that first highlight is a pure image, using the same test as
            // createHighlightView.
            LightSpot lightSpot = highlights.get(0);
            productNameView.setVisibility((TextUtils.isEmpty(lightSpot.content()) && lightSpot.width() != null && lightSpot.height() != null) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void release() {
        // Fills this activity's @Inject fields, such as deviceInfo, from the component.
        getComponentInstance().inject(this);
    }

    private void addHighlightViews(List<LightSpot> highlights) {
        if (!CollectionUtils.isNullOrEmpty(highlights)) {
            int i = 0;
            for (LightSpot highlight : highlights) {
                // The counter marks the last highlight, which is the only one that can carry the
                // image source.
                View view = createHighlightView(highlight, i == highlights.size() - 1);
                containerView.addView(view);
                i++;
            }
        }
    }

    private View createHighlightView(LightSpot lightSpot, boolean last) {
        View view = getLayoutInflater().inflate(R.layout.item_product_detail_highlights_view, containerView, false);
        ImageView imageView = ButterKnife.findById(view, R.id.image);
        AspectRatioImageView pureImageView = ButterKnife.findById(view, R.id.pure_image_view);
        TextView titleView = ButterKnife.findById(view, R.id.title_view);
        TextView contentView = ButterKnife.findById(view, R.id.content_view);
        TextView imageSourceView = ButterKnife.findById(view, R.id.image_source_view);
        // set title
        if (!StringUtils.isEmpty((CharSequence) lightSpot.title())) {
            titleView.setText(lightSpot.title());
            titleView.setVisibility(View.VISIBLE);
        }
        // set content.
        if (StringUtils.isEmpty((CharSequence) lightSpot.content()) && lightSpot.width() != null && lightSpot.height() != null) {
            // show clear image

            pureImageView.setVisibility(View.VISIBLE);
            // In Glide, override with Integer.MIN_VALUE requests the original image size, so the
            // view's aspect ratio decides the shown height.
            com.bumptech.glide.Glide.with(this)
                    .load(lightSpot.imgUrl())
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .placeholder(PlaceholderDrawable.create(this))
                    .into(pureImageView);
            // The ratio is height over width, so a 750 by 1000 spot gives 1.333. The float cast
            // avoids integer division, which would give 1.
            pureImageView.setAspectRatio((float) lightSpot.height() / lightSpot.width());

        } else {

            contentView.setText(lightSpot.content());
            contentView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);

            com.bumptech.glide.Glide.with(this)
                    .load(lightSpot.imgUrl())
                    .placeholder(PlaceholderDrawable.create(this))
                    .centerCrop()
                    .into(imageView);
        }
        // The image source appears only under the final highlight, and only when that extra was
        // passed.
        if (last && getIntent().hasExtra(EXTRA_IMAGE_SOURCE)) {
            imageSourceView.setText(getIntent().getStringExtra(EXTRA_IMAGE_SOURCE));
            imageSourceView.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
