/*
 * Binds the fragment's root LinearLayout by R.id.root on inject and clears it on reset.
 */
package com.garrorix.highgarden.ui.purchase.preserve;

import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class PrebookPickFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garrorix.highgarden.ui.purchase.preserve.PrebookPickFragment target, Object source) {
    target.root = (LinearLayout) finder.a(source, R.id.root, "field 'root'");
  }

  public static void reset(com.garrorix.highgarden.ui.purchase.preserve.PrebookPickFragment target) {
    target.root = null;
  }
}
