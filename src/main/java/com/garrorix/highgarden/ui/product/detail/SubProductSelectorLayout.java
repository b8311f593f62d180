/*
 * Provides an overlay that slides a sub-product list in and out over a dimmed background. The
 * constructor inflates the content into this FrameLayout, and onFinishInflate binds views and
 * resources before setUp injects dependencies and builds the list. show and hide each start a pair
 * of 300 ms animations: the content moves along Y by selectorHeight while the background fades
 * between transparent and black40. Touches on the overlay itself and taps on the close view hide
 * it. setSubProducts fills the header and the list.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.data.api.model.product.SubProduct;
import com.garrorix.highgarden.ui.widget.DividerDecoration;

import java.util.List;

public class SubProductSelectorLayout extends FrameLayout {

    @Inject UserSession userSession;
    @Inject CacheProvider cacheProvider;
    @Inject IconBuilder imageLoader;
    @Inject com.squareup.otto.Bus bus;

    @BindView(R.id.container_view) View containerView;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.text_product_select_view) TextView textProductSelectView;
    @BindView(R.id.text_close_view) TextView textSelectCloseView;

    /**
     * Bound once by the generated binding; these colors are the endpoints of the background fades
     * and the divider color.
     */
    @BindColor(android.R.color.transparent) int transparentColor;
    @BindColor(R.color.black40) int blackColor;
    @BindColor(R.color.enjoy_color_6) int dividerColor;

    /**
     * In pixels. selectorHeight is the slide distance and the basis of the list height cap.
     */
    @BindDimen(R.dimen.sub_product_selector_height) int selectorHeight;
    @BindDimen(R.dimen.divider_height) int dividerHeight;
    @BindDimen(R.dimen.sub_product_selector_header) int selectorHeaderHeight;

    private SubProductSelectorAdapter adapter;
    private ValueAnimator showSelectorAnimator;
    private ValueAnimator hideSelectorAnimator;
    private ValueAnimator showBackgroundAnimator;
    private ValueAnimator hideBackgroundAnimator;

    /**
     * Set from the start to the end of the slide animations, so show or hide calls made during a
     * running animation are dropped.
     */
    private boolean isAnimating;


    public SubProductSelectorLayout(Context context) {
        this(context, null);
    }

    public SubProductSelectorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SubProductSelectorLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating with this as the root attaches the layout's children directly to this
        // FrameLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_subproduct_selector, this);

        //隐藏界面
        setOnTouchListener((v, event) -> {
            // Touches on the overlay area that no child consumes hide the selector; returning true
            // also keeps them from reaching views underneath.
            hide();
            return true;
        });
    }

    /**
     * Must run after ButterKnife.bind, because it uses bound views and dimensions. The context
     * must be a ProductDetailActivity or the cast fails. Injection comes first because the adapter
     * is built from the injected fields.
     */
    public void setUp() {
        ((ProductDetailActivity) getContext()).getComponent().inject(this);
        //设置RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerDecoration(dividerHeight, dividerColor, 0));

        adapter = new SubProductSelectorAdapter(userSession, cacheProvider, bus);
        recyclerView.setAdapter(adapter);

        textProductSelectView.setClickable(true);
        // Consume clicks on the header so they do not hide the selector
        textProductSelectView.setOnClickListener(v -> {
        });

        // The arrow icon is placed as the left drawable of the close text.
        imageLoader.load(R.drawable.icon_arrow_down).intoTextViewLeft(textSelectCloseView);
    }

    /**
     * Creates each animator only once, on the first show or hide, after the colors and heights
     * have been bound; later calls reuse them.
     */
    public void prepareAnimators() {
        if (showSelectorAnimator == null) {
            // The content starts selectorHeight pixels below its rest position and moves up to 0;
            // with selectorHeight 600 it slides up 600 pixels.
            showSelectorAnimator = ObjectAnimator.ofFloat(containerView, "translationY", selectorHeight, 0f);
            showSelectorAnimator.setDuration(300);
            showSelectorAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    isAnimating = true;
                    // Becoming visible at the start of the show animation lets the slide be seen;
                    // the hide animation sets GONE only after it ends.
                    setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isAnimating = false;
                }
            });
        }
        if (hideSelectorAnimator == null) {
            hideSelectorAnimator = ObjectAnimator.ofFloat(containerView, "translationY", 0f, selectorHeight);
            hideSelectorAnimator.setDuration(300);
            hideSelectorAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    isAnimating = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isAnimating = false;
                    setVisibility(View.GONE);
                }
            });
        }
        if (showBackgroundAnimator == null) {
            // ArgbEvaluator interpolates each color channel, so the animated value is an Integer
            // color applied as the background.
            showBackgroundAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), transparentColor, blackColor);
            showBackgroundAnimator.setDuration(300);
            showBackgroundAnimator.addUpdateListener(animation -> setBackgroundColor((Integer) animation.getAnimatedValue()));
        }
        if (hideBackgroundAnimator == null) {
            hideBackgroundAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), blackColor, transparentColor);
            hideBackgroundAnimator.setDuration(300);
            hideBackgroundAnimator.addUpdateListener(animation -> setBackgroundColor((Integer) animation.getAnimatedValue()));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        setUp();
    }

    @OnClick(R.id.text_close_view)
    public void onCloseViewClicked() {
        hide();
    }

    public void show() {
        // Only the slide animators update isAnimating; the background animators have the same
        // duration and start together, so they end together.
        if (!isAnimating) {
            prepareAnimators();
            showSelectorAnimator.start();
            showBackgroundAnimator.start();
        }
    }

    public void hide() {
        if (!isAnimating) {
            prepareAnimators();
            hideSelectorAnimator.start();
            hideBackgroundAnimator.start();
        }
    }

    public void setSubProducts(SubProduct selectedSubProduct, List<SubProduct> subProducts) {
        // selectedSubProduct must not be null, because its spec is formatted into the header text.
        textProductSelectView.setText(getResources().getString(R.string.sub_product_selected_text, selectedSubProduct.spec()));
        // With more than three items the list gets a fixed height of selectorHeight minus the
        // header and divider and scrolls inside it; for example 600 - 100 - 2 = 498. With three or
        // fewer it wraps its content.
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                subProducts.size() > 3 ? (selectorHeight - selectorHeaderHeight - dividerHeight) : LinearLayout.LayoutParams.WRAP_CONTENT));
        // The adapter copies the list and rebinds the rows, checking the row whose id matches
        // selectedSubProduct.
        adapter.setData(selectedSubProduct, subProducts);
    }
}
