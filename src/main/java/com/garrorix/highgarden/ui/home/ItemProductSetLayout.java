/*
 * Renders one product tile: a RelativeLayout with a selector foreground showing an image, a like
 * button, a name, a price and either an area with a distance or a message line. The constructor
 * injects Picasso, onFinishInflate binds the child views and puts a placeholder in the image, and
 * bind then fills the tile for one SetProduct and resizes its image. bind must run after inflation
 * because it uses the bound fields. As a Picasso Target, the tile also writes a delivered bitmap
 * into its image view.
 */
package com.garrorix.highgarden.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.home.ProductSetEntity;
import com.garrorix.highgarden.lib.api.model.home.SetProduct;
import com.garrorix.highgarden.ui.widget.CircleTransformation;
import com.garrorix.highgarden.ui.widget.ForegroundRelativeLayout;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.ui.widget.ProgressImageView;
import com.garrorix.highgarden.util.DistanceFormatter;
import com.garrorix.highgarden.util.PriceFormatter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import javax.inject.Inject;

public class ItemProductSetLayout extends ForegroundRelativeLayout implements Target {

    @Bind(R.id.image_view)
    ProgressImageView imageView;

    @Bind(R.id.liked_image_view)
    ImageButton likedImageView;

    @Bind(R.id.product_name_view)
    TextView nameView;

    @Bind(R.id.price_view)
    TextView priceView;

    @Bind(R.id.product_area_view)
    TextView areaView;

    @Bind(R.id.product_message_view)
    TextView messageView;

    @Inject
    Picasso picasso;
    com.squareup.a.b_2 imageCallback;

    public ItemProductSetLayout(Context context, AttributeSet attrs) {
        // Passes defStyle -1 to the three-argument constructor, which does all of the setup.
        this(context, attrs, -1);
    }

    @SuppressLint("NewApi")
    public ItemProductSetLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Injects Picasso here, so picasso is set before bind loads any image.
        EnjoyApplication.get(context).getComponent().inject(this);

        // Draws common_item_selector as a foreground over the children.
        setForeground(getResources().getDrawable(R.drawable.common_item_selector));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only once inflation finishes, so binding happens here rather than in
        // the constructor.
        ButterKnife.bind(this);
        imageView.setImageDrawable(new PlaceholderDrawable(getContext()));
    }

    /**
     * Clears the four texts only; visibility, the image and the listeners stay as they were.
     */
    void resetViews() {
        nameView.setText("");
        priceView.setText("");
        areaView.setText("");
        messageView.setText("");
    }

    void bind(int width, int height, final ProductSetEntity entity, final SetProduct innerProduct,
      final int position, final String type) {

        // The listener is replaced on every bind, so clicks report this entity, product, position
        // and type.
        setOnClickListener(new ProductClickListener(this, entity,  innerProduct, position, type));

        if (StringUtils.isEmpty((CharSequence) innerProduct.productShortName)) {
            nameView.setVisibility(View.GONE);
        } else {
            nameView.setVisibility(View.VISIBLE);
            nameView.setText(innerProduct.productShortName);
        }

        if (!StringUtils.isEmpty((CharSequence) innerProduct.productImageUrl)) {
            imageView.loadImage(innerProduct.productImageUrl, picasso);
        }

        // Writes the size into the image's existing params object; the requestLayout at the end of
        // bind applies it.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        params.width = width;
        params.height = height;

        // Liked products show home_liked_icon and others home_like_icon; the button is pinned to
        // the tile's top-right corner.
        int likedResId = innerProduct.isLiked ? R.drawable.home_liked_icon : R.drawable.home_like_icon;
        likedImageView.setImageResource(likedResId);
        RelativeLayout.LayoutParams likedParams = (RelativeLayout.LayoutParams) likedImageView.getLayoutParams();
        likedParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        likedParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        likedImageView.setOnClickListener(new ProductLikeClickListener(this, entity, innerProduct));

        String price = PriceFormatter.format(innerProduct.price);
        String priceUnit = innerProduct.showEntityName;
        // Joins the formatted price, "元/" and the unit; if the formatted price is "38" and the
        // unit "份", the text reads "38元/份".
        priceView.setText(price + "元/" + priceUnit);

        // When productMessage is null, the area and message views keep their current text and
        // visibility.
        if (innerProduct.productMessage != null) {
            // For type "business_area", the area shows only when it is non-empty and the message
            // shows the distance formatted by DistanceFormatter. Any other type hides the area and
            // shows productMessage.message only when that is non-empty.
            if (TextUtils.equals("business_area", innerProduct.productMessage.type)) {
                areaView.setVisibility(VISIBLE);

                if (!StringUtils.isEmpty((CharSequence) innerProduct.area)) {
                    areaView.setText(innerProduct.area);
                } else {
                    areaView.setVisibility(GONE);
                }
                messageView.setVisibility(VISIBLE);

                String messageText = DistanceFormatter.format(innerProduct.distance);

                messageView.setText(messageText);

            } else {
                areaView.setVisibility(GONE);

                if (StringUtils.isEmpty((CharSequence) innerProduct.productMessage.message)) {
                    messageView.setVisibility(GONE);
                } else {
                    messageView.setText(innerProduct.productMessage.message);
                    messageView.setVisibility(VISIBLE);
                }
            }
        }

        // Makes the new image size and the visibility changes take effect.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        // Replaces the placeholder with the bitmap Picasso delivers to this Target.
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void b(Drawable drawable) {

    }

    @Override
    public void a(Drawable drawable) {
        // Swaps the image for a circle drawable from CircleTransformation.
        imageView.setImageDrawable(CircleTransformation.createDrawable(getContext()));
    }

}
