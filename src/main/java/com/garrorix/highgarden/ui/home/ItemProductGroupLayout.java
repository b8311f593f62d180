/*
 * A clickable product tile for a main-page product group, showing a pressable foreground, an
 * image, a short name and a price line. The constructor injects imageLoader and presenter from the
 * application component. onFinishInflate binds the three views and shows a placeholder, and
 * bindProduct must follow to fill them for one GroupProduct and set the image size. A click passes
 * a ProductGroupItemEvent built from the bindProduct arguments to presenter.a. As a Picasso Target
 * it swaps in the loaded bitmap, or an error drawable on failure.
 */
package com.garrorix.highgarden.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.garrorix.android.base.text.StringUtils;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.home.GroupProduct;
import com.garrorix.highgarden.lib.api.model.home.MainPageProductGroupEntity;
import com.garrorix.highgarden.ui.widget.ErrorDrawables;
import com.garrorix.highgarden.ui.widget.ForegroundRelativeLayout;
import com.garrorix.highgarden.ui.widget.Placeholders;
import com.garrorix.highgarden.ui.widget.ProgressImageView;
import com.garrorix.highgarden.util.PriceFormatter;

/**
 * 商品分组列表项
 */
public class ItemProductGroupLayout extends ForegroundRelativeLayout implements Target {

    @Inject
    Picasso imageLoader;

    @Inject
    Bus presenter;

    @BindView(R.id.product_name_view)
    TextView nameView;

    @BindView(R.id.image_view)
    ProgressImageView imageView;

    @BindView(R.id.price_view)
    TextView priceView;


    public ItemProductGroupLayout(Context context, AttributeSet attrs) {
        // Delegates to the three-argument constructor so injection and the foreground are set up
        // in one place.
        this(context, attrs, -1);
    }

    @SuppressLint("NewApi")
    public ItemProductGroupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection runs here, before onFinishInflate and bindProduct, so imageLoader and
        // presenter are set before either is used.
        EnjoyApplication.from(context).getComponent().inject(this);
        setForeground(getResources().getDrawable(R.drawable.common_item_selector));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        imageView.setImageDrawable(Placeholders.create(getContext()));
    }

    /**
     * Empties only the two text views; the image and the click listener stay until the next
     * bindProduct.
     */
    void clearContent() {
        nameView.setText("");
        priceView.setText("");
    }

    void bindProduct(int imgWidth, int imgHeight, MainPageProductGroupEntity entity, GroupProduct product, int position, int pageno, String categoryTitle) {

        // A null product returns early, leaving the previous listener and content in place.
        if (product == null) {
            return;
        }

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.a(new MainPageFragment.ProductGroupItemEvent(entity, product, position, pageno, categoryTitle));
            }
        });

        if (StringUtils.isEmpty(product.productShortName)) {
            nameView.setVisibility(View.GONE);
        } else {
            nameView.setVisibility(View.VISIBLE);
            nameView.setText(product.productShortName);
        }

        // An empty image URL skips loading, so imageView keeps whatever it last showed.
        if (!StringUtils.isEmpty(product.productImageUrl)) {
            imageView.loadImage(product.productImageUrl, imageLoader);
        }

        // The size is written straight into the existing layout params, and the requestLayout at
        // the end makes the new width and height take effect.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        lp.width = imgWidth;
        lp.height = imgHeight;

        String priceStr = PriceFormatter.format(product.price);
        String showEntityName = product.showEntityName;
        // The text is the formatted price, 元, a slash and the unit name, e.g. if PriceFormatter
        // returns "12.5" and showEntityName is "kg" the text is "12.5元/kg".
        priceView.setText(priceStr + "元" + "/" + showEntityName);

        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        imageView.setImageDrawable(ErrorDrawables.create(getContext()));
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
