/*
 * Shows a user's restaurant passes in a RecyclerView, one item view per UserPass.
 * onCreateViewHolder inflates the item layout into a UserPassViewHolder, and onBindViewHolder
 * hands the pass at that position to showPass. showPass loads the restaurant image, sets the name,
 * and rebuilds one inflated row per product with its code count, first consume code and validity
 * text. Clicks on the header, a product row or its check-code view each start an activity, through
 * the injected linkRouter or UserPassCodeActivity. The holder keeps the last pass it showed so the
 * header click can use it.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.image.loader.palette.BitmapResult;
import com.garrorix.android.common.image.loader.palette.ImageKeyFactory;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.di.ApplicationComponent;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.Product;
import com.garrorix.highgarden.data.api.model.UserPassCode;
import com.garrorix.highgarden.data.api.model.pass.ProductListItem;
import com.garrorix.highgarden.data.api.model.pass.UserPass;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.base.DiffRecyclerAdapter;
import com.garrorix.highgarden.ui.widget.PlaceholderFactory;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.PaletteUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserPassAdapter extends DiffRecyclerAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createPassViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        UserPassViewHolder passViewHolder = (UserPassViewHolder) viewHolder;
        bindPass(passViewHolder, i);
    }

    public UserPassViewHolder createPassViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_pass_layout, parent, false);
        return new UserPassViewHolder(itemView);
    }

    public void bindPass(UserPassViewHolder holder, int position) {
        // Every item in the list must be a UserPass, or this cast throws.
        holder.showPass((UserPass) getItems().get(position));
    }

    public static class UserPassViewHolder extends BaseViewHolder {
        @BindView(R.id.image_header_view)
        ImageView imageHeaderView;
        @BindView(R.id.image_header_bg)
        ImageView imageHeaderBgView;
        @BindView(R.id.layout_product_pass)
        LinearLayout productPassLayout;
        @BindView(R.id.text_rest_name_view)
        TextView textRestNameView;
        @BindDrawable(R.drawable.border_less_selector)
        Drawable bgDrawable;
        @BindColor(R.color.garrorix_color_red)
        int expiredColor;

        IconBuilder textStyler;
        EnjoyLinkRouter linkRouter;

        /**
         * Built once per holder and reused for each bind; it decodes to a BitmapResult that
         * carries both the bitmap and its palette.
         */
        private final BitmapRequestBuilder<String, BitmapResult> imageLoader;
        private UserPass userPass;

        UserPassViewHolder(View view) {
            super(view);
            imageLoader = Glide
                    .with(view.getContext())
                    .fromString()
                    .asBitmap()
                    .transcode(ImageKeyFactory.create(view.getContext()), BitmapResult.class);
        }

        @Override
        public void release() {
            // This injection is the only place in the code shown that assigns textStyler and
            // linkRouter, which showPass and the click handlers dereference.
            getComponent(ApplicationComponent.class).inject(this);
        }

        public void showPass(UserPass pass) {
            // Stored so that onRestButtonClicked can read the restaurant URL of whichever pass was
            // bound last.
            this.userPass = pass;

            loadHeaderImage(pass);
            ViewTracker.track(imageHeaderBgView, pass.traceMeta());
            textRestNameView.setText(pass.restaurantName());
            // Draws a white-tinted right arrow after the restaurant name.
            textStyler.load(R.drawable.arrow_right).setTintColor(itemView.getResources().getColor(R.color.white)).intoTextViewRight(textRestNameView);

            List<ProductListItem> productListItems = pass.productList();
            // Recycled holders still hold the previous pass's product rows, so they are removed
            // before new ones are added.
            productPassLayout.removeAllViews();

            addProductViews(pass, productListItems);
        }

        /**
         * Each product gets a freshly inflated row, so colors and listeners set on one bind never
         * carry over to the next.
         */
        private void addProductViews(UserPass pass, List<ProductListItem> productListItems) {
            for (ProductListItem product : productListItems) {
                View passProductLayout = LayoutInflater.from(itemView.getContext()).inflate(R.layout.user_pass_layout, productPassLayout, false);
                productPassLayout.addView(passProductLayout);

                showValidDate(pass, product, passProductLayout);

                TextView textPassCodeNumView = ButterKnife.findById(passProductLayout, R.id.text_pass_code_num_view);
                // The count shown is the number of identifying codes. For example, a product with
                // three codes shows "3".
                textPassCodeNumView.setText(String.valueOf(product.identifyingCodeList().size()));

                // Only the first code is shown, split into groups with "-", and " ..." marks that
                // more codes exist. The code list must not be empty, or get(0) throws.
                String consumeCode = AppUtils.groupWithSeparator(product.identifyingCodeList().get(0), "-");
                if (product.identifyingCodeList().size() > 1) {
                    consumeCode += " ...";
                }
                TextView textConsumeCodeView = ButterKnife.findById(passProductLayout, R.id.text_consume_code_view);
                textConsumeCodeView.setText(consumeCode);

                TextView textProductNameView = ButterKnife.findById(passProductLayout, R.id.text_product_name_view);
                textProductNameView.setText(product.spec());

                TextView textClickMask = ButterKnife.findById(passProductLayout, R.id.text_click_mask);
                ViewTracker.track(textClickMask, product.traceMeta());
                // A tap on the row's mask opens the product's URL through the router's default
                // resolution.
                textClickMask.setOnClickListener(v ->
                        itemView.getContext().startActivity(linkRouter.resolveDefault(product.productUrl())));

                View textCheckConsumeCodeView = ButterKnife.findById(passProductLayout, R.id.text_check_consume_code_view);
                textCheckConsumeCodeView.setOnClickListener(v -> {
                    // Copies only the fields the code screen needs into a new Product, then wraps
                    // it with the restaurant details for UserPassCodeActivity.
                    Product codeProduct = Product.builder()
                            .identifyingCodeList(product.identifyingCodeList())
                            .productImage(product.productImage())
                            .showEntityName(product.showEntityName())
                            .spec(product.spec())
                            .productShareUrl(product.productShareUrl())
                            .build();
                    UserPassCode code = UserPassCode.newBuilder()
                            .product(codeProduct)
                            .restaurantAddress(pass.restaurantAddress())
                            .restaurantImage(pass.restaurantImage())
                            .restaurantName(pass.restaurantName())
                            .restaurantPhoneNumbers(pass.restaurantPhoneNumbers())
                            .build();
                    itemView.getContext().startActivity(UserPassCodeActivity.newIntent(itemView.getContext(), code));
                });
            }
        }

        /**
         * Compares against pass.now() rather than the device clock. Outside the use window,
         * meaning not yet started or already past the end, it shows the full period in the default
         * color.
         */
        private void showValidDate(UserPass pass, ProductListItem product, View passProductLayout) {
            final long validBeginTime = product.useBeginTime();
            final long validEndTime = product.useEndTime();
            TextView textCodeValidDateView = ButterKnife.findById(passProductLayout, R.id.text_code_valid_date_view);

            final long now = pass.now();
            if (now < validBeginTime || now > validEndTime) {
                textCodeValidDateView.setText(formatValidPeriod(validBeginTime, validEndTime));
            } else {
                // toDays truncates. For example, 6.5 days left gives 6, which shows the days-left
                // text in red, and 7.9 days gives 7, which shows the plain period.
                long days = TimeUnit.MILLISECONDS.toDays(validEndTime - now);
                if (days >= 7) {
                    textCodeValidDateView.setText(formatValidPeriod(validBeginTime, validEndTime));
                } else if (days < 7 && days >= 1) {
                    textCodeValidDateView.setText(String.format("仅剩 %d 天过期", days));
                    textCodeValidDateView.setTextColor(expiredColor);
                } else {
                    textCodeValidDateView.setText(String.format("本日 " + AppUtils.formatDate("HH:mm", validEndTime) + "过期"));
                    textCodeValidDateView.setTextColor(expiredColor);
                }
            }
        }

        private void loadHeaderImage(UserPass pass) {
            imageLoader
                    .load(pass.restaurantImage())
                    .placeholder(PlaceholderFactory.createPlaceholder(itemView.getContext()))
                    .fitCenter()
                    .into(new ImageViewTarget<BitmapResult>(imageHeaderView) {
                        @Override
                        protected void setResource(BitmapResult imageResource) {
                            view.setImageBitmap(imageResource.bitmap);

                            // This uses the field drawable; the local bgDrawable declared below
                            // only shadows it after this line.
                            imageHeaderBgView.setBackground(bgDrawable);

                            // The palette drawable becomes the image of the background view,
                            // layered over the field drawable set as its background.
                            Drawable bgDrawable = PaletteUtils.createPaletteDrawable(imageResource.palette, 0);
                            imageHeaderBgView.setImageDrawable(bgDrawable);
                        }
                    });
        }


        @OnClick(R.id.image_header_bg)
        void onRestButtonClicked() {
            // Depends on showPass having run first; before any bind, userPass is null.
            itemView.getContext().startActivity(linkRouter.resolveDefault(userPass.restaurantUrl()));
        }

        /**
         * Joins the begin and end times, each formatted as yyyy-MM-dd, after a label. A
         * StringBuilder is returned because setText accepts any CharSequence.
         */
        private StringBuilder formatValidPeriod(long validBeginTime, long validEndTime) {
            return new StringBuilder()
                    .append("有效期：")
                    .append(AppUtils.formatDate("yyyy-MM-dd", validBeginTime))
                    .append(" 至 ")
                    .append(AppUtils.formatDate("yyyy-MM-dd", validEndTime));
        }
    }
}
