/*
 * Builds and shows the customer-service action sheet and holds the state its follow-up listeners
 * read. A Builder collects the activity, an optional phone list and product, the config and
 * analytics. showActionSheet then adds up to three items and hands clicks to
 * ActionSheetClickListener, which opens the phone, chat and service-number dialogs. Choosing
 * online chat ends in openCreateChat, which packs the product fields into the intent for
 * CreateChatActivity.
 */
package com.garrorix.highgarden.ui.onlineservice_v2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.core.ConfigStore;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.data.api.model.ProductType;
import com.garrorix.highgarden.ui.onlineservice_v2.helpproduct.HelpProductInfo;
import com.garrorix.highgarden.ui.widget.dialog.EnjoyBottomSheetDialog;

import java.util.List;

public class ServiceActionDialogs {

    /**
     * These package-private fields are read directly by the click listeners in this package, so
     * renaming or hiding them breaks those listeners.
     */
    final Activity activity;
    List<String> phoneNumbers;
    final ConfigStore config;
    final SessionTracker analytics;
    private HelpProductInfo product;

    private ServiceActionDialogs(Builder builder) {
        this.activity = builder.activity;
        this.phoneNumbers = builder.phoneNumbers;
        this.product = builder.product;
        this.config = builder.config;
        this.analytics = builder.analytics;
    }

    public void showActionSheet() {
        EnjoyBottomSheetDialog.Builder builder = new EnjoyBottomSheetDialog.Builder(activity);

        builder.setCancelable(true);

        // The booking item appears only for a non-empty phone list; its label depends on whether
        // the product's type is SHOP.
        if (!CollectionUtils.isNullOrEmpty(phoneNumbers)) {
            if (product != null && ProductType.SHOP.equals(this.product.getProductType())) {
                builder.addItem(R.id.id_booking_seat, R.drawable.btn_phone_normal, R.string.product_action_sheet_booking_seat);
            } else {
                builder.addItem(R.id.id_booking_seat, R.drawable.btn_phone_normal, R.string.product_action_sheet_contact_business);
            }
        }

        builder.addItem(R.id.id_server_online, R.drawable.btn_chat_normal, R.string.product_action_sheet_server_online);

        // The service-phone item appears only when config sets available to true; a missing value
        // counts as false.
        if (config.getBoolean("available", false)) {
            builder.addItem(R.id.id_server_phone, R.drawable.btn_phone_service_normal, R.string.product_action_sheet_service_phone);
        }

        builder.setOnItemClickListener(ActionSheetClickListener.create(this));

        builder.build().show();
    }

    final void openCreateChat() {
        Bundle bundle = new Bundle();
        // Without a product the bundle stays empty, and CreateChatActivity gets no product extras.
        if (product != null) {
            bundle.putBoolean("from_product_detail", product.isFromProductDetail());
            bundle.putString("product_title", product.getDesc());
            bundle.putString("product_image_url", product.getImageUrl());
            bundle.putString("product_price", product.getPrice());
            bundle.putLong("extra_product_id", product.getProductId());
            bundle.putLong("extra_sub_product_id", product.getSubProductId());
        }

        Intent intent = new Intent(activity, CreateChatActivity.class);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }

    public static class Builder {

        private final Activity activity;
        private List<String> phoneNumbers;
        private HelpProductInfo product;
        private ConfigStore config;
        private SessionTracker analytics;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAnalytics(SessionTracker analytics) {
            this.analytics = analytics;
            return this;
        }

        public Builder setProduct(HelpProductInfo product) {
            this.product = product;
            return this;
        }

        public Builder setPhoneNumbers(List<String> phoneNumbers) {
            this.phoneNumbers = phoneNumbers;
            return this;
        }

        public Builder setConfig(ConfigStore config) {
            this.config = config;
            return this;
        }

        /**
         * activity, analytics and config are required; phoneNumbers and product may stay null, and
         * showActionSheet and openCreateChat both check for that.
         */
        public ServiceActionDialogs build() {
            Preconditions.checkNotNull(activity);
            Preconditions.checkNotNull(analytics);
            Preconditions.checkNotNull(config);
            return new ServiceActionDialogs(this);
        }
    }
}
