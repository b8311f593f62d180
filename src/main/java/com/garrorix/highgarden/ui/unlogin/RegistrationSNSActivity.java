/*
 * Hosts a new RegistrationSNSFragment as its single pane and injects itself from its component in
 * release().
 */
package com.garrorix.highgarden.ui.unlogin;

import android.support.v4.app.Fragment;

import com.garrorix.highgarden.ui.base.SinglePaneActivity;

public class RegistrationSNSActivity extends SinglePaneActivity {

  @Override protected Fragment createFragment() {
    return new RegistrationSNSFragment();
  }

  @Override public void release() {
    getComponentInstance().inject(this);
  }
}
