/*
 * Presents an overlay panel for choosing a sub-product and then ordering it. showWithMode stores a
 * mode, slides the content container up while fading in a dimmed background, and shows either the
 * quick-buy bar with its cart button (mode 0) or a single confirm button (other modes). hide
 * reverses both animations, and the layout turns gone when the slide ends. bindData fills the
 * RecyclerView list from the product detail, and selection events from the event bus update the
 * button states and the hasSelection flag. Every action button checks that flag first and then
 * hands off to the injected activity; accept must inject and register on the bus before bindData,
 * which reads activity.
 */
package com.garrorix.highgarden.ui.product;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.core.collection.CollectionUtils;
import com.garrorix.android.core.message.MessageDisplayer;
import com.garrorix.android.common.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.DensityUtils;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.data.cart.CartEvents;
import com.garrorix.highgarden.lib.api.model.SubProduct;
import com.garrorix.highgarden.lib.api.model.cart.CartService;
import com.garrorix.highgarden.ui.cart.AnimateCartButton;
import com.garrorix.highgarden.ui.cart.CartManager;
import com.garrorix.highgarden.ui.widget.ListDividerDecoration;

import java.util.List;

/**
 * Select subproduct to order
 */
public class SubProductSelectorLayout extends FrameLayout implements ProductDetailViewer {

    @BindView(R.id.title_view)
    TextView titleView;

    @BindView(R.id.list_container)
    RecyclerView subProductContainer;

    @BindView(R.id.container)
    View containerView;

    @BindView(R.id.toolbar_layout)
    View toolbarLayout;

    @BindView(R.id.quick_buy_container)
    View buyProductLayout;

    @BindView(R.id.confirm_button)
    Button confirmButton;

    @BindView(R.id.add_to_cart_button)
    Button add2CartButton;

    @BindView(R.id.enjoy_now_button)
    Button enjoyNowButton;

    @BindView(R.id.animate_button)
    AnimateCartButton cartButton;



    MessageDisplayer listener;

    ProductDetailActivity activity;

    AnalyticsTracker analytics;

    CartService cartService;

    CartManager cartManager;

    /**
     * -1 until showWithMode runs. 0 shows the quick-buy bar; 1 and 2 show the confirm button,
     * which routes to add-to-cart or enjoy-now respectively.
     */
    private int mode = -1;
    private int duration = 1000;
    private SubProductSelectorRecyclerAdapter adapter;
    private Animator slideUpAnimator;
    private Animator slideDownAnimator;
    /**
     * Set only by the slide animators' listeners. While true, showWithMode and the animation part
     * of hide do nothing.
     */
    private boolean animating;
    private ProductDetail model;
    /**
     * Slide distance for the container: it starts this far below its resting position when sliding
     * up and ends there when sliding down.
     */
    private final int containerHeight = getResources().getDimensionPixelSize(R.dimen.sub_product_selector_height);
    /**
     * Set by updateButtons and checked by validateSelection before any order action.
     */
    private boolean hasSelection;
    private ValueAnimator fadeInAnimator;
    private ValueAnimator fadeOutAnimator;
    /**
     * Animated copy of cartButton created on add-to-cart success. hide removes it from this layout
     * and detaching drops the reference.
     */
    private AnimateCartButton flyingButton;
    AccountManager cartRepository;
    com.squareup.otto.Bus eventBus;


