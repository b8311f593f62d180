/*
 * A vertical LinearLayout that inflates its own notes layout and binds two child views with
 * ButterKnife. A ProductDetailComponent injects an image loader and a detail callback into it.
 * bindTips rebuilds the tip rows on every call and shows or hides the help view according to
 * showHelp.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.product.ShopTip;

import java.util.List;

import javax.inject.Inject;

/**
 * The tips block of the product detail page (shop and express tips): one row per tip and, for
 * express products, the help link below them.
 */
public class NotesViewContainer extends LinearLayout {

  @BindView(R.id.notes_container)
  LinearLayout notesContainer;
  @BindView(R.id.notes_need_help)
  View needHelpView;

  @Inject
  IconBuilder imageLoader;
  @Inject
  ProductDetailCallback helpHandler;

  public NotesViewContainer(Context context) {
    this(context, null);
  }

  public NotesViewContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    // The layout is inflated into this before ButterKnife.bind, because bind looks up
    // notes_container and notes_need_help among the inflated children.
    inflate(context, R.layout.layout_product_notes, this);
    ButterKnife.bind(this);
  }

  public void inject(ProductDetailComponent component) {
    component.inject(this);
  }

  public void bindTips(List<ShopTip> tips, boolean showHelp, List<String> phoneNumbers) {
    // Old rows are removed first, so a repeated call replaces the tips instead of adding to them.
    // A null or empty list leaves the container empty.
    notesContainer.removeAllViews();
    if (!CollectionUtils.isNullOrEmpty(tips)) {
      for (ShopTip tip : tips) {
        TextView tipView = new TextView(getContext());
        // A tip with subtitle "Delivery" and text "Next day" shows as two lines. With a null
        // subtitle, only the text appears.
        tipView.setText(tip.subTitle() == null ? tip.text() : tip.subTitle() + "\n" + tip.text());
        notesContainer.addView(tipView);
      }
    }
    needHelpView.setVisibility(showHelp ? VISIBLE : GONE);
  }
}
