/*
 * inject passes the source, a resource id and a field label to the finder, casts the returned view
 * to ViewPager and stores it in the activity's viewPager field; reset sets that field back to
 * null.
 */
package com.garrorix.highgarden.ui.deal.gallery;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

public class GalleryImageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garrorix.highgarden.ui.deal.gallery.GalleryImageActivity target, Object source) {
    View view;
    view = finder.a(source, 2131689639, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
  }

  public static void reset(com.garrorix.highgarden.ui.deal.gallery.GalleryImageActivity target) {
    target.viewPager = null;
  }
}
