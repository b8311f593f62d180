/*
 * inject passes the source and three view ids to the finder, one being R.id.image from the
 * imported R class and two numeric ids. It casts the returned views into the image view and into
 * the number and description text views. reset nulls all three fields.
 */
package com.garrorix.highgarden.ui.deal.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.datetimepicker.R;

public class GalleryImageFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garrorix.highgarden.ui.deal.gallery.GalleryImageFragment target, Object source) {
    View view;
    view = finder.a(source, R.id.image, "field 'imageView'");
    target.imageView = (ImageView) view;
    view = finder.a(source, 2131689876, "field 'imageNumberView'");
    target.imageNumberView = (TextView) view;
    view = finder.a(source, 2131689877, "field 'imageDescView'");
    target.imageDescView = (TextView) view;
  }

  public static void reset(com.garrorix.highgarden.ui.deal.gallery.GalleryImageFragment target) {
    target.imageView = null;
    target.imageNumberView = null;
    target.imageDescView = null;
  }
}
