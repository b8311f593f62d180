/*
 * Fills the six child-view fields of ItemProductSetLayout from its inflated layout and clears
 * them. bind pairs each id with a field; findRequiredView throws when an id is missing, and
 * castView converts each view to its field's type. unbind nulls all six fields, after which the
 * layout's methods cannot use them until bind runs again.
 */
package com.garrorix.highgarden.ui.home;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.ProgressImageView;

public class ItemProductSetLayout$$ViewBinder<T extends ItemProductSetLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_view, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image_view, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.liked_image_view, "field 'likedImageView'");
    target.likedImageView = finder.castView(view, R.id.liked_image_view, "field 'likedImageView'");
    // The three TextViews bound from here on receive the product name, the price line and the
    // area. messageView, bound next, carries either a formatted distance or a message line.
    view = finder.findRequiredView(source, R.id.product_name_view, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.product_name_view, "field 'nameView'");
    view = finder.findRequiredView(source, R.id.price_view, "field 'priceView'");
    target.priceView = finder.castView(view, R.id.price_view, "field 'priceView'");
    view = finder.findRequiredView(source, R.id.product_area_view, "field 'areaView'");
    target.areaView = finder.castView(view, R.id.product_area_view, "field 'areaView'");
    view = finder.findRequiredView(source, R.id.product_message_view, "field 'messageView'");
    target.messageView = finder.castView(view, R.id.product_message_view, "field 'messageView'");
  }

  @Override public void unbind(T target) {
    target.imageView = null;
    target.likedImageView = null;
    target.nameView = null;
    target.priceView = null;
    target.areaView = null;
    target.messageView = null;
  }
}
