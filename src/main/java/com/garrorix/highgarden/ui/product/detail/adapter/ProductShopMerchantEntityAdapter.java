/*
 * Renders the merchant-information module of the product detail list as a fixed header plus a
 * vertical stack of rows built from the model's first restaurant: its name, one row per pass, its
 * address, its phone number and, when present, its license. Every row is inflated from the same
 * item_layout_merchant layout into the holder's LinearLayout on each bind. Click listeners created
 * during binding call back into the package-private static handlers below, which reach the
 * injected activity, router, callback and toaster through the adapter passed to them.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.image.transform.TextViewTarget;
import com.garrorix.android.image.transform.FixedHeightTransformation;
import com.garrorix.android.network.ui.IntentUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.product.ProductItemContent;
import com.garrorix.highgarden.data.api.model.product.ProductShopMerchantStyleModel;
import com.garrorix.highgarden.data.api.model.product.Restaurant;
import com.garrorix.highgarden.ui.product.detail.ProductDetailActivity;
import com.garrorix.highgarden.ui.product.detail.ProductDetailCallback;
import com.garrorix.highgarden.ui.product.detail.ProductDetailComponent;
import com.garrorix.highgarden.ui.product.detail.ProductEntityAdapter;
import com.garrorix.highgarden.util.AppUtils;

import java.util.List;

import javax.inject.Inject;

public class ProductShopMerchantEntityAdapter implements ProductEntityAdapter<ProductShopMerchantStyleModel, ProductShopMerchantEntityAdapter.ShopRestaurantViewHolder> {
    @Inject ProductDetailActivity activity;
    @Inject LayoutInflater inflater;
    @Inject IconBuilder imageLoader;
    @Inject EnjoyLinkRouter enjoyLinkIntentFactory;
    @Inject ProductDetailCallback actionHandler;
    @Inject Toaster toaster;

    /**
     * Read once from the injected activity in the constructor, then reused on every bind for the
     * divider drawable, colors and the dp conversion.
     */
    private final Resources resources;

    public ProductShopMerchantEntityAdapter(ProductDetailComponent productDetailComponent) {
        // Must run first, because activity stays null until injection and the next line
        // dereferences it.
        productDetailComponent.inject(this);
        resources = activity.getResources();
    }

    @Override
    public long getItemId(ProductShopMerchantStyleModel model, int position) {
        // The item id comes from the model's module id, not from the position.
        return model.moduleId();
    }

    @Override
    public ShopRestaurantViewHolder onCreateViewHolder(ViewGroup container, int position) {
        // The view is inflated without attaching it (false) because RecyclerView attaches item
        // views itself.
        View itemView = inflater.inflate(R.layout.layout_shop_restaurant, container, false);
        return new ShopRestaurantViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(ProductShopMerchantStyleModel model, ShopRestaurantViewHolder holder, int position) {
        holder.textHeaderTitle.setText("商家信息");

        LinearLayout shopRestaurantView = holder.shopRestaurantView;
        // mutate gives this drawable its own state, so the color set below does not change
        // item_divider wherever else it is used. The cast requires item_divider to resolve to a
        // GradientDrawable; otherwise binding throws ClassCastException.
        GradientDrawable gradientDrawable = (GradientDrawable) resources.getDrawable(R.drawable.item_divider).mutate();
        gradientDrawable.setColor(resources.getColor(R.color.enjoy_color_6));
        shopRestaurantView.setDividerDrawable(gradientDrawable);
        List<Restaurant> restaurants = model.restaurants();
        // Holders are recycled, so rows from an earlier bind are removed before new ones are
        // added; without this step a rebound holder would show stacked duplicate rows.
        shopRestaurantView.removeAllViews();
        // A null or empty restaurant list leaves only the header and an empty container. With
        // several restaurants, only index 0 is shown.
        if (!CollectionUtils.isNullOrEmpty(restaurants)) {
            Restaurant restaurant = restaurants.get(0);
            // 餐厅名称
            TextView textMerchant = (TextView) inflater.inflate(R.layout.item_layout_merchant, shopRestaurantView, false);
            // A null name becomes empty text. The compound drawables are cleared so the name row
            // shows no icon, unlike the rows below that set a left icon.
            textMerchant.setText(StringUtils.defaultIfNull(restaurant.name(), ""));
            textMerchant.setTextSize(18f);
            textMerchant.setCompoundDrawables(null, null, null, null);
            textMerchant.setTypeface(Typeface.DEFAULT_BOLD);
            textMerchant.setTextColor(resources.getColor(R.color.color_primary));
            shopRestaurantView.addView(textMerchant);
            List<ProductItemContent> passes = restaurant.passes();
            // Pass rows appear in list order between the name row and the address row; a null or
            // empty pass list adds none.
            if (!CollectionUtils.isNullOrEmpty(passes)) {
                for (ProductItemContent pass : passes) {
                    TextView textPass = (TextView) inflater.inflate(R.layout.item_layout_merchant, shopRestaurantView, false);
                    shopRestaurantView.addView(textPass);
                    // The override sizes are Glide's original-size marker, so the icon is not
                    // scaled to a view size. FixedHeightTransformation is then applied, and the
                    // bitmap is delivered to a TextViewTarget for this row instead of an
                    // ImageView.
                    com.bumptech.glide.Glide.with(activity)
                            .load(pass.icon())
                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .transform(new com.bumptech.glide.load.Transformation[]{new FixedHeightTransformation(activity, 15)})
                            .into(TextViewTarget.builder(textPass).build());
                    textPass.setText(pass.text());
                    // A pass row is clickable only when the pass has a non-empty enjoyUrl; the
                    // click then opens that enjoyUrl.
                    if (!StringUtils.isEmpty((CharSequence) pass.enjoyUrl())) {
                        textPass.setOnClickListener(ProductShopMerchantOpenClickListener.create(this, pass));
                    }
                }
            }

            // 地址，电话，执照
            int paddingLeft = (int) AppUtils.dpToPx(resources, 13f);

            // paddingLeft, the 13 dp converted to pixels above, is the gap between icon and text
            // in the address, phone and license rows.
            TextView textAddress = (TextView) inflater.inflate(R.layout.item_layout_merchant, shopRestaurantView, false);
            shopRestaurantView.addView(textAddress);
            imageLoader.load(R.drawable.merchant_address_button_background).intoTextViewLeft(textAddress);
            textAddress.setCompoundDrawablePadding(paddingLeft);
            // A null address becomes empty text; tapping the row goes through a
            // ProductShopMerchantDetailClickListener built with this restaurant.
            textAddress.setText(StringUtils.defaultIfNull(restaurant.address(), ""));
            textAddress.setOnClickListener(ProductShopMerchantDetailClickListener.create(this, restaurant));

            TextView textPhone = (TextView) inflater.inflate(R.layout.item_layout_merchant, shopRestaurantView, false);
            shopRestaurantView.addView(textPhone);
            imageLoader.load(R.drawable.merchant_call_button_background).intoTextViewLeft(textPhone);
            textPhone.setCompoundDrawablePadding(paddingLeft);
            List<String> phoneNumbers = restaurant.phoneNumbers();
            // Only the first number is shown as text. With a null or empty list the row keeps the
            // layout's own text, yet the click listener is still attached, and
            // showPhoneNumberDialog then does nothing.
            if (!CollectionUtils.isNullOrEmpty(phoneNumbers)) {
                textPhone.setText(restaurant.phoneNumbers().get(0));
            }
            textPhone.setOnClickListener(ProductShopMerchantListClickListener.create(this, phoneNumbers));

            // 执照
            if (restaurant.license() != null) {
                TextView textLicense = (TextView) inflater.inflate(R.layout.item_layout_merchant, shopRestaurantView, false);
                imageLoader.load(R.drawable.ic_product_restaurant_license).intoTextViewLeft(textLicense);
                textLicense.setCompoundDrawablePadding(paddingLeft);
                textLicense.setText(restaurant.license().text());
                textLicense.setOnClickListener(RestaurantLicenseClickListener.create(this, restaurant));
                // This row is added after it is configured, unlike the rows above; the order in
                // which rows are added is the order they appear in the container.
                shopRestaurantView.addView(textLicense);
            }
        }
    }

    // Click handlers invoked by the listener classes of this package.
    static void openRestaurantLink(ProductShopMerchantEntityAdapter adapter, ProductItemContent pass, View view) {
        // Uses the enjoyUrl of the pass row that was tapped.
        adapter.activity.startActivity(adapter.enjoyLinkIntentFactory.resolveDefault(pass.enjoyUrl()));
    }

    /**
     * Hands the tapped restaurant to the detail callback's onRestaurantLoaded; nothing is started
     * here.
     */
    static void onAddressClicked(ProductShopMerchantEntityAdapter adapter, Restaurant restaurant, View view) {
        adapter.actionHandler.onRestaurantLoaded(restaurant);
    }

    /**
     * The list is copied into an array in its original order, so the index a tap reports maps back
     * to the same entry in callPhoneNumber. The negative button has no listener and only dismisses
     * the dialog.
     */
    static void showPhoneNumberDialog(ProductShopMerchantEntityAdapter adapter, List<String> phoneNumbers, View view) {
        if (!CollectionUtils.isNullOrEmpty(phoneNumbers)) {
            new AlertDialog.Builder(adapter.activity)
                    .setItems(phoneNumbers.toArray(new String[phoneNumbers.size()]),
                            PhoneNumberDialogListener.create(adapter, phoneNumbers))
                    .setNegativeButton("取消", null)
                    .show();
        }
    }

    /**
     * Dials the number at the tapped index. If that throws ActivityNotFoundException, the
     * device_not_supported toast is shown instead of crashing.
     */
    static void callPhoneNumber(ProductShopMerchantEntityAdapter adapter, List<String> phoneNumbers, DialogInterface dialog, int which) {
        try {
            IntentUtils.dial(adapter.activity, phoneNumbers.get(which));
        } catch (ActivityNotFoundException e) {
            adapter.toaster.show(R.string.device_not_supported);
        }
    }

    /**
     * Passes the license's enjoyUrl to the detail callback's onUrlOpened. license() is non-null
     * here because the license row, and so this listener, is created only in that case.
     */
    static void openLicense(ProductShopMerchantEntityAdapter adapter, Restaurant restaurant, View view) {
        adapter.actionHandler.onUrlOpened(restaurant.license().enjoyUrl());
    }

    /**
     * ButterKnife.bind fills textHeaderTitle and shopRestaurantView from the item view through the
     * matching ViewBinding class, so both ids must exist in layout_shop_restaurant.
     */
    static class ShopRestaurantViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_header_title) TextView textHeaderTitle;
        @BindView(R.id.container_shop_restaurant_view) LinearLayout shopRestaurantView;

        ShopRestaurantViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
