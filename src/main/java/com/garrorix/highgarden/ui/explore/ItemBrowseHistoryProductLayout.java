/*
 * Displays one browse-history product as an image, a short name and a price line. Construction
 * injects requestManager and eventBus from the application component. onFinishInflate then binds
 * the child views through ButterKnife, so bindBrowseHistory must run only after inflation has
 * finished, or its view fields are still null. bindBrowseHistory is package-private and is called
 * by code in the same package with the image size to use and the history entry to show.
 */
package com.garrorix.highgarden.ui.explore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.squareup.otto.Bus;
import com.garrorix.android.core.util.StringUtils;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.explore.BrowseHistoryModel;
import com.garrorix.highgarden.ui.widget.ForegroundLinearLayout;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;
import com.garrorix.highgarden.util.PriceFormatter;

import javax.inject.Inject;

public class ItemBrowseHistoryProductLayout extends ForegroundLinearLayout {

  @BindView(R.id.image_view) ImageView imageView;
  @BindView(R.id.product_name_view) TextView nameView;
  @BindView(R.id.price_view) TextView priceView;

  @Inject Glide requestManager;
  @Inject Bus eventBus;

  public ItemBrowseHistoryProductLayout(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  /**
   * Injection runs only outside edit mode, so in the layout editor requestManager and eventBus
   * stay null.
   */
  public ItemBrowseHistoryProductLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      EnjoyApplication.from(context).getComponent().inject(this);
    }
  }


  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  /**
   * A null history returns at once and leaves whatever an earlier call put into the views.
   */
  void bindBrowseHistory(int width, int height, BrowseHistoryModel.BrowseHistory history) {
    if (history == null) {
      return;
    }

    // An empty short name removes the name view from layout (GONE) rather than showing blank text,
    // and a later entry that has a name makes it VISIBLE again.
    if (StringUtils.isEmpty(history.getShortName())) {
      nameView.setVisibility(GONE);
    } else {
      nameView.setVisibility(VISIBLE);
      nameView.setText(history.getShortName());
    }

    // The caller's width and height are written straight into the image view's existing layout
    // params, so the views keep that size even when no image is loaded.
    imageView.getLayoutParams().width = width;
    imageView.getLayoutParams().height = height;

    // The image request is skipped when the product image is empty, so the image view keeps any
    // previously loaded picture.
    if (!StringUtils.isEmpty(history.getProductImage())) {
      requestManager.b(getContext())
          .a(history.getProductImage())
          .a(width, height)
          .a(ImageCropTransform.create(getContext()))
          .a()
          .a(imageView);
    }

    // The line reads price, 元, slash, then the show entity name passed through
    // StringUtils.orDefault with the entity name as the alternative; for example, a formatted
    // price "12.5" and entity "kg" give "12.5元/kg".
    StringBuilder builder = new StringBuilder(PriceFormatter.format(history.price))
        .append("元")
        .append("/")
        .append(StringUtils.orDefault(history.getShowEntityName(), history.getEntityName()));

    priceView.setText(builder);
  }
}
