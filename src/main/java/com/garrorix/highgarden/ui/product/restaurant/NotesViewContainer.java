/*
 * Hosts a NotesView plus More and help buttons, inflated into a vertical layout. setTips stores
 * the help items, fills the NotesView and, after layout, shows More only when the text exceeds six
 * lines. More expands the notes and hides itself, and help passes the stored items to the injected
 * ProductDetailActions.
 */
package com.garrorix.highgarden.ui.product.restaurant;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.di.Releasable;
import com.garrorix.highgarden.core.di.Supplier;
import com.garrorix.highgarden.data.api.model.product.restaurnt.TipsStyleModel;

import java.util.List;

import javax.inject.Inject;

public class NotesViewContainer extends LinearLayout implements Releasable {

  @BindView(R.id.text_tips_view)
  NotesView notesView;

  @BindView(R.id.text_more_view)
  TextView moreView;

  @Inject
  IconBuilder imageLoader;
  @Inject
  ProductDetailActions listener;

  private List<String> helpItems;

  public NotesViewContainer(Context context) {
    this(context, null);
  }

  public NotesViewContainer(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NotesViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(VERTICAL);
    // The child layout is inflated here, but ButterKnife binding happens in onFinishInflate, which
    // Android calls only when this container is itself inflated from XML.
    inflate(context, R.layout.layout_rest_product_detail_tip, this);
    release();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void setTips(final List<TipsStyleModel.Content> tips, List<String> helpItems) {
    // Saved before the empty check, so help still sends these items when there are no tips.
    this.helpItems = helpItems;
    if (CollectionUtils.isNullOrEmpty(tips)) {
      return;
    }
    notesView.setTips(tips);

    imageLoader.load(R.drawable.icon_arrow_down).intoTextViewLeft(moreView);

    // Returning false skips drawing frames until the text has lines. The listener then removes
    // itself, so each setTips call decides the More visibility once.
    notesView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
      @Override
      public boolean onPreDraw() {
        if (notesView.getLineCount() == 0) {
          return false;
        }
        // More is hidden while the line count is at most the six lines that NotesView shows.
        moreView.setVisibility(notesView.getLineCount() <= 6 ? GONE : VISIBLE);
        notesView.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
      }
    });
  }

  @OnClick(R.id.text_need_help_view)
  public void onHelpButtonClicked() {
    listener.contactOnlineService(helpItems);
  }

  @OnClick(R.id.text_more_view)
  public void onMoreButtonClicked() {
    notesView.showAllLines();
    moreView.setVisibility(GONE);
  }

  @Override
  public void release() {
    // Injects imageLoader and listener; the context must be a Supplier whose component is a
    // ProductDetailComponent.
    findComponent(ProductDetailComponent.class).inject(this);
  }

  protected <C> C findComponent(Class<C> componentClass) {
    return componentClass.cast(((Supplier) getContext()).get());
  }
}
