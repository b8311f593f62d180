/*
 * Screen showing open-source license notices. onCreate inflates the layout and lets ButterKnife
 * fill the toolbar, the container and two colors. setUpLicenseList then uses those fields to set
 * the title and back navigation. It builds a ScrollViewLicenseFragment from built-in license flags
 * plus a custom License list, styled with the bound colors, and places it in the container. The
 * fragment is added only while the container holds none, so a restored fragment is reused instead
 * of being duplicated.
 */
package com.garrorix.highgarden.ui.license;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.artitk.licensefragment.model.License;
import com.artitk.licensefragment.model.LicenseType;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.base.ComponentActivity;

import java.util.ArrayList;

public class LicenseListActivity extends ComponentActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.container)
  FrameLayout container;

  @BindColor(R.color.background_color)
  int backgroundColor;
  @BindColor(R.color.enjoy_color_5)
  int titleColor;

  public static Intent createIntent(Context context) {
    return new Intent(context, LicenseListActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_license_list);
    // Must come after setContentView so the toolbar and container exist. setUpLicenseList reads
    // those fields next and would hit nulls if the order were swapped.
    ButterKnife.bind(this);

    setUpLicenseList();
  }

  private void setUpLicenseList() {
    toolbar.setTitle("开源许可");
    toolbar.setNavigationOnClickListener(BackClickListener.create(this));

    FragmentManager fragmentManager = getSupportFragmentManager();

    // A new fragment is built on every setup, but it is only attached when the container is empty.
    com.artitk.licensefragment.support.v4.LicenseFragmentBase fragment =
        com.artitk.licensefragment.support.v4.ScrollViewLicenseFragment.newInstance()
            .setLog(false)
            .withLicenseChain(true)
            .addLicense(new int[] {256, 131072, 65536, 262144})
            .addCustomLicense(buildLicenseList())
            .setCustomUI(
                new com.artitk.licensefragment.model.CustomUI()
                    .setTitleBackgroundColor(backgroundColor)
                    .setTitleTextColor(titleColor)
                    .setLicenseTextColor(titleColor)
                    .setLicenseBackgroundColor(backgroundColor));

    // After a configuration change the fragment manager restores the earlier fragment into the
    // container, and this check keeps a second copy from being added.
    if (fragmentManager.findFragmentById(R.id.container) == null) {
      // commitAllowingStateLoss lets the add proceed even if state was already saved. The add may
      // then be lost rather than throwing.
      fragmentManager.beginTransaction().add(R.id.container, fragment).commitAllowingStateLoss();
    }
  }

  private ArrayList<License> buildLicenseList() {
    ArrayList<License> mLicenses = CollectionUtils.newArrayList();
    mLicenses.add(new License(this, "Dagger2", LicenseType.APACHE_LICENSE_20, "2012", "The Dagger Authors"));
    mLicenses.add(new License(this, "LeakCanary", LicenseType.APACHE_LICENSE_20, "2015", "Square, Inc."));
    mLicenses.add(new License(this, "ButterKnife", LicenseType.APACHE_LICENSE_20, "2013", "Robin Example"));
    mLicenses.add(
        new License(
            this,
            "DiskLruCache",
            LicenseType.APACHE_LICENSE_20,
            "2012",
            "Robin Example\nCopyright 2011 The Android Open Source Project"));
    mLicenses.add(
        new License(this, "RxJava", LicenseType.APACHE_LICENSE_20, "2016-present", "RxJava Contributors."));
    mLicenses.add(new License(this, "RxAndroid", LicenseType.APACHE_LICENSE_20, "2015", "The RxAndroid authors"));
    mLicenses.add(
        new License(this, "Stetho", LicenseType.BSD_3_CLAUSE, "2015", " Facebook, Inc. All rights reserved."));
    mLicenses.add(
        new License(
            this,
            "Glide",
            LicenseType.APACHE_LICENSE_20,
            "2012",
            " Robin Example\nCopyright 2011 The Android Open Source Project"));
    return mLicenses;
  }

  @Override
  public void release() {
    // release performs member injection from the activity's component via
    // getComponentInstance().inject(this).
    getComponentInstance().inject(this);
  }
}
