/*
 * Shows the buy area of a product page and forwards its buttons to the hosting activity through
 * the EnjoyNowCallback captured in onAttach. bindProduct picks one of three layouts from the
 * product: a reserve text driven by purchasableInfo when its type is not "NORMAL", a reserve text
 * that opens a phone list when the product is not purchasable, or the quick-buy area whose
 * enjoy-now and add-to-cart buttons follow the sell state. While resumed, the fragment listens on
 * the bus for cart-added events and loads cart status for the device id through CartAddAction.
 * Both steps use the injected bus, deviceIdProvider and cartService, so release() has to run
 * before onResume.
 */
package com.garrorix.highgarden.ui.product.restaurant.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.cart.CartService;
import com.garrorix.highgarden.data.api.model.product.restaurnt.BasicProduct;
import com.garrorix.highgarden.data.api.model.product.restaurnt.PurchasableInfo;
import com.garrorix.highgarden.data.presenter.AddToCartSubscriber;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.cart.AnimateCartButton;
import com.garrorix.highgarden.ui.product.restaurant.ProductDetailComponent;
import com.garrorix.highgarden.util.DeviceIdObservables;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.schedulers.Schedulers;

public class BuyProductFragment extends BaseFragment {

    // each activity must implement this callback
    public interface EnjoyNowCallback {
        void onBuy();

        void onAddToCart();

        void onShowCart();

        void onProvideCode();
    }

    /**
     * Set only in onAttach, which throws for any other host, so it is non-null whenever the
     * fragment is attached; the click handlers and ReserveClickListener call it.
     */
    EnjoyNowCallback callback;
    @BindView(R.id.enjoy_now_button)
    Button enjoyNowButton;

    @BindView(R.id.add_to_cart_container)
    View add2CartButton;

    @BindView(R.id.quick_buy_container)
    View quickBuyView;

    @BindView(R.id.animate_button)
    AnimateCartButton cartButton;
    /**
     * Null until the first cart-added event, then the button returned by cartButton.attachTo; from
     * then on, CartAddAction and onAdded2Cart use it instead of cartButton.
     */
    AnimateCartButton cartAnimButton;

    @BindView(R.id.reserve_text_view)
    TextView reserveTextView;

    @Inject
    DeviceIdProvider deviceIdProvider;
    @Inject
    Bus bus;
    @Inject
    CartService cartService;

