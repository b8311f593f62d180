/*
 * Renders one product row. The constructor inflates the layout and reads productType from the
 * TwoColumnProductView styled attributes; once inflation ends, the subviews are bound and a Glide
 * request with center crop and a placeholder is built once for reuse. bindProduct clears the
 * texts, sets name and description lines by productType, loads the image, fills the current price
 * and the struck-through original price, shows feedback only when it has text, and then binds the
 * top tag label and the row of display tags.
 */
package com.garrorix.highgarden.ui.category;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.ui.widget.base.BaseLayout;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.ui.category.model.ProductDisplay.DisplayTag;
import com.garrorix.highgarden.ui.search.list.widget.ProductTagView;
import com.garrorix.highgarden.ui.widget.OneLineFlowLayout;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;

import java.util.List;

public class ExpressProductView extends BaseLayout {

  @BindView(R.id.image_product) ImageView imageProduct;
  @BindView(R.id.text_product_name) TextView textProductName;
  @BindView(R.id.text_product_desc) TextView textProductDesc;
  @BindView(R.id.text_price) TextView textPrice;
  @BindView(R.id.text_origin_price) TextView textOriginPrice;
  @BindView(R.id.flow_layout) OneLineFlowLayout flowLayout;
  @BindView(R.id.container_tag)
    FrameLayout tagContainer;
  @BindView(R.id.text_tag)
    TextView tagText;
  @BindView(R.id.divider_view)
    View dividerView;

  @BindView(R.id.text_feed_back)
    TextView feedbackView;

  @BindDimen(R.dimen.enjoy_size_10dp) int flowLayoutHorizontalSpacing;
  @BindDimen(R.dimen.enjoy_size_15dp) int flowLayoutVerticalSpacing;

  /**
   * Built once in onFinishInflate and reused by each bindProduct call with a new URL.
   */
  private com.bumptech.glide.DrawableRequestBuilder<String> imageLoader;

  /**
   * 1 shows a two-line name with no description; any other value, including the default 0, shows a
   * one-line name plus description.
   */
  private int productType;

  public ExpressProductView(Context context) {
    this(context, null);
  }

  public ExpressProductView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ExpressProductView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.layout_express_product_view, this);
    // Reads index 0 of that styleable, defaulting to 0 when the attribute is unset or attrs is
    // null.
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TwoColumnProductView);
    productType = array.getInt(0, 0);
    array.recycle();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Views are bound here, after inflation has added them, so bindProduct must not run before
    // this point.
    ButterKnife.bind(this);
    imageLoader = com.bumptech.glide.Glide.with(getContext()).fromString().centerCrop()
        .placeholder(PlaceholderDrawable.create(getContext()));
  }

  public void setDividerHidden(boolean hidden) {
    dividerView.setVisibility(hidden ? View.GONE : View.VISIBLE);
  }

  public void bindProduct(ExpressProductInfo productInfo) {
    // Clears the texts first so a reused view does not keep text from the product shown before it.
    clearTexts();

    String desc = productInfo.desc();
    switch (productType) {
      case 1:
        textProductName.setMaxLines(2);
        textProductDesc.setVisibility(GONE);
        break;
      default:
        textProductName.setMaxLines(1);
        textProductDesc.setText(desc);
        textProductDesc.setVisibility(VISIBLE);
        break;
    }

    imageLoader.load(productInfo.imageUrl())
        .into(imageProduct);
    textProductName.setText(productInfo.title());

    textPrice.setText(productInfo.price());
    textOriginPrice.setText(productInfo.originPrice());
    // setFlags replaces every paint flag with these two, keeping anti-aliasing while adding the
    // strike-through.
    textOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

    feedbackView.setText(productInfo.feedBack());
    // Feedback text is shown only when it is not empty.
    feedbackView.setVisibility(StringUtils.isEmpty(productInfo.feedBack()) ? GONE : VISIBLE);

    bindTagLabel(productInfo);
    bindTags(productInfo);
  }

  public void setProductType(int productType) {
    this.productType = productType;
  }

  private void clearTexts() {
    textProductName.setText("");
    textProductDesc.setText("");
    textPrice.setText("");
    textOriginPrice.setText("");
    tagText.setText("");
  }

  public void bindTags(ExpressProductInfo productInfo) {
    List<ProductDisPlayTag> tags = productInfo.displayTags();

    // Old tags are removed before adding so reused views don't pile up tags; each tag gets its own
    // LayoutParams with the 10dp and 15dp spacings.
    flowLayout.removeAllViews();
    if (!CollectionUtils.isNullOrEmpty(tags)) {
      int size = tags.size();
      for (int i = 0; i < size; i++) {
        ProductTagView tagView = new ProductTagView(getContext());
        tagView.bindTag(tags.get(i));
        OneLineFlowLayout.LayoutParams params =
            new OneLineFlowLayout.LayoutParams(flowLayoutHorizontalSpacing, flowLayoutVerticalSpacing);
        flowLayout.addView(tagView, params);
      }

      flowLayout.setVisibility(VISIBLE);
    } else {
      flowLayout.setVisibility(GONE);
    }
  }

  public void bindTagLabel(ExpressProductInfo productInfo) {
    DisplayTag tag = productInfo.topTag();
    // The label is hidden when there is no top tag or its name is empty.
    if (tag == null || StringUtils.isEmpty(tag.getName())) {
      tagContainer.setVisibility(GONE);
    } else {
      tagText.setText(tag.getName());

      // Starts from the score background; "yellow" switches to the new-item background and "red"
      // to the hot-sale one, while "black", any other value or an empty color keeps the score
      // background.
      int backgroundResId = R.drawable.tag_score_bg;
      String color = tag.getBackgroundImgColor();
      if (!StringUtils.isEmpty(color)) {
          switch (color){
              case "yellow":
                  backgroundResId = R.drawable.tag_new_bg;
                  break;
              case "red":
                  backgroundResId = R.drawable.tag_hotsale_bg;
                  break;
              case "black":
              default:
                  break;

          }
      }
      Drawable drawable = ResourcesCompat.
                            getDrawable(getResources(), backgroundResId, getContext().getTheme());
      tagContainer.setBackground(drawable);
      tagContainer.setVisibility(VISIBLE);
    }
  }
}
