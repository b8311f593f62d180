/*
 * Shows one favourite product in a RecyclerView row: image, name, formatted price, an optional
 * activity row and an optional message. create inflates the row layout and wraps it with a Glide
 * RequestManager and a placeholder. bind fills the views from a SimpleProduct and sets click
 * targets that start the Intent EnjoyLinkRouter resolves for a URL. Because holders are reused,
 * bind sets visibility, and for the activity row also the listener, in both branches of each
 * optional part, so none of those carries over from an earlier product.
 */
package com.garrorix.highgarden.ui.profile.like;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.android.image.transform.FixedHeightTransformation;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.SimpleProduct;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.ProductHelper;

public class FavoriteViewHolder extends RecyclerView.ViewHolder{

    /**
     * Bound to the container by id; it hides RecyclerView.ViewHolder's own itemView, so tracking
     * and row clicks below go to this container view.
     */
    @BindView(R.id.layout_product_item_container)
    View itemView;

    @BindView(R.id.image_product)
    ImageView productImageView;

    @BindView(R.id.text_product_name)
    TextView productNameView;

    @BindView(R.id.text_product_price)
    TextView productPriceView;

    @BindView(R.id.display_message)
    TextView displayMessageView;

    @BindView(R.id.activity_container)
    View activityContainer;

    @BindView(R.id.image_activity_icon)
    ImageView activityImageView;

    @BindView(R.id.text_activity_content)
    TextView activityContentView;

    @BindView(R.id.text_activity_link)
    TextView activityArrowView;

    /**
     * Set in the constructor and read only when a click happens, not during bind.
     */
    EnjoyLinkRouter enjoyLinkNavigator;

    private final RequestManager imageLoader;
    private final Drawable placeholder;

    public static FavoriteViewHolder create(ViewGroup parent, EnjoyLinkRouter enjoyLinkNavigator) {
        Context context = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_favourite_result, parent, false);
        // Glide.with(context) ties this holder's image requests to that context.
        return new FavoriteViewHolder(view, Glide.with(context), PlaceholderDrawable.create(context), enjoyLinkNavigator);
    }

    private FavoriteViewHolder(View itemView, RequestManager imageLoader, Drawable placeholder, EnjoyLinkRouter enjoyLinkNavigator) {
        super(itemView);
        this.imageLoader = imageLoader;
        this.placeholder = placeholder;
        this.enjoyLinkNavigator = enjoyLinkNavigator;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Removes the tracking that bind attaches with ViewTracker.track to the same container.
     */
    public void clearTrace() {
        ViewTracker.clear(itemView);
    }

    public void bind(final SimpleProduct product) {
        // The main image is requested at the item's fixed width and height from dimens and
        // center-cropped to fill that box, with the placeholder shown until it loads.
        imageLoader.load(product.productImageUrl)
                .override(itemView.getResources().getDimensionPixelOffset(R.dimen.product_item_image_width), itemView.getResources().getDimensionPixelOffset(R.dimen.product_item_image_height))
                .centerCrop()
                .placeholder(placeholder)
                .into(productImageView);

        productNameView.setText(product.shortName);
        productPriceView.setText(ProductHelper.formatPriceSpan(product.price, product.showEntityName, product.entityName, 12));

        // The activity row appears only when there is an activity with a non-empty icon URL; text
        // alone does not show it.
        if (product.activity != null && !TextUtils.isEmpty(product.activity.icon())) {
            // Integer.MIN_VALUE is Glide's original-size value, so the icon is not sized to the
            // view before the transformation.
            imageLoader.load(product.activity.icon())
                    .placeholder(PlaceholderDrawable.create(activityImageView.getContext()))
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .transform(new FixedHeightTransformation(activityImageView.getContext(), 15))
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .into(activityImageView);

            activityContentView.setText(product.activity.text());

            // Without a link the arrow is hidden and the listener is cleared, so a recycled row
            // does not keep the previous product's click.
            if (TextUtils.isEmpty(product.activity.enjoyUrl())) {
                setViewVisibility(activityArrowView, View.GONE);
                activityContainer.setOnClickListener(null);
            } else {
                setViewVisibility(activityArrowView, View.VISIBLE);
                activityContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The link is read at click time from the product captured by this
                        // listener, which is the one passed to the latest bind.
                        activityContainer.getContext().startActivity(enjoyLinkNavigator.resolveDefault(product.activity.enjoyUrl()));
                    }
                });
            }
            setViewVisibility(activityContainer, View.VISIBLE);
        } else {
            setViewVisibility(activityContainer, View.GONE);
        }


        // The message view is hidden for a null or empty message and shown otherwise, so a
        // recycled row never keeps old text visible.
        if (TextUtils.isEmpty(product.displayMessage)){
            setViewVisibility(displayMessageView, View.GONE);
        } else {
            displayMessageView.setText(product.displayMessage);
            setViewVisibility(displayMessageView, View.VISIBLE);
        }

        // Attached on every bind; clearTrace removes it from the same view.
        ViewTracker.track(itemView, product.traceMeta);
        // Set again on every bind, so a tap always opens the current product's enjoyUrl.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                itemView.getContext().startActivity(enjoyLinkNavigator.resolveDefault(product.enjoyUrl));
            }
        });
    }

    private void setViewVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