    public SubProductSelectorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A touch that reaches this layout's own listener, rather than being handled by a child,
        // hides the panel and is consumed.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hide();
                return true;
            }
        });
    }

    public SubProductSelectorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        inflate(getContext(), R.layout.layout_product_selector, this);
        ButterKnife.bind(this);
    }

    @OnClick
    public void onClose() {
        hide();
    }

    /**
     * The mode is stored before the early return, so a call during an animation or while visible
     * still changes how the buttons route. A preselected sub-product from the activity updates the
     * button states before the panel appears.
     */
    public void showWithMode(int mode) {
        this.mode = mode;
        if (animating || getVisibility() == VISIBLE) {
            return;
        }

        if (activity.selectedSubProduct != null) {
            updateButtons(activity.selectedSubProduct);
        }

        setVisibility(VISIBLE);
        ensureAnimators();
        slideUpAnimator.start();
        fadeInAnimator.start();

        if (mode == 0) {
            confirmButton.setVisibility(GONE);
            buyProductLayout.setVisibility(VISIBLE);
            // Only mode 0 shows the cart button, so only then does it need its cart collaborators.
            cartButton.setup(cartService, cartManager, cartRepository);
        } else {
            confirmButton.setVisibility(VISIBLE);
            buyProductLayout.setVisibility(GONE);
        }
    }

    public void show() {
        showWithMode(0);
    }

    /**
     * Repeats the cart button setup whenever the window regains focus in mode 0.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus && mode == 0) {
            cartButton.setup(cartService, cartManager, cartRepository);
        }
    }

    /**
     * The flying button is removed and cartButton restored even when an animation is running; only
     * the slide and fade are skipped then.
     */
    public void hide() {
        if (indexOfChild(flyingButton) != -1) {
            removeView(flyingButton);
        }
        cartButton.setVisibility(View.VISIBLE);
        if (animating) {
            return;
        }

        ensureAnimators();
        slideDownAnimator.start();
        fadeOutAnimator.start();
    }

    /**
     * Builds each animator once, on first use; containerView must already be bound, which
     * onFinishInflate ensures. Only the two slide animators toggle animating, and all four run for
     * 300 ms.
     */
    private void ensureAnimators() {
        if (slideUpAnimator == null) {
            slideUpAnimator = ObjectAnimator.ofFloat(containerView, "translationY", containerHeight, 0);
            slideUpAnimator.setDuration(300);
            slideUpAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    animating = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animating = false;
                }
            });
        }

        if (slideDownAnimator == null) {
            slideDownAnimator = ObjectAnimator.ofFloat(containerView, "translationY", 0, containerHeight);
            slideDownAnimator.setDuration(300);
            slideDownAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    animating = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animating = false;
                    // Going GONE only when the slide down finishes keeps the panel visible for the
                    // whole animation.
                    setVisibility(GONE);
                }
            });
        }

        if (fadeInAnimator == null) {
            Integer transparent = getResources().getColor(android.R.color.transparent);
            Integer background = getResources().getColor(R.color.black40);
            // ArgbEvaluator blends the background colour from transparent to the black40 colour
            // frame by frame; fadeOutAnimator runs the same blend in reverse.
            fadeInAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), transparent, background);
            fadeInAnimator.setDuration(300);
            fadeInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    setBackgroundColor((Integer) animator.getAnimatedValue());
                }
            });
        }

        if (fadeOutAnimator == null) {
            Integer transparent = getResources().getColor(android.R.color.transparent);
            Integer background = getResources().getColor(R.color.black40);
            fadeOutAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), background, transparent);
            fadeOutAnimator.setDuration(300);
            fadeOutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    setBackgroundColor((Integer) animator.getAnimatedValue());
                }
            });
        }
    }

    /**
     * A null detail or an empty sub-product list hides the panel instead of binding a list.
     */
    private void showModel(ProductDetail model, SubProduct selected) {
        if (model == null) {
            setVisibility(GONE);
        } else if (CollectionUtils.isEmpty(model.getSubProducts())) {
            setVisibility(GONE);
        } else {
            this.model = model;
            bindSubProducts(this.model, selected);
        }
    }

    private void bindSubProducts(ProductDetail model, SubProduct selected) {
        titleView.setText("选择" + StringUtils.nullToEmpty(model.getSpecTitle()));
        adapter = new SubProductSelectorRecyclerAdapter(getContext(), model.getProductType(), model.getSubProducts(), eventBus, selected);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        subProductContainer.setLayoutManager(manager);
        subProductContainer.addItemDecoration(new ListDividerDecoration(getContext(), null));
        subProductContainer.setAdapter(adapter);
        // More than three sub-products cap the list at 280 dp so it scrolls; three or fewer let it
        // wrap its content.
        subProductContainer.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                model.getSubProducts().size() > 3 ? (int) DensityUtils.dpToPx(getResources(), 280f) : LayoutParams.WRAP_CONTENT));

        enjoyNowButton.setText(getContext().getString(R.string.enjoy_now_title));
    }

    /**
     * Each selection updates the buttons, and a non-null pick is also tracked as an analytics
     * event carrying the sub-product id.
     */
    @com.squareup.otto.Subscribe
    public void onSubProductSelected(SubProductSelectorRecyclerAdapter.ProductSelectedEvent event) {
        SubProduct subProduct = event.product;
        updateButtons(subProduct);
        if (subProduct != null) {
            analytics.newEvent("点击套餐").addProperty(AnalyticsParam.key("subproduct_id").value(subProduct.getProductId())).track();
        }
    }

    /**
     * On sale with the cart disabled turns off add-to-cart, and confirm stays on only in mode 2;
     * for example, mode 1 then disables confirm too. Other non-null sell states still set
     * hasSelection but leave the buttons unchanged. A null product or null state clears
     * hasSelection and enables all three buttons.
     */
    private void updateButtons(SubProduct subProduct) {
        if (subProduct != null && subProduct.sellState != null) {
            hasSelection = true;
            switch (subProduct.sellState) {
                case ON_SELL:
                    if (PriceFormatter.isCartDisabled(subProduct)) {
                        add2CartButton.setEnabled(false);
                        confirmButton.setEnabled(mode == 2);
                    } else {
                        add2CartButton.setEnabled(true);
                        confirmButton.setEnabled(true);
                    }

                    enjoyNowButton.setEnabled(true);
                    break;
                default:
                    break;
            }
        } else {
            hasSelection = false;
            add2CartButton.setEnabled(true);
            enjoyNowButton.setEnabled(true);
            confirmButton.setEnabled(true);
        }
    }

    /**
     * Only mode 0 animates. The real cart button is hidden, and the flying button is reused while
     * still attached, otherwise created again.
     */
    @com.squareup.otto.Subscribe
    public void onAdded2Cart(CartEvents.AddToCartSuccessEvent event) {
        timber.log.Timber.d("added %d to cart %s", event.count, mode);
        if (mode == 0) {
            cartButton.setVisibility(View.INVISIBLE);
            if (flyingButton == null || indexOfChild(flyingButton) == -1) {
                flyingButton = cartButton.createFlyingButton(this);
            }
            flyingButton.startFlying();
        }
    }

    @Override
    public void accept(ProductComponent productComponent) {
        productComponent.inject(this);
        eventBus.register(this);
    }

    /**
     * Needs model from an earlier bindData for the product type, and keeps the activity's current
     * selection. swapAdapter with false does not remove and recycle the existing item views right
     * away.
     */
    public void updateList(List<SubProduct> subProducts) {
        adapter = new SubProductSelectorRecyclerAdapter(getContext(), model.getProductType(), subProducts, eventBus, activity.selectedSubProduct);
        subProductContainer.swapAdapter(adapter, false);
    }

    @Override
    public void bindData(ProductDetail model) {
        this.model = model;
        // The activity's current selection becomes the adapter's initial selection.
        showModel(this.model, activity.selectedSubProduct);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // eventBus is null if accept never ran.
        if (eventBus != null) {
            eventBus.unregister(this);
        }
        flyingButton = null;
    }

    @OnClick
    public void add2Cart() {
        if (validateSelection()) {
            // Passes true only when mode is 1, which happens when this is reached through
            // onConfirm.
            activity.addToCart(mode == 1);
        }
    }

    @OnClick
    public void onEnjoy() {
        if (validateSelection()) {
            activity.enjoyNow();
        }
    }

    /**
     * Mode 1 and mode 2 delegate to add2Cart and onEnjoy, which validate again; any other mode
     * only logs.
     */
    @OnClick
    public void onConfirm() {
        if (validateSelection()) {
            if (mode == 1) {
                add2Cart();
            } else if (mode == 2) {
                onEnjoy();
            } else {
                timber.log.Timber.d("WRONG!!!!");
            }
        }
    }

    /**
     * Requires model to be set: without a selection it shows a short toast built from the spec
     * title and blocks the action.
     */
    private boolean validateSelection() {
        if (hasSelection) {
            return true;
        } else {
            Toast.makeText(getContext(), "请选择" + StringUtils.nullToEmpty(model.getSpecTitle()), Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    @OnClick
    public void showCart() {
        activity.onShowCartClicked();
    }



}
