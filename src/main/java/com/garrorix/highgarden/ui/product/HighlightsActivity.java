/*
 * Shows a product's light spots under its name, each with an optional image, a title and content.
 * createIntent packs the sub-product name and the light-spot list into extras under fixed keys,
 * and onCreate reads them back with the same keys, so the keys in both places must match. The
 * toolbar shows a fixed title and its navigation button goes back.
 */
package com.garrorix.highgarden.ui.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.DealLightSpot;
import com.garrorix.highgarden.ui.product.spell.ProductDetail;
import com.garrorix.highgarden.util.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

public class HighlightsActivity extends com.garrorix.highgarden.ui.base.ComponentActivity {

    @BindView(R.id.productNameView) TextView productNameView;
    @BindView(R.id.container_view) LinearLayout containerView;
    @BindView(R.id.toolbar) Toolbar toolbar;

    /**
     * The raw ArrayList cast requires getLightSpots() to return an ArrayList at runtime. Its
     * elements must be Parcelable for the extra to be written.
     */
    public static Intent createIntent(Activity activity, ProductDetail product) {
        Intent intent = new Intent(activity, HighlightsActivity.class);
        intent.putExtra("product_name", product.getSubProduct().name());
        intent.putParcelableArrayListExtra("highlights", (ArrayList) product.getProduct()
                .getLightSpots());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_highlights);
        ButterKnife.bind(this);
        // The title is the fixed highlights label, not the product name.
        toolbar.setTitle("亮点");
        new ToolbarHelper(toolbar).setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }).apply();

        productNameView.setText(getIntent().getStringExtra("product_name"));
        // The double cast restores the element type with no runtime check, so the extra must hold
        // DealLightSpot objects.
        showLightSpots((List<DealLightSpot>) (List) getIntent().getParcelableArrayListExtra("highlights"));
    }

    @Override
    public void release() {
        // No @Inject members: the component holds no injector for this screen.
        getComponentInstance();
    }

    /**
     * index counts the spots so that createSpotView is told which one comes last.
     */
    private void showLightSpots(List<DealLightSpot> spots) {
        if (!CollectionUtils.isNullOrEmpty(spots)) {
            int index = 0;
            for (DealLightSpot spot : spots) {
                View child = createSpotView(spot, index == spots.size() - 1);
                containerView.addView(child);
                index++;
            }
        }
    }

    private View createSpotView(DealLightSpot spot, boolean lastItem) {
        // Inflated against containerView without attaching, so the row gets LinearLayout params.
        // showLightSpots adds it.
        View child = getLayoutInflater().inflate(R.layout.item_product_detail_highlights_view, containerView, false);
        ImageView image = (ImageView) ButterKnife.findById(child, R.id.image);
        TextView title = (TextView) ButterKnife.findById(child, R.id.title_view);
        TextView contentView = (TextView) ButterKnife.findById(child, R.id.content_view);

        // An empty image URL hides the image. Otherwise Glide loads it center-cropped into the
        // row, tied to this activity's lifecycle.
        if (StringUtils.isEmpty((CharSequence) spot.getImageUrl())) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(spot.getImageUrl())
                    .centerCrop()
                    .into(image);
        }

        title.setText(spot.getTitle());
        contentView.setText(spot.getContent());

        return child;
    }
}