    /**
     * Device-id subscription started in onResume and cancelled through RxUtils.unsubscribe in
     * onDestroyView.
     */
    private Subscription subscription;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // make sure that the hosting activity must implements this callback interface
        if (activity instanceof EnjoyNowCallback) {
            callback = (EnjoyNowCallback) activity;
        } else {
            throw new IllegalStateException("activity must implements EnjoyNowCallback");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_product_buy, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }



    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means onAdded2Cart only fires while the
        // fragment is resumed.
        bus.register(this);
        // Fetches the device id on the io scheduler and hands it to CartAddAction, which loads
        // cart status into whichever cart button is current; errors go to RxUtils.errorAction.
        subscription = DeviceIdObservables.createDeviceIdObservable(deviceIdProvider)
                .subscribeOn(Schedulers.io())
                .subscribe(CartAddAction.create(this), RxUtils.errorAction());
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        RxUtils.unsubscribe(subscription);
    }



    /**
     * Example: a product whose purchasableInfo type is "PROVIDE_CODE" takes the first branch even
     * if purchasable() is false. A null purchasableInfo on a purchasable, ON_SELL, non-flash
     * product instead shows the quick-buy area, with add-to-cart visible and an enabled enjoy-now
     * button titled product_buy_title.
     */
    public void bindProduct(BasicProduct product) {

        PurchasableInfo purchasableInfo = product.purchasableInfo();
        // A null purchasableInfo, or one of type "NORMAL", falls through to the purchasable check
        // below.
        boolean isPurchasableInfoValid = (purchasableInfo != null && !purchasableInfo.type().equals("NORMAL"));
        if (isPurchasableInfoValid) {
            reserveTextView.setVisibility(View.VISIBLE);
            bindPurchasableInfo(purchasableInfo, product);
            reserveTextView.setOnClickListener(ReserveClickListener.create(this, purchasableInfo, product));
        } else if (!product.purchasable()) {
            reserveTextView.setVisibility(View.VISIBLE);
            reserveTextView.setOnClickListener(PhonesClickListener.create(this, product));
        } else {
            quickBuyView.setVisibility(View.VISIBLE);

            // Each state sets the enjoy-now text and whether it is enabled; only ON_SELL enables
            // it. Add-to-cart is shown for ON_SELL and SELL_NOT_BEGIN and hidden once the product
            // is sold out, offline or past its sell time; any other state leaves both buttons
            // untouched.
            switch (product.sellState()) {
                case ON_SELL:
                    add2CartButton.setVisibility(View.VISIBLE);
                    if (product.isFlash()) {
                        setEnjoyNowState(R.string.product_flash_title, true);
                    } else {
                        setEnjoyNowState(R.string.product_buy_title, true);
                    }
                    break;
                case SELL_NOT_BEGIN:
                    add2CartButton.setVisibility(View.VISIBLE);
                    setEnjoyNowState(R.string.product_not_start, false);
                    break;
                case SOLD_OUT:
                case OFFLINE:
                    add2CartButton.setVisibility(View.GONE);
                    setEnjoyNowState(R.string.product_sold_out, false);
                    break;
                case SELL_TIME_END:
                    add2CartButton.setVisibility(View.GONE);
                    if (product.isFlash()) {
                        setEnjoyNowState(R.string.product_flash_end, false);
                    } else {
                        setEnjoyNowState(R.string.product_finished, false);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The reserve text always comes from purchasableInfo. For "PROVIDE_CODE" it is enabled only
     * while ON_SELL, disabled for the four listed non-selling states and not set at all for any
     * other state; every other type, such as "CONTACT_MERCHANT", is set and enabled.
     */
    private void bindPurchasableInfo(PurchasableInfo purchasableInfo, BasicProduct product) {
        if (purchasableInfo.type().equals("PROVIDE_CODE")) {
            switch (product.sellState()) {
                case ON_SELL:
                    setReserveState(purchasableInfo.text(), true);
                    break;
                case SELL_NOT_BEGIN:
                case SOLD_OUT:
                case OFFLINE:
                case SELL_TIME_END:
                    setReserveState(purchasableInfo.text(), false);
                default:
                    break;
            }
        } else {
            setReserveState(purchasableInfo.text(), true);
        }
    }

    /**
     * Does nothing for a null or empty list, which also keeps index 0 valid for
     * CallFirstPhoneDialogListener. Tapping an item dials that number through
     * CallPhoneDialogListener; the positive button dials the first one.
     */
    public void showPhones(List<String> phones) {
        if (!CollectionUtils.isNullOrEmpty(phones)) {
            new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle)
                    .setItems(phones.toArray(new String[phones.size()]), CallPhoneDialogListener.create(this, phones))
                    .setPositiveButton("拨打", CallFirstPhoneDialogListener.create(this, phones))
                    .show();
        }
    }

    /**
     * On the first event, the in-layout cartButton is hidden and attached to the view two levels
     * above this fragment's root, and the result is kept in cartAnimButton; every event then plays
     * addToCart on that button. getView() is set here because the bus is only registered between
     * onResume and onPause.
     */
    @SuppressWarnings({"unused", "UnusedParameters"})
    @Subscribe
    public void onAdded2Cart(AddToCartSubscriber.CartAddedEvent event) {
        if (cartAnimButton == null) {
            cartButton.setVisibility(View.INVISIBLE);
            // 添加cart按钮
            ViewGroup rootView = (ViewGroup) getView().getParent().getParent();
            cartAnimButton = cartButton.attachTo(rootView);
        }
        cartAnimButton.addToCart();
    }

    private void setEnjoyNowState(int textRes, boolean enabled) {
        enjoyNowButton.setText(getString(textRes));
        enjoyNowButton.setEnabled(enabled);
    }

    private void setReserveState(String text, boolean enabled) {
        reserveTextView.setText(text);
        reserveTextView.setEnabled(enabled);
    }

    /**
     * The three click handlers only forward to the activity callback; the view binding wraps each
     * in a debouncing listener.
     */
    @OnClick(R.id.enjoy_now_button)
    public void onBuyClicked(View view) {
        callback.onBuy();
    }

    @OnClick(R.id.add_to_cart_button)
    public void onAdd2Cart() {
        callback.onAddToCart();
    }

    @OnClick(R.id.show_cart_view)
    public void showCart() {
        callback.onShowCart();
    }

    @Override
    public void release() {
        // Injects bus, deviceIdProvider and cartService from ProductDetailComponent. They stay null
        // until this runs.
        getComponent(ProductDetailComponent.class).inject(this);
    }


}
