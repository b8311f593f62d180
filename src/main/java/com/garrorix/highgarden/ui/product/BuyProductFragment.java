/*
 * Shows a product page's purchase bar and keeps its buy-now and add-to-cart buttons in step with
 * the sell state of the product or of the chosen sub-product. The bar stays hidden until showPage
 * hands it a ProductDetail. After that, sub-product selection events from the bus re-run the state
 * mapping, and cart success events play the cart animation. Button clicks are forwarded to the
 * hosting activity through EnjoyNowCallback. The bus subscription exists only between onResume and
 * onPause, so events posted while paused are not received.
 */
package com.garrorix.highgarden.ui.product;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrorix.android.core.message.MessageDisplayer;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.data.cart.CartEvents.AddToCartSuccessEvent;
import com.garrorix.highgarden.lib.api.model.SellState;
import com.garrorix.highgarden.lib.api.model.SubProduct;
import com.garrorix.highgarden.lib.api.model.SubProductInfo;
import com.garrorix.highgarden.lib.api.model.cart.CartService;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.cart.AnimateCartButton;
import com.garrorix.highgarden.ui.cart.CartManager;
import com.garrorix.highgarden.util.PriceFormatter;

public class BuyProductFragment extends BaseFragment {

    /**
     * This is the contract the hosting activity fulfils; onAttach rejects any activity that does
     * not implement it.
     */
    interface EnjoyNowCallback {
        void onEnjoyNowClicked();

        void onAddToCartClicked();

        void onShowCartClicked();
    }

    @Inject
    com.squareup.otto.Bus eventBus;

    @Inject
    CartManager cartManager;

    @Inject
    CartService cartService;

    @Inject
    AccountManager userSession;

    @Inject
    MessageDisplayer asyncExecutor;

    @BindView(R.id.add_to_cart_button)
    Button add2CartButton;

    @BindView(R.id.enjoy_now_button)
    Button enjoyNowButton;

    @BindView(R.id.animate_button)
    AnimateCartButton cartButton;

    private EnjoyNowCallback callback;

    /**
     * The last detail passed to showPage. Selection events that clear the choice fall back to it.
     */
    private ProductDetail pageState;

