/*
 * Fills an order-detail section with the first restaurant of a deal. Its name goes into a bound
 * text view, and up to three label/value rows go into a bound container: address, phone and
 * business hours. An empty list hides the whole view; otherwise the container is cleared and
 * rebuilt. The address and phone rows get click listeners built from this layout and the
 * restaurant, plus a selector background, while the business-hours row gets neither. Fields are
 * bound in onFinishInflate, so setUpView must come after inflation.
 */
package com.garrorix.highgarden.ui.purchase.detail;

import android.content.Context;
import android.support.v7.widget.ai;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.ToastHelper;
import com.garrorix.highgarden.core.CollectionUtils;
import com.garrorix.highgarden.core.StringUtils;
import com.garrorix.highgarden.lib.api.model.DealRestaurant;

import java.util.List;

/**
 * Restaurant show view for order detail
 */
public class RestaurantLayout extends ai {
    @Bind(R.id.restaurant_name)
    TextView restaurantNameView;
    @Bind(R.id.restaurant_container)
    LinearLayout restaurantContainer;
    ToastHelper restaurantStore;

    public RestaurantLayout(Context context) {
        super(context);
    }

    public RestaurantLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RestaurantLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * setUp view
     *
     * @param dealRestaurants dealRestaurants
     */
    public void setUpView(List<DealRestaurant> dealRestaurants) {

        if (CollectionUtils.isEmpty(dealRestaurants)) {
            // This branch does not clear the container, so rows from an earlier call stay in it
            // while the view is hidden.
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            restaurantContainer.removeAllViews();

            // The same pixel margin pads the outer edges of each row, before the label and after
            // the value.
            int margin = getResources().getDimensionPixelOffset(R.dimen.item_common_margin);

            // Only the first restaurant is shown, and any further entries in the list are ignored.
            DealRestaurant restaurant = dealRestaurants.get(0);
            restaurantNameView.setText(restaurant.getRestaurantName());

            if (!StringUtils.isEmpty(restaurant.getRestaurantAddress())) {
                // show address
                View addressView = LayoutInflater.from(getContext()).inflate(R.layout.item_order_detail, null);
                TextView addressName = (TextView) addressView.findViewById(R.id.left_text);
                TextView addressValue = (TextView) addressView.findViewById(R.id.right_text);
                addressName.setText("地址");
                addressValue.setText(StringUtils.defaultIfEmpty(restaurant.getRestaurantAddress(), ""));

                addressName.setPadding(margin, 0, 0, 0);
                addressValue.setPadding(0, 0, margin, 0);
                restaurantContainer.addView(addressView);
                addressView.setOnClickListener(new RestaurantAddressClickListener(this, restaurant));
                addressView.setBackgroundResource(R.drawable.common_item_selector);
            }

            // The phone row needs a non-empty number list, and only its first entry is read.
            if (!CollectionUtils.isEmpty(restaurant.getPhoneNumbers())) {
                View phoneView = LayoutInflater.from(getContext()).inflate(R.layout.item_order_detail, null);
                TextView phoneName = (TextView) phoneView.findViewById(R.id.left_text);
                TextView phoneValue = (TextView) phoneView.findViewById(R.id.right_text);
                phoneName.setText("电话");
                // Every "+86" occurrence is removed, so "+86123" becomes "123".
                String phoneNumber = restaurant.getPhoneNumbers().get(0).replace("+86", "");
                phoneValue.setText(phoneNumber);

                phoneName.setPadding(margin, 0, 0, 0);
                phoneValue.setPadding(0, 0, margin, 0);
                phoneView.setOnClickListener(new RestaurantPhoneClickListener(this, restaurant));
                restaurantContainer.addView(phoneView);
                phoneView.setBackgroundResource(R.drawable.common_item_selector);
            }

            if (!StringUtils.isEmpty(restaurant.getBusinessTime())) {
                // show time
                View businessTimeView = LayoutInflater.from(getContext()).inflate(R.layout.item_order_detail, null);
                TextView businessTimeName = (TextView) businessTimeView.findViewById(R.id.left_text);
                TextView businessTimeValue = (TextView) businessTimeView.findViewById(R.id.right_text);
                businessTimeName.setText("营业时间");
                businessTimeValue.setText(restaurant.getBusinessTime());

                businessTimeName.setPadding(margin, 0, 0, 0);
                businessTimeValue.setPadding(0, 0, margin, 0);

                restaurantContainer.addView(businessTimeView);
            }
        }
    }
}
