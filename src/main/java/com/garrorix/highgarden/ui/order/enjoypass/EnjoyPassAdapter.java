/*
 * Shows enjoy-pass orders in a RecyclerView, one layout_enjoy_pass row per order. The adapter owns
 * the order list, which callers fill with addItems and empty with clear. Neither method notifies
 * the RecyclerView, so the caller must signal the change. Each ItemViewHolder fills its views from
 * one order in bind and keeps that order. Its click handlers then open the code page, menu, map,
 * dialer, share dialog or QR dialog. Every handler except the QR one also sends an analytics event
 * with the product and subproduct ids.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.garrorix.android.common.text.StringUtils;
import com.garrorix.android.core.collect.CollectionUtils;
import com.garrorix.android.core.util.PhoneUtils;
import com.garrorix.android.core.util.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkPage;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkPathBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.lib.api.model.EnjoyPassOrder;
import com.garrorix.highgarden.lib.api.model.product.Restaurant;
import com.garrorix.highgarden.ui.product.MerchantMapActivity;
import com.garrorix.highgarden.ui.widget.ImageTransformations;
import com.garrorix.highgarden.util.DimensionUtils;

import java.util.ArrayList;
import java.util.List;

public class EnjoyPassAdapter extends RecyclerView.Adapter<EnjoyPassAdapter.ItemViewHolder> {

    private AnalyticsTracker analytics;
    private Toaster toaster;
    private final RequestManager imageLoader;
    /**
     * Starts empty, so getItemCount returns zero until addItems is called.
     */
    private List<EnjoyPassOrder> items = CollectionUtils.newArrayList();
    private final EnjoyLinkRouter linkNavigator;
    private final ShareDialogFragment.ShareListener shareListener;

    /**
     * analytics and toaster are used by the holders' click handlers, and imageLoader by bind.
     * shareListener is handed to the share dialog, and linkNavigator resolves the map link.
     */
    public EnjoyPassAdapter(RequestManager imageLoader, AnalyticsTracker analytics, Toaster toaster, ShareDialogFragment.ShareListener shareListener, EnjoyLinkRouter linkNavigator) {
        this.imageLoader = imageLoader;
        this.analytics = analytics;
        this.toaster = toaster;
        this.shareListener = shareListener;
        this.linkNavigator = linkNavigator;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createItemViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    /**
     * Inflates with the parent's context and attachToRoot set to false so the RecyclerView
     * attaches the row itself. viewType is ignored because every row uses the same layout.
     */
    public ItemViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_enjoy_pass, viewGroup, false);
        return new ItemViewHolder(view);
    }

    /**
     * position indexes the list directly, so it must lie between 0 and getItemCount() - 1.
     */
    public void bindItemViewHolder(ItemViewHolder viewHolder, int position) {
        viewHolder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Appends the given elements after the existing ones rather than replacing them.
     */
    public void addItems(List<EnjoyPassOrder> items) {
        this.items.addAll(items);
    }

    public void clear() {
        items.clear();
    }

    /**
     * Non-static inner class so its handlers can read the adapter's analytics, toaster,
     * imageLoader, linkNavigator and shareListener.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product_image)
        ImageView boughtImageView;
        @BindView(R.id.product_name)
        TextView productNameView;
        @BindView(R.id.product_validate_date)
        TextView validateDateView;
        @BindView(R.id.buy_quantity)
        TextView buyQuantityView;
        @BindView(R.id.buy_unit)
        TextView butyUnitView;
        @BindView(R.id.enjoy_pass_top_view)
        EnjoyPassTopView enjoyTopView;
        @BindView(R.id.identify_code_view)
        IdentifyCodeView identifyCodeView;
        @BindView(R.id.to_identify_code_layout)
        RelativeLayout consumptionLayoutView;
        @BindView(R.id.container_qrcode)
        View qrCodeContainer;
        @BindView(R.id.container_product_pass)
        EnjoyProductPassContainer enjoyProductPassContainer;
        /**
         * Set by bind and read by every click handler, so a recycled row always acts on the order
         * it currently shows.
         */
        private EnjoyPassOrder order;
        private ArrayList<String> identifyingCodes;

        private Context context;

        /**
         * context is the row view's context; toIdentifyCodePage casts it to Activity.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }

        private void bind(EnjoyPassOrder order) {
            this.order = order;
            enjoyTopView.setColor(order.getColor());
            // With shortName "Tea" and spec "Large" the title is "Tea - Large". With an empty spec
            // it is just "Tea", and a null shortName contributes an empty string.
            String productName = StringUtils.defaultString(order.shortName, "")
                    + (StringUtils.isEmpty(order.spec) ? "" : " - " + order.spec);
            productNameView.setText(productName);

            // Both dates are formatted as yyyy-MM-dd and placed between a fixed prefix and a
            // separator.
            validateDateView.setText("有效期：" + DimensionUtils.formatDate("yyyy-MM-dd", order.useBeginTime)
                    + " 至 " + DimensionUtils.formatDate("yyyy-MM-dd", order.useEndTime));

            // Loads the product image through the shared request manager and applies the app's
            // image transformation before drawing it into boughtImageView.
            imageLoader.a(order.productImg).a(ImageTransformations.create(context)).a().a(boughtImageView);
            // The quantity shown is the number of identifying codes, not a separate count field.
            buyQuantityView.setText(String.valueOf(order.identifyingCodeList.size()));
            String showEntityName = order.showEntityName;
            butyUnitView.setText(showEntityName);

            // The cast requires the order's list to be an ArrayList at runtime; any other List
            // type throws ClassCastException here.
            identifyingCodes = (ArrayList<String>) order.identifyingCodeList;
            // preview shows at most the first two codes
            List<String> codes = new ArrayList<>();
            // Three codes yield the first two, a single code yields just that code, and an empty
            // list leaves codes empty.
            if (identifyingCodes.size() >= 2) {
                codes.addAll(identifyingCodes.subList(0, 2));
            } else if (identifyingCodes.size() == 1) {
                codes.addAll(identifyingCodes.subList(0, 1));
            }

            identifyCodeView.showCodes(codes);
            // The QR entry shows only when enabledQRCode is exactly 1. Any other value hides it
            // with GONE, so it takes no space.
            qrCodeContainer.setVisibility(order.enabledQRCode == 1 ? View.VISIBLE : View.GONE);

            // Cleared on every bind because a recycled row may still hold another order's passes.
            // With no productPasses the container stays empty.
            enjoyProductPassContainer.removeAllViews();
            if (!CollectionUtils.isEmpty(order.productPasses)) {
                enjoyProductPassContainer.setProductIds(order.productId, order.subProductId);
                enjoyProductPassContainer.setProductPasses(order.productPasses, null);
            }
        }

        @OnClick(R.id.layout_menu_info_view)
        public void toMenuInfo() {
            // Opens the menu screen for this order's product id, then records the tap.
            Intent intent = new Intent(context, EnjoyPassMenuActivity.class);
            intent.putExtra("extra_product_id", order.productId);
            context.startActivity(intent);

            analytics.event("ENJOY_PASS_MENU_BUTTON")
                    .param("product_id", order.productId)
                    .param("subproduct_id", order.subProductId)
                    .send();
        }

        @OnClick(R.id.to_identify_code_layout)
        public void toIdentifyCodePage() {
            // The order travels as a Parcelable extra built by EnjoyPassCodeActivity.createIntent.
            // The cast succeeds only if the row's context is an Activity.
            context.startActivity(EnjoyPassCodeActivity.createIntent((Activity) context, order));

            analytics.event("ENJOY_PASS_CODE_BUTTON")
                    .param("product_id", order.productId)
                    .param("subproduct_id", order.subProductId)
                    .send();
        }

        @OnClick(R.id.location_view)
        public void toLocationView() {
            // Assembles a Restaurant from the order's own restaurant fields, with the id fixed at
            // -1L.
            Restaurant restaurant = Restaurant.newBuilder()
                    .id(-1L)
                    .name(order.restaurantName)
                    .address(order.restaurantAddress)
                    .phoneNumbers(order.restaurantPhoneNumbers)
                    .businessTime(order.businessTime)
                    .latitude(order.latitude)
                    .longitude(order.longitude)
                    .build();
            String restaurantJson = MerchantMapActivity.encodeRestaurant(restaurant);
            // If encoding returns null, no screen is opened, but the analytics event below is
            // still sent.
            if (restaurantJson != null) {
                // The encoded restaurant goes into the info parameter of a MERCHANT_MAP link. The
                // router resolves that link to the intent that is started.
                context.startActivity(linkNavigator.resolveDefault(EnjoyLinkPathBuilder.forPage(EnjoyLinkPage.MERCHANT_MAP)
                        .appendParam("info", restaurantJson)
                        .build()
                ));
            }
            analytics.event("ENJOY_PASS_ADDRESS_BUTTON")
                    .param("product_id", order.productId)
                    .param("subproduct_id", order.subProductId)
                    .send();
        }

        @OnClick(R.id.phone_view)
        public void toPhoneView() {
            final List<String> stringList = order.restaurantPhoneNumbers;
            // numbers and items hold the same content. The dialog lists items, and the click
            // handler dials from numbers at the tapped index.
            final String[] numbers = stringList.toArray(new String[stringList.size()]);
            final String[] items = stringList.toArray(new String[stringList.size()]);

            new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
                    .setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which is the index of the tapped list item; the bounds check keeps
                            // any out-of-range index from reaching the array.
                            if (which >= 0 && which < numbers.length) {
                                String number = numbers[which];
                                try {
                                    PhoneUtils.dial(context, number);
                                } catch (ActivityNotFoundException e) {
                                    toaster.show(R.string.device_not_supported);
                                }
                            }
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();

            // The event is sent as soon as the dialog opens, whether or not a number is then
            // dialed.
            analytics.event("ENJOY_PASS_TEL_BUTTON")
                    .param("product_id", order.productId)
                    .param("subproduct_id", order.subProductId)
                    .send();
        }

        @OnClick(R.id.share_view)
        public void toShareView(View view) {
            Bundle args = new Bundle();
            // The whole order is handed to the share dialog as a Parcelable under key_share, and
            // shareListener receives the dialog's callback.
            args.putParcelable("key_share", order);
            ShareDialogFragment shareDialogFragment = ShareDialogFragment.newInstance(args);
            shareDialogFragment.setCallback(shareListener);
            // Uses the platform fragment manager of the Activity that hosts the tapped view.
            shareDialogFragment.show(((Activity) view.getContext()).getFragmentManager(), "shareDialogFragment");

            analytics.event("ENJOY_PASS_SHARE")
                    .param("product_id", order.productId)
                    .param("subproduct_id", order.subProductId)
                    .send();
        }

        @OnClick(R.id.container_qrcode)
        public void showGenerateEnjoyQrCodeDialog(View view) {
            // Passes the full code list, not the preview of at most two shown in the row. No
            // analytics event is sent for this tap.
            GenerateEnjoyQrCodeDialogFragment.newInstance(order.identifyingCodeList)
                    .show(((Activity) view.getContext()).getFragmentManager(), "identifyCodesChooserFragment");
        }
    }
}