    /**
     * The cart button copy moved into the parent view after the first successful add. Once set, it
     * replaces cartButton for setup and animation.
     */
    private AnimateCartButton attachedCartButton;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_buy, container, false);
        unbinder = ButterKnife.bind(this, view);
        // hide this layout at first
        view.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);

        // After the first add the bound cartButton is hidden, so setup goes to whichever copy is
        // on screen.
        if (attachedCartButton != null) {
            attachedCartButton.setup(cartService, cartManager, userSession);
        } else {
            cartButton.setup(cartService, cartManager, userSession);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    public void inject() {
        getComponent(ProductComponent.class).inject(this);
    }

    /**
     * Must be called after onCreateView, since it uses getView; it also reveals the bar that was
     * hidden there.
     */
    public void showPage(ProductDetail state) {
        this.pageState = state;
        getView().setVisibility(View.VISIBLE);
        updateButtons(pageState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /************************************************* 监听 *********************************************/

    @com.squareup.otto.Subscribe
    public void onSubProductSelected(SubProductSelectorRecyclerAdapter.ProductSelectedEvent event) {
        // A null or non-selectable sub-product restores the whole-product buttons from pageState,
        // which showPage must already have set.
        if (event.product == null || !PriceFormatter.isSelectable(event.product)) {
            updateButtons(pageState);
        } else {
            updateForProduct(event.product);
        }
    }

    /**
     * Maps a chosen sub-product's sell state to the buttons. On sale, or any unlisted state,
     * enables both buttons. Not yet started disables buy-now but enables add-to-cart. Ended, sold
     * out and offline disable both and set matching labels. A null state hides the bar, and a null
     * sub-product changes nothing.
     */
    public void updateForProduct(SubProduct subProduct) {
        if (subProduct != null) {
            SellState state = subProduct.getSellState();
            if (state == null) {
                getView().setVisibility(View.GONE);
            } else {
                switch (state) {
                    case ON_SELL:
                        showEnjoyNow();
                        add2CartButton.setEnabled(true);
                        break;
                    case SELL_NOT_BEGIN:
                        setEnjoyNowState(R.string.deal_not_start, false);
                        add2CartButton.setEnabled(true);
                        break;
                    case SELL_TIME_END:
                        // An ended flash-sale item shows the flash-end label instead of the plain
                        // finished label.
                        setEnjoyNowState(PriceFormatter.isFlashSaleProduct(subProduct) ?
                                R.string.flash_end : R.string.deal_finished, false);
                        add2CartButton.setEnabled(false);
                        break;
                    case SOLD_OUT:
                        setEnjoyNowState(R.string.deal_sold_out, false);
                        add2CartButton.setEnabled(false);
                        break;
                    case OFFLINE:
                        setEnjoyNowState(R.string.deal_closed, false);
                        add2CartButton.setEnabled(false);
                        break;
                    default:
                        showEnjoyNow();
                        add2CartButton.setEnabled(true);
                }
            }
        }
    }

    /**
     * Works like updateForProduct but for the whole product, unless the sub-product info contains
     * a flash sale. In that case the flash item's own sell state is used, the ended label becomes
     * the flash one, and add-to-cart visibility follows the flash state. ON_SELL and
     * SELL_NOT_BEGIN leave add-to-cart's enabled flag unchanged.
     */
    private void updateButtons(ProductDetail state) {
        SellState sellState = state.getProduct().getSellState();
        SubProductInfo subProductInfo = state.getSubProductInfo();

        // 闪购时以闪购商品自身的售卖状态为准
        int soldText = R.string.deal_finished;
        if (PriceFormatter.containsFlashSale(subProductInfo)) {
            soldText = R.string.flash_end;
            SubProduct subProduct = PriceFormatter.getFlashSaleProduct(subProductInfo);
            sellState = subProduct.sellState;
            updateAddToCartButton(subProduct);
        }

        if (sellState == null) {
            getView().setVisibility(View.GONE);
        } else {
            switch (sellState) {
                case ON_SELL:
                    showEnjoyNow();
                    break;
                case SELL_NOT_BEGIN:
                    setEnjoyNowState(R.string.deal_not_start, false);
                    break;
                case SELL_TIME_END:
                    add2CartButton.setEnabled(false);
                    setEnjoyNowState(soldText, false);
                    break;
                case SOLD_OUT:
                    add2CartButton.setEnabled(false);
                    setEnjoyNowState(R.string.deal_sold_out, false);
                    break;
                case OFFLINE:
                    add2CartButton.setEnabled(false);
                    setEnjoyNowState(R.string.deal_closed, false);
                    break;
                default:
                    add2CartButton.setEnabled(true);
                    showEnjoyNow();
            }
        }
    }

    private void updateAddToCartButton(SubProduct subProduct) {
        // During an active flash sale add-to-cart is INVISIBLE rather than GONE, so it still keeps
        // its space in the bar.
        if (subProduct != null && subProduct.flashSaleState.isFashSaleState()) {
            add2CartButton.setVisibility(View.INVISIBLE);
        } else {
            add2CartButton.setVisibility(View.VISIBLE);
        }
    }

    @com.squareup.otto.Subscribe
    public void onAdded2Cart(AddToCartSuccessEvent event) {

        // The first success detaches a copy of the cart button into the page's parent and hides
        // the original. Later successes reuse that copy.
        if (attachedCartButton == null) {
            cartButton.setVisibility(View.INVISIBLE);
            ViewGroup parent = (ViewGroup) getView().getParent();
            attachedCartButton = cartButton.attachToParent(parent);
        }
        attachedCartButton.playAddAnimation();
    }

    /**********************************************  UI *************************************************/

    private void showEnjoyNow() {
        enjoyNowButton.setText(getString(R.string.enjoy_now_title));
        enjoyNowButton.setEnabled(true);
    }

    private void setEnjoyNowState(int resId, boolean enabled) {
        enjoyNowButton.setText(getString(resId));
        enjoyNowButton.setEnabled(enabled);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Failing at attach time ensures the click handlers never run without a callback.
        if (!(activity instanceof EnjoyNowCallback)) {
            throw new IllegalStateException("activity must implements EnjoyNowCallback");
        }
        callback = (EnjoyNowCallback) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**********************************************  事件 *************************************************/

    @OnClick(R.id.enjoy_now_button)
    public void onBuyClicked(View view) {
        callback.onEnjoyNowClicked();
    }

    @OnClick(R.id.add_to_cart_button)
    public void onAdd2Cart() {
        callback.onAddToCartClicked();
    }

    @OnClick(R.id.show_cart_view)
    public void showCart() {
        callback.onShowCartClicked();
    }
}
