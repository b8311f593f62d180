/*
 * Shows the menu and tips of the product whose id comes in the launching intent. onCreate checks
 * the id, then loadProductData asks ProductService for the product's additional data and its
 * information, pairs them through PairCombiner and on success fills productMenuView and the tips
 * container. A reported failure shows the network error layout instead, and its button reruns the
 * same load. The loading bar, content scroll view and error layout are switched together, so each
 * load goes from loading to either content or error.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.base.collection.CollectionUtil;
import com.garrorix.android.core.text.TextUtil;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.ProductAdditional;
import com.garrorix.highgarden.lib.api.model.ProductInformation;
import com.garrorix.highgarden.lib.api.service.ProductService;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.obervablescrollview.ObservableScrollView;
import com.garrorix.highgarden.util.NavigationBinder;
import com.garrorix.highgarden.util.ViewVisibility;

import java.util.List;

public class EnjoyPassMenuActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.product_menu_view)
    ProductMenuView productMenuView;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;
    @BindView(R.id.header_layout)
    ObservableScrollView headerLayout;
    @BindView(R.id.network_error_layout)
    LinearLayout networkErrorLayout;
    @BindView(R.id.deal_detail_tips_container)
    ViewGroup tipsContainer;

    com.a.a.g_2 imageManager;
    ProductService productService;
    private long dealId;
    private List<View> tipViews = CollectionUtil.newArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bought_menu);
        ButterKnife.bind(this);

        // A missing extra yields -1, so the check below treats an absent id and a non-positive id
        // alike.
        dealId = getIntent().getLongExtra("extra_product_id", -1);

        // Finishing and returning here skips toolbar setup and the network load, so no request is
        // made for an id such as 0 or -1.
        if (dealId <= 0) {
            finish();
            return;
        }

        setupToolbar();
        loadProductData();
    }

    private void loadProductData() {
        // Loading is shown first, so a retry from the error button hides the error layout while
        // the request runs.
        showLoading();
        rx.Observable
                .a(productService.getProductAdditional(dealId), productService
                        .getProductInformation(dealId), new PairCombiner())
                .b(rx.schedulers.Schedulers.c())
                .a(rx.android.schedulers.AndroidSchedulers.a())
                .a(new rx.functions.Action1<Pair<ProductAdditional, ProductInformation>>() {
                    @Override
                    public void call(Pair<ProductAdditional, ProductInformation> pair) {
                        EnjoyPassMenuActivity.this.showContent();
                        EnjoyPassMenuActivity.this.showProduct(pair.first, pair.second);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        timber.log.Timber.c(throwable, "Load product additional failed.");
                        // A failure reported to this handler replaces the loading bar with the
                        // network error layout, from which the user can retry.
                        EnjoyPassMenuActivity.this.showNetworkError();
                    }
                });
    }

    private void showProduct(ProductAdditional productAdditional, ProductInformation productInformation) {
        // The first product image becomes the menu's image, shown next to the menu items from the
        // additional data.
        productMenuView.showMenu(imageManager.a(this), productInformation.getProductImages().get(0).getImageUrl(), productAdditional.getMenuItems());
        showTips(productAdditional.getTips());
    }

    /**
     * Combines the two responses into one Pair, so the success callback gets the additional data
     * as first and the information as second.
     */
    private static class PairCombiner implements h.c.f_2<ProductAdditional, ProductInformation, Pair<ProductAdditional, ProductInformation>> {

        @Override
        public Pair<ProductAdditional, ProductInformation> a(ProductAdditional productAdditional, ProductInformation productInformation) {
            return new Pair<>(productAdditional, productInformation);
        }
    }

    private void showTips(List<String> tips) {
        if (CollectionUtil.isEmpty(tips)) {
            tipsContainer.setVisibility(View.GONE);
        } else {

            // Removes the tip views added by an earlier load, so a retry does not show the same
            // tips twice.
            if (!CollectionUtil.isEmpty(tipViews)) {
                for (View view : tipViews) {
                    tipsContainer.removeView(view);
                }
            }

            // Insert positions start at 1, so tips go after the container's first child. With tips
            // ["a", "", "b"], "a" is added at 1, the empty one is skipped without using a
            // position, and "b" goes at 2.
            int index = 0;
            for (String text : tips) {
                if (TextUtil.isEmpty(text)) {
                    continue;
                }
                View item = getLayoutInflater().inflate(R.layout.item_deal_detail_highlight, tipsContainer, false);

                TextView textView = ButterKnife.findById(item, R.id.text_view);
                textView.setText(text);

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Only a bottom margin is set, which spaces consecutive tips by the divider
                // dimension.
                lp.setMargins(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.deal_highlight_divider_height));

                tipViews.add(item);
                tipsContainer.addView(item, ++index, lp);
            }
        }
    }

    @OnClick(R.id.network_error_button)
    void onNetworkErrorClicked() {
        loadProductData();
    }

    private void setupToolbar() {
        toolbar.setTitle(R.string.deal_menu);
        new NavigationBinder(toolbar).navigationListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }).apply();
    }

    private void showContent() {
        // Each of the three state methods passes the view to show first and the other two state
        // views after it.
        ViewVisibility.showOnly(headerLayout, loadingBar, networkErrorLayout);
    }

    private void showNetworkError() {
        ViewVisibility.showOnly(networkErrorLayout, loadingBar, headerLayout);
    }

    private void showLoading() {
        ViewVisibility.showOnly(loadingBar, headerLayout, networkErrorLayout);
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }
}
