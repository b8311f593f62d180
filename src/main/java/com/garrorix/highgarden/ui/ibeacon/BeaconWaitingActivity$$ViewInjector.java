/*
 * Connects the activity's view fields to views in its layout and clears them again.
 * ButterKnife.inject(this) in the activity's onCreate reaches inject with the activity as target.
 * inject sets each of the seven fields from finder.a with a layout id and a label. reset sets the
 * same fields back to null.
 */
package com.garrorix.highgarden.ui.ibeacon;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.BeaconProgressView;
import com.garrorix.highgarden.ui.widget.BeaconProgressWaveView;

public class BeaconWaitingActivity$$ViewInjector {

  public static void inject(ButterKnife.Finder finder, final BeaconWaitingActivity target, Object source) {
    target.beaconProgressWaveView = (BeaconProgressWaveView) finder.a(source, R.id.background_1, "field 'beaconProgressWaveView'");
    target.beaconProgressWaveView2 = (BeaconProgressWaveView) finder.a(source, R.id.background_2, "field 'beaconProgressWaveView2'");
    target.beaconProgressWaveView3 = (BeaconProgressWaveView) finder.a(source, R.id.background_3, "field 'beaconProgressWaveView3'");
    target.beaconProgressWaveView4 = (BeaconProgressWaveView) finder.a(source, R.id.background_4, "field 'beaconProgressWaveView4'");
    target.beaconProgressView = (BeaconProgressView) finder.a(source, R.id.wave_layout, "field 'beaconProgressView'");
    target.toolbar = (Toolbar) finder.a(source, R.id.toolbar, "field 'toolbar'");
    target.statusText = (TextView) finder.a(source, R.id.textView, "field 'textView'");
  }

  /**
   * Clears every field that inject set, so the activity stops holding those view references.
   */
  public static void reset(BeaconWaitingActivity target) {
    target.beaconProgressWaveView = null;
    target.beaconProgressWaveView2 = null;
    target.beaconProgressWaveView3 = null;
    target.beaconProgressWaveView4 = null;
    target.beaconProgressView = null;
    target.toolbar = null;
    target.statusText = null;
  }
}
