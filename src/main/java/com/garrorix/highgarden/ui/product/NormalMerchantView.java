/*
 * Shows the first merchant in a product's deal restaurant list with its name, address and first
 * phone number, and forwards taps on the address or phone to an injected ProductActionListener.
 * The layout is inflated into the view itself and its fields are bound in onFinishInflate. bind
 * then fills them from a ProductDetail and remembers the restaurant that the click handlers pass
 * on.
 */
package com.garrorix.highgarden.ui.product;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.base.collection.CollectionUtils;
import com.garrorix.android.utils.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.product.Restaurant;
import com.garrorix.highgarden.ui.product.spell.ProductDetail;

import java.util.List;

import javax.inject.Inject;

public class NormalMerchantView extends LinearLayout {

    @BindView(R.id.text_restaurant_name)
    TextView restaurantNameView;
    @BindView(R.id.merchant_address_view)
    TextView merchantAddressView;
    @BindView(R.id.merchant_mobile_number)
    TextView merchantMobileNumber;
    @BindView(R.id.container_product_pass)
    RestaurantPassContainer restaurantPassContainer;
    @Inject
    EnjoyLinkRouter enjoyLinkHandler;
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    ProductActionListener actionListener;
    /**
     * Set by bind from the first list entry and read by both click handlers. While it is null,
     * taps on the address or phone do nothing.
     */
    private Restaurant restaurant;

    public NormalMerchantView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public NormalMerchantView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children exist only after this inflate, so bind must not be called earlier.
        // ButterKnife.bind has to follow the inflate so that its ids can be found.
        inflate(getContext(), R.layout.layout_product_normal_merchant, this);
        ButterKnife.bind(this);
    }


    public void bind(ProductDetail productDetail) {
        if (CollectionUtils.isEmpty(productDetail.getProduct().getDealRestaurantList())) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);

            // Only index 0 is shown, even when the list holds several restaurants.
            restaurant = productDetail.getProduct().getDealRestaurantList().get(0);
            restaurantNameView.setText(restaurant.name());
            merchantAddressView.setText(restaurant.address());

            List<String> telList = restaurant.phoneNumbers();
            // A null or empty list, or an empty first entry, hides the phone row. Only the first
            // number is displayed, but a tap passes the whole list to showTelNumbers.
            boolean numberExist = (telList != null && telList.size() != 0);
            if (numberExist && !StringUtils.isEmpty((CharSequence) telList.get(0))) {
                merchantMobileNumber.setText(telList.get(0));
                merchantMobileNumber.setVisibility(VISIBLE);
            } else {
                merchantMobileNumber.setVisibility(GONE);
            }
        }
    }

    @OnClick(R.id.merchant_address_view)
    public void showMerchantMap() {
        if (restaurant != null) {
            actionListener.showMerchantMap(restaurant);
        }
    }

    @OnClick(R.id.merchant_mobile_number)
    public void showTelNumbers() {
        if (restaurant != null) {
            actionListener.showTelNumbers(restaurant.phoneNumbers());
        }
    }
}
