/*
 * A custom list row that shows one home-page product: its image, tag, name, area, description,
 * price, struck-through original price and sell status. After inflation, onFinishInflate binds the
 * child views. bind then fills them from a MainPageProductEntity, using the shared AdapterConfig
 * for the event bus, the context and Picasso image loading. A tap on the content container or the
 * detail button posts a ProductClickEvent with the entity, its position and a keyword chosen by
 * the type of adapter that owns the config. setOriginalPrice and updateStatus are helpers of bind;
 * clearContent blanks the text views and showDivider reveals the divider.
 */
package com.garrorix.highgarden.ui.home;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.core.util.ProductTypeUtils;
import com.garrorix.android.core.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.lib.api.model.MainPageProduct;
import com.garrorix.highgarden.lib.api.model.ProductType;
import com.garrorix.highgarden.lib.api.model.SellState;
import com.garrorix.highgarden.lib.api.model.StorageState;
import com.garrorix.highgarden.lib.api.model.home.MainPageProductEntity;
import com.garrorix.highgarden.ui.widget.ForegroundLinearLayout;
import com.garrorix.highgarden.ui.widget.ProgressImageView;

/**
 * 单个商品样式
 *
 */
public class ItemSingleProductLayout extends ForegroundLinearLayout {

  @BindView(R.id.image)
  ProgressImageView imageView;

  @BindView(R.id.product_stunt_view)
  TextView stuntView;
  @BindView(R.id.product_name_view)
  TextView nameView;
  @BindView(R.id.product_area_view)
  TextView areaView;
  @BindView(R.id.product_short_desc)
  TextView shortDescView;
  @BindView(R.id.product_price_view)
  TextView priceView;
  @BindView(R.id.product_original_price)
  TextView originalPriceView;
  @BindView(R.id.product_price_entity)
  TextView priceEntityView;
  @BindView(R.id.product_status_view)
  TextView statusView;
  @BindView(R.id.show_detail_button)
  Button showDetailButton;
  @BindView(R.id.content_container)
  View contentContainer;
  @BindView(R.id.divider)
  View divider;

  public ItemSingleProductLayout(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public ItemSingleProductLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Binding must happen here, once the children exist, because every view field stays null until
    // then and bind dereferences them all.
    ButterKnife.bind(this);
    setGravity(Gravity.CENTER_HORIZONTAL);
  }

