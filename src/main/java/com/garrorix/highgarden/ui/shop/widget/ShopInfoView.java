/*
 * Compound view that shows a shop's logo, name, tag, description and an optional license link. The
 * XML style attribute picks one of two looks at inflate time. Callers then inject dependencies
 * with bindProductDetail or bindShopPresenter, fill the fields through the chaining setters, and
 * call render. render is the only place the stored values reach the child views, and the whole
 * view stays GONE until it runs.
 */
package com.garrorix.highgarden.ui.shop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.image.transform.RoundedCornersTransformation;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.shop.ShopDetail;
import com.garrorix.highgarden.ui.product.detail.ProductDetailComponent;
import com.garrorix.highgarden.ui.shop.ShopDetailComponent;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.AppUtils;

public class ShopInfoView extends RelativeLayout {

    private String logoUrl;
    private String name;
    private String description;
    private String tag;
    /**
     * Read from the first ShopInfoView styleable attribute, with 0 as the default; applyStyle acts
     * only on 0 and 1.
     */
    private int style;
    private ShopDetail.LicenseInfo licenseInfo;

    /**
     * Filled by ShopInfoView_MembersInjector through one of the bind methods. render uses both
     * fields, so injection has to happen before render.
     */
    IconBuilder imageLoader;
    EnjoyLinkRouter enjoyLinkRouter;

    @BindView(R.id.image_shop_logo) AspectRatioImageView imageShopLogo;
    @BindView(R.id.image_right_arrow) ImageView imageRightArrow;
    @BindView(R.id.text_name) TextView textName;
    @BindView(R.id.text_tag) TextView textTag;
    @BindView(R.id.container_name) LinearLayout containerName;
    @BindView(R.id.text_description) TextView textDescription;
    @BindView(R.id.license_info_view) TextView licenseView;

    @BindDimen(R.dimen.style_product_detail_logo_size) int styleProductDetailLogoSize;
    @BindDimen(R.dimen.style_shop_detail_logo_size) int styleShopDetailLogoSize;

    public ShopInfoView(Context context) {
        this(context, null);
    }

    public ShopInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 is the first attribute in R.styleable.ShopInfoView. The array is recycled
        // straight away because only this one int is needed.
        TypedArray styleable = context.obtainStyledAttributes(attrs, R.styleable.ShopInfoView);
        style = styleable.getInt(0, 0);
        styleable.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child layout is inflated into this view first, because ButterKnife.bind and
        // applyStyle both need the child views to exist.
        inflate(getContext(), R.layout.layout_shop_info, this);
        ButterKnife.bind(this);
        setVisibility(GONE);
        applyStyle();
    }

    private void applyStyle() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Both cases make the logo square by copying the width into the height. Any other style
        // value falls to default and keeps the layout's own logo size, name size, line limit and
        // arrow. Only the tag text size below is applied for every style.
        switch (style) {
            case 0:
                layoutParams.width = styleProductDetailLogoSize;
                layoutParams.height = layoutParams.width;
                imageShopLogo.setLayoutParams(layoutParams);
                textName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                textDescription.setMaxLines(2);
                imageRightArrow.setVisibility(VISIBLE);
                break;
            case 1:
                layoutParams.width = styleShopDetailLogoSize;
                layoutParams.height = layoutParams.width;
                imageShopLogo.setLayoutParams(layoutParams);
                textName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                textDescription.setMaxLines(3);
                imageRightArrow.setVisibility(GONE);
                break;
            default:
                break;
        }
        textTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
    }

    /**
     * Either bind method fills imageLoader and enjoyLinkRouter through a component, and one of
     * them has to run before render.
     */
    public ShopInfoView bindProductDetail(ProductDetailComponent productDetailComponent) {
        productDetailComponent.inject(this);
        return this;
    }

    public ShopInfoView bindShopPresenter(ShopDetailComponent shopDetailComponent) {
        shopDetailComponent.injectShopInfoView(this);
        return this;
    }

    public ShopInfoView setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
        return this;
    }

    public ShopInfoView setName(String name) {
        this.name = name;
        return this;
    }

    public ShopInfoView setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public ShopInfoView setDescription(String description) {
        this.description = description;
        return this;
    }

    public ShopInfoView setLicenseInfo(ShopDetail.LicenseInfo licenseInfo) {
        this.licenseInfo = licenseInfo;
        return this;
    }

    public void render() {
        setVisibility(VISIBLE);

        imageLoader.load(R.drawable.product_tag_background)
                .mutate()
                .setTintResource(R.color.shop_tag)
                .intoView(textTag);

        // The corner radius is 2 dp converted to pixels and truncated to an int. A placeholder
        // drawable shows until the image at logoUrl loads.
        Glide
                .with(getContext())
                .load(logoUrl)
                .centerCrop()
                .placeholder(PlaceholderDrawable.create(getContext()))
                .transform(new Transformation[]{
                        new RoundedCornersTransformation(getContext(), (int) AppUtils.dpToPx(getResources(), 2.0F), 0)})
                .into(imageShopLogo);

        textName.setText(name);
        // The tag and description views are made visible only when their text is non-empty. An
        // empty value leaves the view at whatever visibility it already had.
        if (!StringUtils.isEmpty(tag)) {
            textTag.setVisibility(VISIBLE);
            textTag.setText(tag);
        }
        if (!StringUtils.isEmpty(description)) {
            textDescription.setVisibility(VISIBLE);
            textDescription.setText(description);
        }

        // The license row needs both a LicenseInfo and a non-empty enjoyUrl; otherwise the row is
        // hidden.
        if (licenseInfo != null && !StringUtils.isEmpty(licenseInfo.enjoyUrl())) {
            imageLoader.load(R.drawable.merchant_infos_arrow).intoTextViewRight(licenseView);
            licenseView.setText(licenseInfo.text());
            licenseView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // licenseInfo is read from the field at click time, so a later setLicenseInfo
                    // call changes the target without a new render. The router turns the URL into
                    // an Intent, and this view's context starts it.
                    getContext().startActivity(enjoyLinkRouter.resolveDefault(licenseInfo.enjoyUrl()));
                }
            });
            licenseView.setVisibility(VISIBLE);
        } else {
            licenseView.setVisibility(GONE);
        }
    }
}
