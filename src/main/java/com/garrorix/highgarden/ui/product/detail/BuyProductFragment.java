/*
 * Shows the purchase bar of a product detail screen and forwards its taps to the host activity.
 * bindDetail takes the loaded ProductDetail and picks one of two layouts. One is the normal buy,
 * add-to-cart or pass controls, driven by the sub-product's sell state. The other is a single
 * reserve text whose tap either asks the activity for a provide-code flow or opens a dialog of
 * merchant phone numbers to dial. While resumed, the fragment listens on the event bus for cart
 * additions, which move the cart button into a floating copy, and it loads the cart button's
 * status for the device id.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.core.util.PhoneUtils;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.data.api.model.cart.CartService;
import com.garrorix.highgarden.data.api.model.product.BasicProduct;
import com.garrorix.highgarden.data.api.model.product.ProductDetail;
import com.garrorix.highgarden.data.api.model.product.ProductShopMerchantStyleModel;
import com.garrorix.highgarden.data.api.model.product.ProductStyleModel;
import com.garrorix.highgarden.data.api.model.product.Restaurant;
import com.garrorix.highgarden.data.api.model.product.SubProduct;
import com.garrorix.highgarden.data.api.model.product.restaurnt.PurchasableInfo;
import com.garrorix.highgarden.data.presenter.AddToCartSubscriber;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.cart.AnimateCartButton;
import com.garrorix.highgarden.ui.restaurant.UserPassCache;
import com.garrorix.highgarden.util.DeviceIdObservables;
import com.garrorix.highgarden.util.ProductHelper;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BuyProductFragment extends BaseFragment {

    /**
     * Hidden for ended, sold-out and offline states and by showPassOnly, but left visible before
     * the sale begins.
     */
    @BindView(R.id.add_to_cart_container) View add2CartContainer;

    @BindView(R.id.enjoy_now_button) Button enjoyNowButton;

    @BindView(R.id.animate_button) AnimateCartButton cartButton;

    @BindView(R.id.container_buy) View buyContainer;

    @BindView(R.id.button_product_pass) Button productPassButton;

    @BindView(R.id.reserve_text_view) TextView reserveTextView;

    @Inject Bus bus;
    @Inject DeviceIdProvider deviceIdProvider;
    @Inject CacheProvider cacheProvider;
    @Inject CartService cartService;
    @Inject UserSession userSession;
    @Inject Titan titan;

    /**
     * Null until the first cart-added event; once set, it replaces cartButton as the target of
     * status loads and add animations.
     */
    AnimateCartButton floatingCartButton;
    private Unbinder unbinder;
    /**
     * Host activity cast in onAttach; every click handler and the reserve-text tap go through it.
     */
    private EnjoyNowCallback callback;
    /**
     * Device id subscription started in onResume and ended in onDestroyView.
     */
    private rx.Subscription subscription;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast so the cast below and every later callback call can rely on the host
        // implementing EnjoyNowCallback.
        if (!(activity instanceof EnjoyNowCallback)) {
            throw new IllegalStateException("activity must implements EnjoyNowCallback");
        }
        this.callback = (EnjoyNowCallback) activity;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_product_buy, viewGroup, false);
        unbinder = ButterKnife.bind(this, view);
        // Hidden until bindDetail finds a sub-product and picks a layout; if none is found, the
        // bar stays gone.
        view.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means onAdded2Cart only receives cart
        // events while the fragment is resumed.
        bus.register(this);

        // The device id is obtained on an io thread; errors are dropped, so the cart button keeps
        // whatever status it had.
        subscription = DeviceIdObservables.createDeviceIdObservable(deviceIdProvider).subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe((String deviceId) -> {
                    // After the first cart-added event the inline button is invisible, so the
                    // status goes to the floating copy instead.
                    if (floatingCartButton != null) {
                        floatingCartButton.loadStatus(cartService, deviceId);
                    } else {
                        cartButton.loadStatus(cartService, deviceId);
                    }
                }, RxUtils.ignoreError());
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so methods that touch views must not run after this point.
        unbinder.unbind();
        RxUtils.unsubscribe(subscription);
    }

    @Override
    public void release() {
        // Injects bus, the cart service and the rest. It must run before onResume, which uses bus
        // and deviceIdProvider.
        getComponent(ProductDetailComponent.class).inject(this);
    }

    /**
     * Expects the fragment view to exist, since both branches call getView(). A null purchasable
     * info or type "NORMAL" gives the regular sell buttons; any other type swaps in the reserve
     * text.
     */
    public void bindDetail(ProductDetail productDetail) {
        BasicProduct product = productDetail.basicProduct();
        SubProduct subProduct = ProductHelper.findSubProduct(product);
        if (subProduct == null) {
            return;
        }

        PurchasableInfo provideCodeInfo = product.purchasableInfo();
        if (provideCodeInfo == null || provideCodeInfo.type().equals("NORMAL")) {
            updateSellState(subProduct);
        } else {
            getView().setVisibility(View.VISIBLE);
            reserveTextView.setVisibility(View.VISIBLE);
            updateReserveText(provideCodeInfo, product);
            // The type is read at tap time: "PROVIDE_CODE" asks the activity, "CONTACT_MERCHANT"
            // opens the phone dialog, and other types do nothing.
            reserveTextView.setOnClickListener(v -> {
                if (provideCodeInfo.type().equals("PROVIDE_CODE")) {
                    callback.showProvideCode();
                } else if (provideCodeInfo.type().equals("CONTACT_MERCHANT")) {
                    showPhoneDialog(productDetail);
                }
            });
        }
    }

    /**
     * Starts from showBuyContainer's all-visible, all-enabled layout and narrows it per sell
     * state; states not listed keep that reset layout. For example, an ON_SELL sub-product that
     * has passes while the user has none registered (checked through UserPassCache) shows only the
     * pass button, while an ON_SELL flash sale shows the enabled flash title.
     */
    private void updateSellState(SubProduct subProduct) {

        getView().setVisibility(View.VISIBLE);
        showBuyContainer();
        switch (subProduct.sellState()) {
            case ON_SELL:
                if (ProductHelper.hasProductPasses(subProduct) && !ProductHelper.hasRegisteredPass(userSession,
                        subProduct, new UserPassCache(cacheProvider))) {
                    showPassOnly();
                } else if (subProduct.isFlashSale()) {
                    setEnjoyNowButton(R.string.product_flash_title, true);
                } else {
                    setEnjoyNowButton(R.string.product_buy_title, true);
                }
                break;
            case SELL_NOT_BEGIN:
                // The buy button is disabled, but add-to-cart stays visible before the sale
                // starts.
                setEnjoyNowButton(R.string.product_not_start, false);
                add2CartContainer.setVisibility(View.VISIBLE);
                break;
            case SELL_TIME_END:
                add2CartContainer.setVisibility(View.GONE);
                if (subProduct.isFlashSale()) {
                    setEnjoyNowButton(R.string.product_flash_end, false);
                } else {
                    setEnjoyNowButton(R.string.product_finished, false);
                }
                break;
            case SOLD_OUT:
            case OFFLINE:
                add2CartContainer.setVisibility(View.GONE);
                setEnjoyNowButton(R.string.product_sold_out, false);
                break;
            default:
                break;
        }
    }

    /**
     * Types other than "PROVIDE_CODE" are always enabled. For "PROVIDE_CODE" the flag follows the
     * basic product's sell state, not the sub-product's: only ON_SELL enables it, and a state
     * outside the listed ones leaves the text unset.
     */
    private void updateReserveText(PurchasableInfo provideCodeInfo, BasicProduct basicProduct) {
        if (!provideCodeInfo.type().equals("PROVIDE_CODE")) {
            setReserveText(provideCodeInfo.text(), true);

        } else {
            switch (basicProduct.sellState()) {
                case ON_SELL:
                    setReserveText(provideCodeInfo.text(), true);
                    break;
                case SELL_NOT_BEGIN:
                case SELL_TIME_END:
                case SOLD_OUT:
                case OFFLINE:
                    setReserveText(provideCodeInfo.text(), false);
                    break;
                default:
                    break;
            }
        }
    }

    private void setReserveText(String text, boolean enable) {
        reserveTextView.setText(text);
        reserveTextView.setEnabled(enable);
    }

    /**
     * Takes numbers only from the first restaurant of each ShopMerchantStyleModel. The list is
     * cleared at every such model, so the last merchant model decides the result. If that model
     * has no restaurants or numbers, no dialog is shown even when an earlier model had some.
     */
    public void showPhoneDialog(ProductDetail productDetail) {
        List<String> phoneNumberList = new ArrayList<>();
        for (ProductStyleModel productStyleModel : productDetail.productStyleModels()) {
            if (productStyleModel instanceof ProductShopMerchantStyleModel) {
                phoneNumberList.clear();
                ProductShopMerchantStyleModel.ShopMerchantData shopMerchantData = ((ProductShopMerchantStyleModel)
                        productStyleModel)
                        .shopMerchantData();
                List<Restaurant> restaurants = shopMerchantData != null ? shopMerchantData.restaurants() : null;
                if (shopMerchantData != null && restaurants != null && !restaurants.isEmpty()) {
                    List<String> phoneNumbers = restaurants.get(0).phoneNumbers();
                    if (phoneNumbers != null && !phoneNumbers.isEmpty()){
                        phoneNumberList.addAll(phoneNumbers);
                    }
                }
            }
        }
        if (!CollectionUtils.isNullOrEmpty(phoneNumberList)) {
            new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle)
                    .setItems(
                            phoneNumberList.toArray(new String[phoneNumberList.size()]),
                            (dialog, which) -> {
                                try {
                                    PhoneUtils.dial(getActivity(), phoneNumberList.get(which));
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(getActivity(), R.string.device_not_supported,
                                            Toast.LENGTH_SHORT).show();
                                }
                            })
                    .setPositiveButton("拨打", (dialog, which) -> {
                        try {
                            PhoneUtils.dial(getActivity(), phoneNumberList.get(0));
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getActivity(), R.string.device_not_supported,
                                    Toast.LENGTH_SHORT).show();
                        }
                    })
                    .show();
        }
    }

    /**
     * Resets the layout on each bind so that an earlier pass-only or ended state does not linger;
     * the pass button is hidden here, and only showPassOnly shows it.
     */
    private void showBuyContainer() {
        buyContainer.setVisibility(View.VISIBLE);
        add2CartContainer.setVisibility(View.VISIBLE);
        enjoyNowButton.setVisibility(View.VISIBLE);
        productPassButton.setVisibility(View.GONE);

        add2CartContainer.setEnabled(true);
        enjoyNowButton.setEnabled(true);
    }

    /**
     * Swaps the add-to-cart and buy controls for the pass button; buyContainer stays as
     * showBuyContainer left it.
     */
    private void showPassOnly() {
        add2CartContainer.setVisibility(View.GONE);
        enjoyNowButton.setVisibility(View.GONE);
        productPassButton.setVisibility(View.VISIBLE);
    }

    /**
     * On the first event the inline cart button is hidden and a floating copy is attached to the
     * grandparent of this fragment's view, which must be a ViewGroup. Later events reuse that
     * copy.
     */
    @Subscribe
    public void onAdded2Cart(AddToCartSubscriber.CartAddedEvent event) {
        if (floatingCartButton == null) {
            cartButton.setVisibility(View.INVISIBLE);
            ViewGroup container = (ViewGroup) getView().getParent().getParent();
            floatingCartButton = cartButton.attachTo(container);
        }
        floatingCartButton.addToCart();
    }

    private void setEnjoyNowButton(int stringRes, boolean enable) {
        enjoyNowButton.setText(getString(stringRes));
        enjoyNowButton.setEnabled(enable);
    }

    @OnClick(R.id.enjoy_now_button)
    public void onBuyClicked(View view) {
        callback.onBuyClicked();
    }

    @OnClick(R.id.add_to_cart_button)
    public void onAdd2Cart() {
        callback.onAdd2Cart();
    }

    @OnClick(R.id.show_cart_view)
    public void showCart() {
        callback.showCart();
    }

    @OnClick(R.id.button_product_pass)
    public void showProductPass() {
        callback.showProductPass();
    }

    /**
     * Implemented by the host activity; each method handles one tap forwarded from this bar.
     */
    interface EnjoyNowCallback {

        void onBuyClicked();

        void onAdd2Cart();

        void showCart();

        void showProvideCode();

        void showProductPass();
    }
}