  public void bind(final AdapterProvider.AdapterConfig config, final MainPageProductEntity entity, final int position) {

    // The keyword depends only on whether the config's adapter is a MainPageAdapter; any other
    // adapter type gets the second string.
    final String keyword;
    if (config.getAdapter() instanceof MainPageAdapter) {
      keyword = "本地精选";
    } else {
      keyword = "全国送";
    }

    // Both listeners capture this call's entity, position and keyword and are replaced on every
    // bind, so a recycled row reports the item it currently shows.
    contentContainer.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        config.getEventBus().post(new ProductClickEvent(entity, position, keyword));
      }
    });

    showDetailButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        config.getEventBus().post(new ProductClickEvent(entity, position, keyword));
      }
    });

    MainPageProduct mainPageProduct = entity.mainPageProduct;

    // 设置标签
    if (StringUtils.isEmpty(mainPageProduct.stunt)) {
      // INVISIBLE rather than GONE keeps the tag's space in the layout when a product has no tag.
      stuntView.setVisibility(INVISIBLE);
    } else {
      stuntView.setVisibility(VISIBLE);
      stuntView.setText(mainPageProduct.stunt);
    }

    // 设置名字
    if (StringUtils.isEmpty(mainPageProduct.productName)) {
      // Clearing the text keeps a recycled row from showing the previous product's name.
      nameView.setText("");
    } else {

      SpannableStringBuilder builder = new SpannableStringBuilder();
      builder.append(mainPageProduct.productName);
      // nameLength marks where the name ends: for a 5-character name, the name style covers 0 to 5
      // and the appended " NEW" marker covers 5 to 9.
      int nameLength = builder.length();
      builder.setSpan(new TextAppearanceSpan(getContext(), R.style.ProductNameTextAppearance), 0, nameLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      if (entity.mainPageProduct.isNewProduct) {
        builder.append(" NEW");
        builder.setSpan(new TextAppearanceSpan(getContext(), R.style.NewProductTextAppearance), nameLength, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
      nameView.setText(builder);
    }

    boolean isExpress = ProductTypeUtils.equal(mainPageProduct.productType, ProductType.EXPRESS);
    // The area view is made visible first because an earlier bind may have set it to GONE. Express
    // products get a fixed text whatever their area field holds, and only a non-express product
    // with an empty area hides the view.
    areaView.setVisibility(VISIBLE);
    if (isExpress) {
      areaView.setText("快递");
    } else if (!StringUtils.isEmpty(mainPageProduct.area)) {
      areaView.setText(mainPageProduct.area);
    } else {
      areaView.setVisibility(GONE);
    }

    shortDescView.setText(mainPageProduct.shortDescription);
    priceView.setText(PriceFormatter.format(mainPageProduct.price));
    // valueOrDefault supplies the fallback unit string when showEntityName yields none, and the
    // result is appended after the per-unit prefix.
    priceEntityView.setText(" 元/" + StringUtils.valueOrDefault(mainPageProduct.showEntityName, "份"));

    // 设置原价
    setOriginalPrice(entity.mainPageProduct.originPrice, originalPriceView);

    // 设置标签，状态等
    updateStatus(config, mainPageProduct, statusView, stuntView);

    // 设置图片
    String productImageUrl = entity.mainPageProduct.productImageUrl;
    // The tag is set before loadImage, so the load is issued under the config's Picasso tag.
    imageView.setPicassoTag(config.getPicassoTag());
    imageView.loadImage(productImageUrl, config.getPicasso());

    // This padding is applied after updateStatus has changed the tag background. It sets the
    // horizontal padding in pixels from two dimension resources and uses zero vertical padding.
    Resources resources = config.getContext().getResources();
    int leftPadding = resources.getDimensionPixelOffset(R.dimen.deal_type_padding_10);
    int rightPadding = resources.getDimensionPixelOffset(R.dimen.deal_type_padding_17);
    stuntView.setPadding(leftPadding, 0, rightPadding, 0);
  }

  /**
   * This only shows the divider; nothing in this class hides it again, including clearContent.
   */
  public void showDivider() {
    divider.setVisibility(View.VISIBLE);
  }

  private void setOriginalPrice(int originalPrice, TextView originalPriceView) {

    String originalPriceText;
    // The int price is widened to float for the comparison, so zero and negative prices both mean
    // there is no original price.
    if (originalPrice <= 0.0f) {
      originalPriceText = "";
    } else {
      originalPriceText = "\uffe5" + PriceFormatter.format(originalPrice);
    }

    // A positive price gets a strikethrough over the whole text, currency sign included; otherwise
    // the view becomes INVISIBLE and keeps its space.
    if (!StringUtils.isEmpty(originalPriceText)) {
      originalPriceView.setVisibility(View.VISIBLE);
      SpannableString spannableString = new SpannableString(originalPriceText);
      spannableString.setSpan(new StrikethroughSpan(), 0, originalPriceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      originalPriceView.setText(spannableString);
    } else {
      originalPriceView.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Chooses the tag background and the status text and colour. A null sellState hides the status
   * and uses the unavailable tag background. On sale with lacking storage and a leftCount of 3,
   * the status shows the remaining-count text in red. Without lacking storage it shows
   * remainTimeState's name in red when one is present. Any other sell state uses the unavailable
   * background and shows that state's name in garrorix_color_4.
   */
  private void updateStatus(final AdapterProvider.AdapterConfig frame, MainPageProduct mainPageProduct, TextView statusView, TextView stuntView) {
    if (mainPageProduct.sellState == null) {
      statusView.setVisibility(GONE);
      stuntView.setBackgroundResource(R.drawable.home_tag_bg_unable);
    } else {
      statusView.setVisibility(VISIBLE);
      // Sell and storage states are compared by getIndex, not by reference.
      boolean isOnSell = mainPageProduct.sellState.getIndex() == SellState.ON_SELL.getIndex();
      if (isOnSell) {
        stuntView.setBackgroundResource(R.drawable.home_tag_bg);
        boolean isLackStorage = mainPageProduct.storageState != null && mainPageProduct.storageState.getIndex() == StorageState.LACK.getIndex();
        if (isLackStorage) {
          // With lacking storage and a zero count, the status text is cleared.
          if (mainPageProduct.leftCount > 0) {
            statusView.setText("仅剩 " + mainPageProduct.leftCount + " 份");
            statusView.setTextColor(frame.getContext().getResources().getColor(R.color.garrorix_color_red));
          } else {
            // Only the text is cleared here; the text colour stays whatever an earlier bind set.
            statusView.setText("");
          }
        } else {
          if (mainPageProduct.remainTimeState != null) {
            statusView.setText(mainPageProduct.remainTimeState.getName());
            statusView.setTextColor(frame.getContext().getResources().getColor(R.color.garrorix_color_red));
          } else {
            statusView.setText("");
          }
        }
      } else {
        stuntView.setBackgroundResource(R.drawable.home_tag_bg_unable);
        statusView.setTextColor(frame.getContext().getResources().getColor(R.color.garrorix_color_4));
        statusView.setText(mainPageProduct.sellState.getName());
      }
    }
  }

  /**
   * Empties the text of eight text views only; the image, visibilities, colours, backgrounds and
   * click listeners are left unchanged.
   */
  public void clearContent() {
    stuntView.setText("");
    nameView.setText("");
    areaView.setText("");
    shortDescView.setText("");
    priceView.setText("");
    priceEntityView.setText("");
    originalPriceView.setText("");
    statusView.setText("");
  }

  /**
   * Posted on the config's event bus by both click listeners, with all three fields set once in
   * the constructor.
   */
  public static class ProductClickEvent {

    public final MainPageProductEntity entity;
    public final int position;
    public final String keyword;

    public ProductClickEvent(MainPageProductEntity entity, int position, String keyword) {
      this.entity = entity;
      this.position = position;
      this.keyword = keyword;
    }
  }
}
