/*
 * Shows the menu part of a deal detail screen: a special image with an image count, the chef list,
 * the detail menu and a recommendation block. Each constructor injects Bus and Picasso from the
 * application graph, and onFinishInflate binds the child views, so the view fields can be used
 * only after inflation. setDeal defers binding to a posted Runnable. Tapping the image posts a
 * gallery event on the bus that carries the whole image list and the chosen index.
 */
package com.garrorix.highgarden.ui.deal.detail;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.DealExtension;
import com.garrorix.highgarden.lib.api.model.DealImage;
import com.garrorix.highgarden.lib.api.model.GarrorixDeal;
import com.garrorix.highgarden.ui.widget.ProgressImageView;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class DealDetailMenuView extends LinearLayout {
    @InjectView(R.id.special_image_view)
    ProgressImageView specialImageView;

    @InjectView(R.id.special_image_indicator_view)
    TextView imageIndicatorView;

    @InjectView(R.id.menu_container)
    DealMenuLayout dealMenuContainer;

    @InjectView(R.id.menu_title_view)
    View menuTitleView;

    @InjectView(R.id.chef_layout)
    DealChefLayout dealChefLayout;

    @InjectView(R.id.menu_show_enjoy)
    DealMenuRecommend dealMenuRecommend;

    @Inject
    Bus bus;

    @Inject
    Picasso picasso;

    private GarrorixDeal deal;

    public DealDetailMenuView(Context context) {
        super(context);
        EnjoyApplication.get(getContext()).inject(this);
    }

    public DealDetailMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        EnjoyApplication.get(getContext()).inject(this);
    }

    public DealDetailMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        EnjoyApplication.get(getContext()).inject(this);
    }

    @TargetApi(value = Build.VERSION_CODES.LOLLIPOP)
    public DealDetailMenuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        EnjoyApplication.get(getContext()).inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views are looked up only once the layout's children exist; bindDeal and the
        // recommend call depend on these fields being set.
        ButterKnife.inject(this);
    }

    /**
     * A null deal is ignored, so the previous binding stays on screen.
     */
    public void setDeal(final GarrorixDeal deal) {
        if (deal != null) {
            this.deal = deal;
            // Posting runs the binding later on the view's message queue, not inside the caller's
            // current call.
            post(new Runnable() {
                @Override
                public void run() {
                    bindDeal(deal);
                    dealMenuRecommend.loadRecommend(deal.getProductId());
                }
            });
        }
    }

    /**
     * Returns without touching any view when the deal or its extension is null; otherwise it sets
     * up the image block first, then the chefs and the menu.
     */
    final void bindDeal(final GarrorixDeal deal) {
        if (deal != null) {
            final DealExtension dealExtension = deal.getDealExtension();
            if (dealExtension == null) {
                return;
            }
            if (!GarrorixCollections.isEmpty(dealExtension.getDealImageList())) {
                imageIndicatorView.setText(String.valueOf(dealExtension.getDealImageList().size()));
                specialImageView.setVisibility(View.VISIBLE);
                String specialImage = dealExtension.getDealImageList().get(0).getImageUrl();
                // Counts up to the first image marked special. If no image is marked, the loop
                // runs to the end and leaves the count equal to the list size, which the range
                // check below turns into 0. Example: three images with only the second one special
                // give index 1 and that image's URL; three images with none special give 3, which
                // is reset to 0, and the first image's URL.
                int selectedIndex = 0;
                for (DealImage di : dealExtension.getDealImageList()) {
                    if (di.isSpecial()) {
                        specialImage = di.getImageUrl();
                        break;
                    }
                    selectedIndex++;
                }
                if (selectedIndex < 0 || selectedIndex >= dealExtension.getDealImageList().size()) {
                    selectedIndex = 0;
                }
                // Copied into a final local so the click listener can capture it.
                final int finalSelectedIndex = selectedIndex;
                specialImageView.loadImage(specialImage, picasso);
                specialImageView.setClickable(true);
                // The listener reads the image list from the extension when the click happens, so
                // the gallery gets whatever list the extension holds at that moment.
                specialImageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DealImagesLayout.ToGalleryEvent event = new DealImagesLayout.ToGalleryEvent();
                        event.images = dealExtension.getDealImageList();
                        event.position = finalSelectedIndex;
                        bus.post(event);
                    }
                });
            } else {
                // With no images the whole image block is hidden, but the chefs and the menu are
                // still set below.
                specialImageView.setVisibility(View.GONE);
            }

            dealChefLayout.setChefs(dealExtension.getDealChefList());
            dealMenuContainer.setDetailMenu(menuTitleView, dealExtension.getDetailMenu());
        }
    }
}
