/*
 * A product card that inflates its own content in onFinishInflate and styles it from XML
 * attributes. The constructor reads a divider flag, a style number and an aspect ratio from the
 * SmallProductView styleable. onFinishInflate inflates the item layout into this view, binds the
 * fields and calls applyStyle, which sets the image ratio, the divider and the name and
 * description look. The setters and applyStyle need the bound fields, so they work only after
 * inflation.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.ui.widget.base.BaseFrameLayout;
import com.garrorix.highgarden.R;

public class SmallProductView extends BaseFrameLayout {

  private boolean hasDivider;
  /**
   * Picks a case in applyStyle; values other than 0 to 3 get the same look as 1.
   */
  private int productStyle;
  private float aspectRatio;

  @BindView(R.id.image_product)
  AspectRatioImageView imageView;

  @BindView(R.id.text_product_name)
  TextView productName;

  @BindView(R.id.text_product_desc)
  TextView productDesc;

  @BindView(R.id.text_product_price)
  TextView productPrice;

  @BindView(R.id.text_product_origin_price)
  TextView originPrice;

  @BindView(R.id.divider_view)
  View dividerView;

  public SmallProductView(Context context) {
    this(context, null);
  }

  public SmallProductView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SmallProductView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Indices 0, 1 and 2 are read directly; the defaults are style 1, ratio 1.0 and no divider.
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SmallProductView);
    hasDivider = a.getBoolean(2, false);
    productStyle = a.getInt(0, 1);
    aspectRatio = a.getFloat(1, 1.0f);
    // The TypedArray has to be recycled once read.
    a.recycle();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Content is inflated into this view after its XML children are done, so the bound fields live
    // under this layout.
    inflate(getContext(), R.layout.item_small_product, SmallProductView.this);
    ButterKnife.bind(this);
    applyStyle();
  }

  private void applyStyle() {
    // A ratio of 0 or less leaves the image view's own ratio unchanged.
    if (aspectRatio > 0) {
      imageView.setAspectRatio(aspectRatio);
    }
    dividerView.setVisibility(hasDivider ? View.VISIBLE : View.GONE);

    // Styles 0 and 3 allow two name lines with a minimum height and hide the description, 0 in
    // normal weight and 3 in bold. Styles 1 and 2 use one bold line, and only 1 shows the
    // description.
    switch (productStyle) {
      case 0:
        productName.setMaxLines(2);
        productName.setTypeface(null, Typeface.NORMAL);
        productDesc.setVisibility(View.GONE);
        // The other cases do not reset this minimum height, so switching away from 0 or 3 keeps
        // it.
        productName.setMinHeight(getResources().getDimensionPixelOffset(R.dimen.enjoy_size_30dp));
        break;

      case 1:
        productName.setMaxLines(1);
        productName.setTypeface(null, Typeface.BOLD);
        productDesc.setVisibility(View.VISIBLE);
        break;

      case 2:
        productName.setMaxLines(1);
        productName.setTypeface(null, Typeface.BOLD);
        productDesc.setVisibility(View.GONE);
        break;

      case 3:
        productName.setMaxLines(2);
        productName.setTypeface(null, Typeface.BOLD);
        productDesc.setVisibility(View.GONE);
        productName.setMinHeight(getResources().getDimensionPixelOffset(R.dimen.enjoy_size_30dp));
        break;

      default:
        productName.setMaxLines(1);
        productName.setTypeface(null, Typeface.BOLD);
        productDesc.setVisibility(View.VISIBLE);
        break;
    }
  }

  public void setProductPrice(String price) {
    productPrice.setText(price);
  }

  public void setProductDesc(String desc) {
    productDesc.setText(desc);
  }

  public void setOriginPrice(String price) {
    originPrice.setText(price);
    // setFlags replaces all paint flags, so anti-aliasing is set again with the strike-through.
    originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
  }

  public void setProductName(String name) {
    productName.setText(name);
  }

  public void setProductStyle(int productStyle) {
    this.productStyle = productStyle;
    // Re-applies the whole style, including the current aspect ratio and divider flag.
    applyStyle();
  }

  public void clearTexts() {
    // The price text is left as it is.
    productName.setText("");
    productDesc.setText("");
    originPrice.setText("");
  }

  public AspectRatioImageView getImageView() {
    return imageView;
  }

  public void setAspectRatio(float aspectRatio) {
    // Only stored here; the image view picks it up at the next applyStyle, which setProductStyle
    // triggers.
    this.aspectRatio = aspectRatio;
  }

  public void setDividerVisibility(int visibility){
    dividerView.setVisibility(visibility);
  }
}
