/*
 * Runs the two-step SMS login inside one single-pane activity. The fragments reach it through the
 * Otto bus, and it listens only while resumed. A PhoneEvent pushes the code-check fragment onto
 * the back stack, and a SendVerifyCodeEvent pops back to the phone step. The bus and router fields
 * are filled by release(), which injects this activity, and bus must be set by onResume or
 * register throws.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.garrorix.android.enjoylink.EnjoyLinkUtils;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.SinglePaneActivity;
import com.garrorix.highgarden.util.AppUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

/**
 * SMS login host: starts with GetSMSVerifyCodeFragment, swaps in CheckVerifyCodeFragment once a
 * code was sent for a phone, and when either step reports a login opens the link that needed it (if
 * the router put one in the intent) and finishes with RESULT_OK.
 */
public class LoginActivity extends SinglePaneActivity {

  EnjoyLinkRouter enjoyLinkRouter;
  Bus bus;

  /**
   * Vertical offset for toasts the login fragments show at the top: just below the action bar.
   */
  public static int getToastOffset(Activity activity) {
    return AppUtils.getActionBarHeight(activity);
  }

  public static int getToastContainer(Activity activity) {
    return getToastOffset(activity);
  }

  @Override protected Fragment createFragment() {
    // A missing phone_number extra passes null to the first fragment.
    return GetSMSVerifyCodeFragment.newInstance(getIntent().getStringExtra("phone_number"), null);
  }

  @Override protected void onResume() {
    super.onResume();
    bus.register(this);
  }

  @Override protected void onPause() {
    bus.unregister(this);
    super.onPause();
  }

  @Subscribe public void onPhoneEvent(GetSMSVerifyCodeFragment.PhoneEvent event) {
    // Using replace together with addToBackStack keeps the phone step restorable, so Back or
    // popBackStack returns to it.
    getSupportFragmentManager().beginTransaction()
        .replace(android.R.id.content, CheckVerifyCodeFragment.newInstance(event.phone, null))
        .addToBackStack(null)
        .commit();
  }

  /** The code step's back button: back to the phone step. */
  @Subscribe public void onSendVerifyCodeEvent(CheckVerifyCodeFragment.SendVerifyCodeEvent event) {
    getSupportFragmentManager().popBackStack();
  }

  void onLoginSucceeded(Fragment fragment) {
    finishLogin(fragment);
  }

  void finishLogin(Fragment fragment) {
    String target = EnjoyLinkUtils.getLoginTargetPath(getIntent());
    // With no target path or no router, the activity only returns RESULT_OK to its caller.
    if (target != null && enjoyLinkRouter != null) {
      startActivity(enjoyLinkRouter.resolveDefault(target));
    }
    // The result is set before finish() so the caller receives RESULT_OK.
    setResult(RESULT_OK);
    finish();
  }

  @Override public void release() {
    getComponentInstance().inject(this);
  }
}
