/*
 * Shows the merchant block of an order detail screen for the first restaurant in a list. The block
 * holds the restaurant name plus optional address, phone and business-hours rows, each inflated
 * from item_order_detail with 20dp side margins. Tapping the address opens MerchantMapActivity for
 * the deal and the restaurant. Tapping the phone row opens a dialog listing every number, and
 * choosing one dials it. Views are bound in onFinishInflate, which must run before setUpView.
 */
package com.garrorix.highgarden.ui.order.detail;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.ai;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.core.collection.CollectionUtils;
import com.garrorix.android.core.message.MessageDisplayer;
import com.garrorix.android.common.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.ActivityLauncher;
import com.garrorix.highgarden.util.DensityUtils;
import com.garrorix.highgarden.lib.api.model.DealRestaurant;
import com.garrorix.highgarden.ui.product.MerchantMapActivity;

import java.util.List;

public class RestaurantLayout extends ai {

    MessageDisplayer toaster;

    @BindView(R.id.restaurant_container)
    LinearLayout restaurantContainer;
    @BindView(R.id.restaurant_name)
    TextView restaurantNameView;

    public RestaurantLayout(Context context) {
        super(context);
    }

    public RestaurantLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RestaurantLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Only restaurants.get(0) is shown and later entries are ignored. A null or empty list hides
     * the section and leaves the existing rows in place. dealId and restaurant are final so that
     * the click listeners can capture them.
     */
    public void setUpView(final long dealId, final List<DealRestaurant> restaurants) {
        if (CollectionUtils.isEmpty(restaurants)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // Rows from a previous call are dropped here, so each call rebuilds the rows from
            // scratch.
            restaurantContainer.removeAllViews();
            final DealRestaurant restaurant = restaurants.get(0);
            restaurantNameView.setText(restaurant.getRestaurantName());

            if (!StringUtils.isEmpty(restaurant.getRestaurantAddress())) {
                View addressView = LayoutInflater.from(getContext()).inflate(R.layout.item_order_detail, restaurantContainer, false);
                TextView addressLeftTextView = ButterKnife.findById(addressView, R.id.left_text);
                TextView addressRightTextView = ButterKnife.findById(addressView, R.id.right_text);
                addressLeftTextView.setText("地址");
                addressRightTextView.setText(StringUtils.defaultIfNull(restaurant.getRestaurantAddress(), ""));
                // Params passed to addView replace the ones set during inflation; 20dp is
                // converted to pixels and truncated to int for each side margin.
                LinearLayout.LayoutParams addressRightParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                addressRightParams.leftMargin = (int) DensityUtils.dpToPx(getResources(), 20);
                addressRightParams.rightMargin = (int) DensityUtils.dpToPx(getResources(), 20);
                restaurantContainer.addView(addressView, addressRightParams);
                addressView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The context is cast to OrderDetailActivity to build the intent, so this
                        // layout expects to be hosted by that activity.
                        RestaurantLayout.this.getContext().startActivity(MerchantMapActivity.createIntent((OrderDetailActivity) RestaurantLayout.this.getContext(), dealId, restaurant));
                    }
                });
                addressView.setBackgroundResource(R.drawable.common_item_selector);
            }

            if (!CollectionUtils.isEmpty(restaurant.getPhoneNumbers())) {
                View phoneView = LayoutInflater.from(getContext()).inflate(R.layout.item_order_detail, restaurantContainer, false);
                TextView phoneViewLeftTextView = ButterKnife.findById(phoneView, R.id.left_text);
                TextView phoneViewRightTextView = ButterKnife.findById(phoneView, R.id.right_text);
                LinearLayout.LayoutParams phoneViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                phoneViewParams.leftMargin = (int) DensityUtils.dpToPx(getResources(), 20);
                phoneViewParams.rightMargin = (int) DensityUtils.dpToPx(getResources(), 20);
                phoneViewLeftTextView.setText("电话");
                // The row shows only the first number, with every "+86" substring removed; the
                // dialog lists all numbers unchanged.
                phoneViewRightTextView.setText(restaurant.getPhoneNumbers().get(0).replace("+86", ""));
                phoneView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final List<String> phoneNumbers = restaurant.getPhoneNumbers();
                        // Each number becomes one dialog item in list order, so the tapped index
                        // maps straight back into phoneArray.
                        final String[] phoneArray = phoneNumbers.toArray(new String[phoneNumbers.size()]);
                        new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle).setItems(phoneArray, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The index is checked against phoneArray before dialing,
                                        // so an out-of-range index does nothing.
                                        if (which >= 0 && which < phoneArray.length) {
                                            String item = phoneArray[which];
                                            try {
                                                // If dialPhone throws ActivityNotFoundException, a
                                                // short device_not_supported toast is shown instead
                                                // of letting the exception escape.
                                                ActivityLauncher.dialPhone(getContext(), item);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(getContext(), R.string.device_not_supported, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                }
                        ).b("取消", null).c();
                    }
                });
                restaurantContainer.addView(phoneView, phoneViewParams);
                phoneView.setBackgroundResource(R.drawable.common_item_selector);
            }
            // Unlike the address and phone rows, the hours row gets no click listener and no
            // selector background.
            if (!StringUtils.isEmpty(restaurant.getBusinessTime())) {
                View openTimeView = LayoutInflater.from(getContext()).inflate(R.layout.item_order_detail, restaurantContainer, false);
                LinearLayout.LayoutParams openTimeViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                openTimeViewParams.leftMargin = (int) DensityUtils.dpToPx(getResources(), 20);
                openTimeViewParams.rightMargin = (int) DensityUtils.dpToPx(getResources(), 20);
                TextView openTimeViewLeftTextView = ButterKnife.findById(openTimeView, R.id.left_text);
                TextView openTimeViewRightTextView = ButterKnife.findById(openTimeView, R.id.right_text);
                openTimeViewLeftTextView.setText("营业时间");
                openTimeViewRightTextView.setText(restaurant.getBusinessTime());
                restaurantContainer.addView(openTimeView, openTimeViewParams);
            }
        }
    }
}
