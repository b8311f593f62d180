/*
 * Binds ArticleHolder's container, image, type and title views by id, failing when any is missing
 * or of the wrong type. unbind nulls all four fields and the target, so a second unbind throws
 * IllegalStateException instead of clearing again.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ArticleAdapter$ArticleHolder_ViewBinding implements Unbinder {
  private ArticleAdapter.ArticleHolder target;

  public ArticleAdapter$ArticleHolder_ViewBinding(ArticleAdapter.ArticleHolder target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredView(source, R.id.container_article, "field 'containerView'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_article, "field 'imageView'", ImageView.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.text_article_type, "field 'typeView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.text_article_title, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleAdapter.ArticleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, which is what the check above relies on.
    this.target = null;

    target.containerView = null;
    target.imageView = null;
    target.typeView = null;
    target.titleView = null;
  }
}
