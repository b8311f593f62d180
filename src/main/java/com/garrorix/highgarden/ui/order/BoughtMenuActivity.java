/*
 * Shows the detail of one product whose id arrives as an intent extra. onCreate binds views,
 * rejects a missing id, starts loading, and gives the toolbar a transparent background for a
 * scroll callback to work with. loadDetail switches to the loading state and subscribes to the
 * product detail request through DealDetailMapper and a DealDetailSubscriber. bindDeal fills the
 * header image, menu and tips. The loading, content and error methods each show exactly one of the
 * loading bar, the header layout and the error layout.
 */
package com.garrorix.highgarden.ui.order;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.CollectionUtils;
import com.garrorix.highgarden.core.StringUtils;
import com.garrorix.highgarden.lib.api.model.DealImage;
import com.garrorix.highgarden.lib.api.model.GarrorixDeal;
import com.garrorix.highgarden.lib.api.service.DealService;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.deal.DealTransforms;
import com.garrorix.highgarden.ui.ibeacon.DealMenuLayout;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.ProgressImageView;
import com.garrorix.highgarden.ui.widget.obervablescrollview.ObservableScrollView;
import com.garrorix.highgarden.util.DisplayHelper;
import com.garrorix.highgarden.util.ToolbarHelper;
import com.garrorix.highgarden.util.ViewUtils;
import com.squareup.b.ac;

import java.util.List;

public class BoughtMenuActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.header_layout)
    ObservableScrollView headerLayout;

    @Bind(R.id.progress_imageview)
    ProgressImageView progressImageView;
    @Bind(R.id.loading_bar)
    EnjoyProgressbar loadingBar;
    @Bind(R.id.network_error_layout)
    LinearLayout networkErrorLayout;
    @Bind(R.id.deal_detail_tips_container)
    ViewGroup tipsContainer;
    @Bind(R.id.deal_detail_menu_container)
    DealMenuLayout dealMenuLayout;

    @Bind(R.id.menu_title)
    ImageView menuTitle;

    /**
     * These fields are not view-bound; onCreate, loadDetail and bindDeal use them, so they must be
     * set before those methods run.
     */
    ac imageLoader;
    DealService dealService;
    DisplayHelper displayHelper;

    private long productId;
    /**
     * Remembers inflated tip rows so that a later showTips call can remove them before adding new
     * ones.
     */
    private List<View> tipViews = CollectionUtils.newArrayList();
    Drawable toolbarBackground;
    /**
     * Scroll distance computed in onCreate: the header height minus a 56 dp toolbar.
     */
    int scrollThreshold;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initialize views
        setContentView(R.layout.activity_bought_menu);
        ButterKnife.bind(this);

        // 0.5625 is 9/16, the same factor onCreate uses for the header height.
        progressImageView.setRatio(0.5625F);

        // get product id
        productId = getIntent().getLongExtra("extra_product_id", 0);
        // A missing extra reads as 0, and the activity closes before any request or toolbar setup.
        if (productId == 0) {
            finish();
            return;
        }
        loadDetail();

        setupToolbar();

        toolbarBackground = new ColorDrawable(Color.BLACK);
        // Alpha 0 lets the toolbar start fully transparent over the header image.
        toolbarBackground.setAlpha(0);
        toolbar.setBackgroundDrawable(toolbarBackground);

        // calculate height for toolbar alpha.
        int headerHeight = (int) (displayHelper.getScreenSize().x * 0.5625F);
        // For example, a 1080 px wide screen at density 3 gives a header of 607 px and a threshold
        // of 607 - 168 = 439 px.
        scrollThreshold = headerHeight - (int) (56.0F * displayHelper.getDensity());

        headerLayout.setOnScrollChangedCallback(new MenuScrollCallback(this));
    }

    private void showTips(List<String> tips) {
        // With no tips, the whole container is hidden and nothing is inflated.
        if (CollectionUtils.isEmpty(tips)) {
            tipsContainer.setVisibility(View.GONE);
            return;
        }

        if (!CollectionUtils.isEmpty(tipViews)) {
            for (View view : tipViews) {
                tipsContainer.removeView(view);
            }
        }

        // index is raised only for added rows, so the first tip goes to position 1 and child 0
        // stays first.
        int index = 0;
        for (String tip : tips) {
            // Blank tips are skipped without using an index; for tips "a", "" and "b", the rows go
            // in at positions 1 and 2.
            if (StringUtils.isEmpty(tip)) {
                continue;
            }
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout
                    .item_deal_detail_highlight, tipsContainer, false);
            ((TextView) ButterKnife.findById(view, R.id.text_view)).setText(tip);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup
                    .LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The bottom margin spaces successive tip rows apart.
            layoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen
                    .deal_highlight_divider_height));
            tipViews.add(view);
            tipsContainer.addView(view, ++index, layoutParams);
        }
    }

    @OnClick(R.id.network_error_button)
    void onNetworkErrorClicke() {
        loadDetail();
    }

    private void loadDetail() {
        resetLoadingState();
        // The subscription is bound to this activity through the subscription helper, the response
        // passes through DealDetailMapper, and a DealDetailSubscriber for this activity receives
        // the result.
        getSubscriptionHelper().bind(this, dealService.getProductDetail(productId)).c(new
                DealTransforms.DealDetailMapper()).a(new DealDetailSubscriber(this));

    }

    private void bindDeal(GarrorixDeal deal) {
        showDetailContent();

        // The deal must carry at least one image, or get(0) throws.
        DealImage dealImage = deal.getDealExtension().getDealImageList().get(0);
        progressImageView.loadImage(dealImage.getImageUrl(), imageLoader);

        // ibeacon menu
        try {
            dealMenuLayout.bindMenu(menuTitle, deal.getDealExtension().getDetailMenu());
        } catch (Exception e) {
            e.printStackTrace();
        }
        showTips(deal.getDealExtension().getTips());
    }

    private void setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.nav_icon_back);
        new ToolbarHelper(toolbar)
                .setNavigationCallback(new MenuNavigationCallback(this))
                .setup();
    }

    private void showDetailContent() {
        loadingBar.hide();
        ViewUtils.show(headerLayout);
        ViewUtils.hide(networkErrorLayout);
    }

    /**
     * Package-visible and final so other classes in this package can switch the screen to the
     * error state.
     */
    final void showNetworkError() {
        loadingBar.hide();
        ViewUtils.show(networkErrorLayout);
        ViewUtils.hide(headerLayout);
    }

    /**
     * Shown before each request so that stale content or an old error never stays visible while
     * loading.
     */
    private void resetLoadingState() {
        loadingBar.show();
        ViewUtils.hide(networkErrorLayout);
        ViewUtils.hide(headerLayout);
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }
}
