/*
 * Shows a product's special image and its menu, one centred HTML-styled block per menu section.
 * bindProduct loads the image, or hides it when the product has no images, and makes it clickable
 * with its URL. It then rebuilds the menu container from the deal's menu items, hiding it when
 * there are none. Each section's text comes from joinLines and createSpecificTextView and is
 * followed by a 30 dp spacer. On the first layout pass, onLayout sets the menu title's top margin
 * from the measured heights of the image and the title.
 */
package com.garrorix.highgarden.ui.product;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.DateUtils;
import com.garrorix.highgarden.core.CollectionUtils;
import com.garrorix.highgarden.lib.api.model.DealMenuItem;
import com.garrorix.highgarden.lib.api.model.ProductInformation;
import com.garrorix.highgarden.ui.widget.ProgressImageView;
import com.squareup.b.ac;

import java.util.List;

/**
 * 商品菜单部分的自定义View
 */
public class ProductMenuView extends RelativeLayout implements ProductView {

    @Bind(R.id.product_special_image_view)
    ProgressImageView specialImageView;

    @Bind(R.id.menu_title)
    ImageView menuTitleView;

    @Bind(R.id.product_menu_container)
    LinearLayout menuContainerView;

    ProductDialogHelper imageHelper;

    ac picasso;

    /**
     * Guards the one-time title adjustment in onLayout.
     */
    private boolean laidOut = false;
    /**
     * Created once from the constructor's context and reused for every menu row and spacer.
     */
    private final LayoutInflater inflater;

    public ProductMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ProductMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        inflate(getContext(), R.layout.layout_product_menu, this);
        ButterKnife.bind(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The flag limits this to the first pass. The requestLayout below triggers another layout,
        // which would otherwise repeat the adjustment every time.
        if (!laidOut) {
            laidOut = true;
            // Division happens before subtraction. An image 400 px high and a title 60 px high
            // give 400 - 30 = 370, half the title's height short of the image height.
            final int menuTitleTopMargin = specialImageView.getMeasuredHeight() - menuTitleView.getMeasuredHeight() / 2;
            LayoutParams layoutParams = (LayoutParams) menuTitleView.getLayoutParams();
            layoutParams.topMargin = menuTitleTopMargin;
            menuTitleView.setLayoutParams(layoutParams);
            menuTitleView.requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void accept(ProductVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void bindProduct(ProductModel dealDetail) {
        ProductInformation productInformation = dealDetail.getProductInformation();
        if (CollectionUtils.isEmpty(productInformation.getProductImages())) {
            specialImageView.setVisibility(GONE);
        } else {
            specialImageView.setVisibility(VISIBLE);
            // ProductSpecificView.getImageUrl picks the URL from the product image list, and the
            // click listener captures it.
            final String imageUrl = ProductSpecificView.getImageUrl(productInformation.getProductImages());
            specialImageView.load(imageUrl, picasso);

            specialImageView.setOnClickListener(new SpecialImageClickListener(this, imageUrl));
        }
        // Clearing first keeps a repeated bindProduct from adding a second copy of the menu rows.
        menuContainerView.removeAllViews();
        if (!CollectionUtils.isEmpty(dealDetail.getDealDetail().getMenuItems())) {
            menuContainerView.setVisibility(VISIBLE);
            addMenuItems(dealDetail.getDealDetail().getMenuItems());
        } else {
            menuContainerView.setVisibility(GONE);
        }
    }

    private void addMenuItems(List<DealMenuItem> menuItems) {

        for (DealMenuItem menuItem : menuItems) {
            // header
            String itemTitle = menuItem.getItemTitle();

            // The title is wrapped in dashes, e.g. "Starters" becomes "– Starters –", and the
            // section's items go below it separated by <br>.
            TextView titleTv = createSpecificTextView(menuContainerView, inflater, "<br>",
                    "– " + itemTitle + " –",
                    joinLines(menuItem.getItems()));
            titleTv.setGravity(Gravity.CENTER);

            LinearLayout.LayoutParams textParams = createLayoutParams();
            textParams.gravity = Gravity.CENTER_HORIZONTAL;
            menuContainerView.addView(titleTv, textParams);

            // Inflated without attaching, so the explicit 30 dp height set below is what sizes it.
            Space space = (Space) inflater.inflate(R.layout.layout_space, menuContainerView, false);
            LinearLayout.LayoutParams spaceParams = createLayoutParams();
            // Converts 30 dp to pixels for the current screen density.
            spaceParams.height = (int) DateUtils.dipToPixels(getResources(), 30);
            menuContainerView.addView(space, spaceParams);
        }
    }

    /**
     * Returns a text view inflated from the item layout and not attached to parent. The title
     * always appears in dark grey, and the content follows the spacer in lighter grey only when it
     * is non-empty. Title and content go into the markup unchanged, so Html.fromHtml also
     * interprets any HTML inside them.
     */
    static TextView createSpecificTextView(ViewGroup parent, LayoutInflater inflater, String spacer,
                                           String title,
                                           String content) {

        TextView titleTv = (TextView) inflater.inflate(R.layout.item_product_specific_text, parent, false);

        StringBuilder sb = new StringBuilder();
        String titleHtml = String.format("<font color='%s',font-style=%s>%s</font>", "#2c3038", "bold", title);
        sb.append(titleHtml);

        if (!StringUtils.isEmpty(content)) {
            String contentHtml = String.format("<font color='%s',font-style=%s>%s</font>", "#63666b", "normal", content);
            sb.append(spacer);
            sb.append(contentHtml);
        }
        titleTv.setText(Html.fromHtml(sb.toString()));
        return titleTv;
    }

    /**
     * Joins the non-empty items with <br>. For example, ["Soup", "", "Salad"] builds
     * "Soup<br>Salad<br>", and cutting from the last <br> gives "Soup<br>Salad". A null or empty
     * list, or a list of only empty items, gives an empty string.
     */
    static String joinLines(List<String> items) {
        StringBuilder sb = new StringBuilder();
        if (!CollectionUtils.isEmpty(items)) {
            for (String item : items) {
                if (!StringUtils.isEmpty(item)) {
                    sb.append(item).append("<br>");
                }
            }
        }

        // lastIndexOf finds the separator appended after the final item, so only that trailing one
        // is removed.
        int index = sb.lastIndexOf("<br>");
        if (index != -1) {
            sb.delete(index, sb.length());
        }

        return sb.toString();
    }

    /**
     * Full width with height wrapping the content; callers adjust gravity or height afterwards.
     */
    private LinearLayout.LayoutParams createLayoutParams() {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }
}
